/*
 * Wraps a consent-management library instance. It builds a config for GDPR and CCPA campaigns with
 * Serbian Latin messages, and the constructor creates the library bound to the given Activity.
 * When the library reports that its consent UI is ready or finished, the view is passed back to
 * the same library object to be shown or removed. Consent success and errors go to the single
 * Listener from setListener, so that must be set before the library calls back. onResume and
 * onDestroy relay lifecycle calls to load the message and to dispose the library.
 */
package cubes.alo.screens.cmp;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.sourcepoint.cmplibrary.NativeMessageController;
import com.sourcepoint.cmplibrary.SpClient;
import com.sourcepoint.cmplibrary.SpConsentLib;
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure;
import com.sourcepoint.cmplibrary.creation.FactoryKt;
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder;
import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.ConsentAction;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SPConsents;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

import org.json.JSONObject;

public class CMP {

    /**
     * onConsentError has an empty default body, so an implementer may handle only success.
     */
    public interface Listener {
        void onConsentReady();
        default void onConsentError() {}
    }

    private final int mAccountId = 0;
    private final int mPropertyId = 0;
    private final String mPropertyName = "YOUR_PROPERTY_NAME";
    private final String mPmId = "YOUR_PM_ID";
    /**
     * Built once per CMP instance from the fields above; the two addCampaign calls request both
     * GDPR and CCPA messages.
     */
    private final SpConfig cmpConfig = new SpConfigDataBuilder()
            .addAccountId(mAccountId)
            .addPropertyId(mPropertyId)
            .addPropertyName(mPropertyName)
            .addMessageLanguage(MessageLanguage.SERBIAN_LATIN)
            .addCampaign(CampaignType.GDPR)
            .addCampaign(CampaignType.CCPA)
            .build();
    private SpConsentLib spConsentLib = null;
    private Listener mListener;

    public CMP(Activity activity) {
        initCmp(activity);
    }

    private void initCmp(Activity activity) {
        spConsentLib = FactoryKt.makeConsentLib(cmpConfig, activity, new SpClient() {
            @Override
            public void onUIReady(@NonNull View view) {
                // The library's own view is handed back to it for display; onUIFinished removes it
                // the same way.
                spConsentLib.showView(view);
            }

            @Override
            public void onUIFinished(@NonNull View view) {
                spConsentLib.removeView(view);
            }

            @Override
            public void onConsentReady(@NonNull SPConsents spConsents) {
                mListener.onConsentReady();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                Log.i("news_app", "CMP onError: " + throwable.getMessage());
                mListener.onConsentError();
            }

            @NonNull
            @Override
            public ConsentAction onAction(@NonNull View view, @NonNull ConsentAction consentAction) {
                // Returns the action unchanged, so the library carries out whatever the user
                // chose.
                return consentAction;
            }

            @Override
            public void onMessageReady(@NonNull JSONObject jsonObject) {

            }

            @Override
            public void onNativeMessageReady(@NonNull MessageStructure messageStructure, @NonNull NativeMessageController nativeMessageController) {

            }

            @Override
            public void onNoIntentActivitiesFound(@NonNull String s) {

            }

            @Override
            public void onSpFinished(@NonNull SPConsents spConsents) {

            }
        });
    }

    public void onResume() {
        // Runs on every resume, so the library is asked for its message each time the host comes
        // back to the foreground.
        spConsentLib.loadMessage();
    }

    public void onDestroy() {
        spConsentLib.dispose();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }
}
