/*
 * Drives NewsFirebaseMessagingService with hand-built data messages and inspects what the shadowed
 * NotificationManager recorded. Each test calls receive, which builds a RemoteMessage with title,
 * body, url and an optional image on the test server. It runs onMessageReceived on a separate
 * thread and joins it, so posting has finished before the assertions. Notifications pile up in
 * mNotifications across receive calls within one test, which lets a test compare several posts. An
 * image that loads gives a custom expanded view; an image that is absent, empty or fails to load
 * gives a big-text notification with no custom view.
 */
package cubes.alo.common.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import cubes.alo.AppTestBase;
import cubes.alo.screens.splash.SplashActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class NewsFirebaseMessagingServiceTest extends AppTestBase {

    private static final String URL = "https://www.news.example/vest/101";

    /**
     * Shadow of the application's notification manager. It records every notification posted in
     * the test, so the counts asserted below include all receive calls made so far.
     */
    private final ShadowNotificationManager mNotifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Delivers a data message as Firebase does: to the service, off the main thread. A null
     * imagePath leaves the image key out, an empty one sends it empty.
     */
    private void receive(String imagePath, String url) throws InterruptedException {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Naslov vesti")
                .addData("body", "Kratak opis vesti.")
                .addData("url", url);
        // A null path leaves the key out, while an empty one sends an empty value instead of a
        // server URL, so both no-image cases reach the service.
        if (imagePath != null) {
            builder.addData("image", imagePath.isEmpty() ? "" : mServer.getBaseUrl() + imagePath);
        }
        RemoteMessage message = builder.build();
        NewsFirebaseMessagingService service = Robolectric.setupService(NewsFirebaseMessagingService.class);
        // The handler runs on its own thread, as Firebase calls it. join waits at most ten
        // seconds, so a handler that never returns shows up as a failed count assertion rather
        // than a hung test.
        Thread thread = new Thread(() -> service.onMessageReceived(message));
        thread.start();
        thread.join(10_000);
    }

    /**
     * Fails unless exactly one notification was posted, then returns it.
     */
    private Notification theOnlyNotification() {
        List<Notification> all = mNotifications.getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void messageWithAnImagePostsANotificationThatOpensTheSplashWithTheUrl() throws Exception {
        receive("images/news/101.png", URL);

        Notification notification = theOnlyNotification();
        assertEquals(NotificationsHelper.CHANNEL_ID, notification.getChannelId());
        assertEquals("Naslov vesti", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Kratak opis vesti.", notification.extras.getString(Notification.EXTRA_TEXT));
        // A non-null bigContentView marks the image layout; the text-only tests assert that it is
        // null.
        assertNotNull(notification.bigContentView);
        // The saved intent is what the PendingIntent launches on tap: the splash screen, flagged
        // as opened from a notification and carrying the news URL.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("from_notification", false));
        assertEquals(URL, tap.getStringExtra("url"));
    }

    @Test
    public void imageThatDoesNotLoadGivesATextOnlyNotification() throws Exception {
        // An image path that does not load, so the text-only fallback is expected while the tap
        // intent keeps its URL.
        receive("images/news/nema.png", URL);

        Notification notification = theOnlyNotification();
        assertNull(notification.bigContentView);
        assertEquals("Kratak opis vesti.",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(URL, shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("url"));
    }

    @Test
    public void messageWithNoImageOrAnEmptyOneGivesTextOnlyNotifications() throws Exception {
        receive(null, URL);
        // Both messages post into the same shadow manager, so two notifications are expected, both
        // in big-text form.
        receive("", URL);

        List<Notification> all = mNotifications.getAllNotifications();
        assertEquals(2, all.size());
        for (Notification notification : all) {
            assertNull(notification.bigContentView);
            assertEquals("Kratak opis vesti.",
                    notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        }
    }

    @Test
    public void messagesAreDroppedWhileNotificationsAreOff() throws Exception {
        // With notifications turned off, a message whose image would load must still post nothing.
        mNotifications.setNotificationsEnabled(false);
        receive("images/news/101.png", URL);

        assertEquals(0, mNotifications.size());
    }

    @Test
    public void eachMessageKeepsItsOwnNotificationAndUrl() throws Exception {
        receive("images/news/101.png", URL);
        receive("images/news/102.png", "https://www.news.example/vest/102");

        List<Notification> all = mNotifications.getAllNotifications();
        assertEquals(2, all.size());
        // The URLs go into a set because the order of getAllNotifications is not asserted. Two
        // distinct URLs also show that the second post did not replace the first.
        Set<String> urls = new HashSet<>();
        for (Notification notification : all) {
            urls.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("url"));
        }
        assertEquals(new HashSet<>(Arrays.asList(URL, "https://www.news.example/vest/102")), urls);
    }
}
