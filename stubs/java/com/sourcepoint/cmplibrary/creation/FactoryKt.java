/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.creation;

import android.app.Activity;
import android.view.View;

import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

/** Creates the consent library handle for one Activity. */
public final class FactoryKt {

    private FactoryKt() {
    }

    public static SpConsentLib makeConsentLib(SpConfig spConfig, Activity activity, SpClient spClient) {
        return new StandInConsentLib(spClient);
    }

    /**
     * There is no consent service here, so there is never a message to show: every loadMessage
     * reports consent as ready (onConsentReady) and the flow as finished (onSpFinished).
     */
    private static final class StandInConsentLib implements SpConsentLib {
        private final SpClient mSpClient;

        StandInConsentLib(SpClient spClient) {
            mSpClient = spClient;
        }

        @Override
        public void loadMessage() {
            SPConsents consents = new SPConsents();
            mSpClient.onConsentReady(consents);
            mSpClient.onSpFinished(consents);
        }

        @Override
        public void showView(View view) {
        }

        @Override
        public void removeView(View view) {
        }

        @Override
        public void dispose() {
        }
    }
}
