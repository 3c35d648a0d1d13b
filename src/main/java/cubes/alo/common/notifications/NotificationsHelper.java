/*
 * Wraps NotificationManagerCompat to answer whether notifications may be shown, and keeps the
 * Firebase topic subscription in step with that answer. checkNotifications subscribes to the
 * general topic when both the app-level switch and the channel are enabled, and unsubscribes
 * otherwise. Both requests run asynchronously and only log their outcome. On Android 8 and later,
 * createNotificationChannel must have run before channelEnabledInSettings, which reads importance
 * from the channel it creates.
 */
package cubes.alo.common.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;

import cubes.alo.common.tools.Tools;

public class NotificationsHelper {

    /**
     * NotificationComposer posts every notification to this same channel id, so blocking this
     * channel silences all of them.
     */
    public static final String CHANNEL_ID = "channel_id";
    private final NotificationManagerCompat mNotificationsManager;

    public NotificationsHelper(Context context) {
        mNotificationsManager = NotificationManagerCompat.from(context);
    }

    /**
     * Because the result drives the topic subscription, a user who turns notifications off also
     * stops receiving general-topic messages from the server once this runs.
     */
    public void checkNotifications() {
        boolean areNotificationsEnabled = areNotificationsEnabled();
        boolean channelEnabled = channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + areNotificationsEnabled + ", channelEnabled: " + channelEnabled);
        boolean notificationsEnabled = areNotificationsEnabled && channelEnabled;
        Tools.log("notificationsEnabled: " + notificationsEnabled);
        if (notificationsEnabled) {
            notificationsOn();
        } else {
            notificationsOff();
        }
    }

    public boolean areNotificationsEnabled() {
        return mNotificationsManager.areNotificationsEnabled();
    }

    private void subscribeToTopic(String topic) {
        FirebaseMessaging
                .getInstance()
                .subscribeToTopic(topic)
                .addOnSuccessListener(aVoid -> Tools.log("Subcribed to topic: " + topic + " success"))
                .addOnFailureListener(e -> Tools.log("Subcribe to topic: " + topic + " failed"));
    }

    private void unsubscribeFromTopic(String topic) {
        FirebaseMessaging
                .getInstance()
                .unsubscribeFromTopic(topic)
                .addOnSuccessListener(aVoid -> Tools.log("Unsubcribed from topic: " + topic + " success"))
                .addOnFailureListener(e -> Tools.log("unsubcribe from topic: " + topic + " failed"));
    }

    private void notificationsOn() {
        subscribeToTopic(Topic.general);
    }

    private void notificationsOff() {
        unsubscribeFromTopic(Topic.general);
    }

    public boolean channelEnabledInSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // no channels before android 8
            return true;
        }
        NotificationChannel channel = mNotificationsManager.getNotificationChannel(CHANNEL_ID);
        // A channel the user switches off in system settings has IMPORTANCE_NONE; every other
        // importance counts as enabled.
        return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, its user-changed importance is kept. This
            // can therefore be called on every start without undoing a user's choice to block it.
            NotificationChannel channel = new NotificationChannel(NotificationsHelper.CHANNEL_ID, "Notifikacije", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationsManager.createNotificationChannel(channel);
        }
    }

    /**
     * checkNotifications subscribes and unsubscribes only the general topic.
     */
    public static class Topic {
        public static final String general = "android_general";
        public static final String test = "android_test";
    }
}
