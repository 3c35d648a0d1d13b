package cubes.alo.common;

import android.app.Application;

import cubes.alo.common.di.CompositionRoot;
import cubes.alo.screens.ads.GoogleAdsManager;

/**
 * Holds the app-wide CompositionRoot. At start it creates the notification channel, which
 * NotificationsHelper.channelEnabledInSettings looks up, and starts the ads SDK.
 */
public class NewsApplication extends Application {

    private CompositionRoot mCompositionRoot;

    @Override
    public void onCreate() {
        super.onCreate();
        mCompositionRoot = new CompositionRoot(this);
        mCompositionRoot.getNotificationsHelper().createNotificationChannel();
        GoogleAdsManager.init(this);
    }

    public CompositionRoot getCompositionRoot() {
        return mCompositionRoot;
    }
}
