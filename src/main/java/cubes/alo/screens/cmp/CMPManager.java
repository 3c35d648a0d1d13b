/*
 * Adapts CMP to a multi-listener observable. It registers itself as the CMP's only listener and
 * rebroadcasts consent readiness as onConsentChecked to every registered listener. It also
 * forwards resume and destroy to the CMP.
 */
package cubes.alo.screens.cmp;

import cubes.alo.common.BaseObservable;

public class CMPManager extends BaseObservable<CMPManager.Listener> implements CMP.Listener {

    public interface Listener {
        void onConsentChecked();
    }

    private final CMP mCMP;

    public CMPManager(CMP cmp) {
        mCMP = cmp;
        mCMP.setListener(this);
    }

    @Override
    public void onConsentReady() {
        onConsentChecked();
    }

    public void onConsentChecked() {
        for (Listener listener : getListeners()) {
            listener.onConsentChecked();
        }
    }

    public void onResume() {
        mCMP.onResume();
    }

    public void onDestroy() {
        mCMP.onDestroy();
    }

}
