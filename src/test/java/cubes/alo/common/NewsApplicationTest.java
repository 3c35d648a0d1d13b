/*
 * Checks that application start-up creates the notification channel that posted notifications use.
 * The test only reads the channel back from the system NotificationManager, so it passes only if
 * start-up created the channel with this visible name and default importance.
 */
package cubes.alo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import cubes.alo.AppTestBase;
import cubes.alo.common.notifications.NotificationsHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewsApplicationTest extends AppTestBase {

    @Test
    public void startCreatesTheNotificationChannel() {
        NotificationManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class);

        NotificationChannel channel = manager.getNotificationChannel(NotificationsHelper.CHANNEL_ID);
        assertNotNull(channel);
        assertEquals("Notifikacije", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }
}
