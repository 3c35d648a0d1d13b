/*
 * Receives Firebase Cloud Messaging callbacks. New tokens are only logged. Each incoming message's
 * data map goes to a fresh NotificationComposer, but only when both the app-level notification
 * switch and the app's channel allow it; otherwise the message is only logged.
 */
package cubes.alo.common.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cubes.alo.common.NewsApplication;
import cubes.alo.common.tools.Tools;

import java.util.Map;

public class NewsFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Tools.log("onNewToken: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Tools.log("From: " + remoteMessage.getFrom());
        Tools.log("MessageId: " + remoteMessage.getMessageId());
        Map<String, String> data = remoteMessage.getData();
        Tools.log("Data: " + data);

        NewsApplication application = (NewsApplication) getApplication();
        NotificationsHelper notificationsHelper = application.getCompositionRoot().getNotificationsHelper();

        // Both checks are needed because the app-wide switch can be on while the user has blocked
        // just this channel. On Android 8 and later, channelEnabledInSettings detects a blocked
        // channel.
        if (notificationsHelper.areNotificationsEnabled() && notificationsHelper.channelEnabledInSettings()) {
            NotificationComposer composer = new NotificationComposer(this);
            composer.notificationReceived(data);
        } else {
            Tools.log("notifications disabled");
        }
    }
}
