/*
 * Turns a message data map into a posted system notification. notificationReceived reads the
 * title, body, image and url keys and builds a PendingIntent that reopens SplashActivity carrying
 * the url. It then either downloads the image with Picasso and shows an expanded custom layout, or
 * shows a plain big-text notification when there is no image or the download fails. Every
 * notification goes to NotificationsHelper.CHANNEL_ID with a random id, so a new message is
 * normally added beside earlier ones rather than replacing them.
 */
package cubes.alo.common.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.squareup.picasso.Picasso;

import cubes.alo.R;
import cubes.alo.common.CrashLogger;
import cubes.alo.common.tools.Tools;
import cubes.alo.screens.splash.SplashActivity;

import java.io.IOException;
import java.util.Map;
import java.util.Random;

public class NotificationComposer {

    private final NotificationManagerCompat mNotificationManagerCompat;
    private final Context mContext;

    public NotificationComposer(Context context) {
        mContext = context;
        mNotificationManagerCompat = NotificationManagerCompat.from(mContext);
    }

    public void notificationReceived(Map<String, String> data) {
        String title = data.get("title");
        String body = data.get("body");
        String imageUrl = data.get("image");
        String url = data.get("url");

        Tools.log("IMAGE: " + imageUrl);

        PendingIntent pendingIntent = getPendingIntent(url);

        // A message with no image, or an empty one, gets a text-only notification.
        if (imageUrl == null || imageUrl.isEmpty()) {
            showNotification(title, body, pendingIntent);
            return;
        }

        try {
            // Picasso's get() loads synchronously and blocks until the bitmap arrives or an
            // IOException is thrown. It must therefore run off the main thread, as the Firebase
            // message callback does.
            Bitmap image = Picasso.get().load(imageUrl).get();
            showNotificationWithImage(title, body, image, pendingIntent);
        } catch (IOException e) {
            e.printStackTrace();
            showNotification(title, body, pendingIntent);
        }
    }

    /**
     * Builds the tap action: SplashActivity receives from_notification as true and the url extra,
     * which is null when the message had no url key. NEW_TASK with CLEAR_TASK starts it in a fresh
     * task, replacing any activities already in that task. FLAG_IMMUTABLE is only added from API
     * 23, where it exists.
     */
    private PendingIntent getPendingIntent(String url) {
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("from_notification", true);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        // A random request code keeps each PendingIntent distinct. Intents that differ only in
        // extras match, so with a fixed code FLAG_UPDATE_CURRENT would overwrite the url of
        // earlier notifications still on screen.
        return PendingIntent.getActivity(mContext, new Random().nextInt(), intent, flags);
    }

    /**
     * The expanded view shows the title and downloaded image from R.layout.layout_notification.
     * DecoratedCustomViewStyle keeps the system header and icon around that layout, and the
     * collapsed view uses the standard title and body text.
     */
    private NotificationCompat.Builder getCustomViewBuilder(String title, String body, PendingIntent contentIntent, Bitmap image) {
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_notification);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setImageViewBitmap(R.id.image, image);

        return new NotificationCompat.Builder(mContext, NotificationsHelper.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomBigContentView(remoteViews)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);
    }

    private NotificationCompat.Builder getBuilder(String title, String body, PendingIntent contentIntent) {
        return new NotificationCompat.Builder(mContext, NotificationsHelper.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    private void showNotificationWithImage(String title, String body, Bitmap image, PendingIntent contentIntent) {
        Notification notification = getCustomViewBuilder(title, body, contentIntent, image)
                .build();

        try {
            // A SecurityException from posting is recorded through CrashLogger instead of
            // propagating out of the messaging callback.
            mNotificationManagerCompat.notify(new Random().nextInt(), notification);
        } catch (SecurityException e) {
            CrashLogger.recordException(e);
        }
    }

    private void showNotification(String title, String body, PendingIntent pendingIntent) {
        // BigTextStyle lets a long body expand past the single line the collapsed notification
        // shows.
        Notification notification = getBuilder(title, body, pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(body))
                .build();

        try {
            mNotificationManagerCompat.notify(new Random().nextInt(), notification);
        } catch (SecurityException e) {
            CrashLogger.recordException(e);
        }
    }
}
