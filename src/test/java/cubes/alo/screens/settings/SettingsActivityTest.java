/*
 * Robolectric tests of SettingsActivity's notification switch, which shows whether notifications
 * are allowed for the app and for the channel "channel_id". The tests set that state on the
 * application's NotificationManager before launch or before a pause and resume, then check the
 * switch and the screen a tap starts: app-level settings, or channel-level settings when only the
 * channel is blocked. The last test reads the topic operations Firebase queues in its shared
 * preferences to check that the topic "android_general" follows the same state.
 */
package cubes.alo.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.google.firebase.FirebaseApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SettingsActivityTest extends AppTestBase {

    private final NotificationManager mNotificationManager = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    private static CompoundButton toggle(ActivityController<SettingsActivity> controller) {
        return controller.get().findViewById(R.id.toggleNotification);
    }

    @Test
    public void switchMirrorsTheSystemStateAndTappingItOpensTheSystemSettings() {
        // Set before launch, so the first render must already show the switch off.
        shadowOf(mNotificationManager).setNotificationsEnabled(false);
        ActivityController<SettingsActivity> controller = launch(SettingsActivity.class, new Intent());
        assertFalse(toggle(controller).isChecked());

        toggle(controller).performClick();
        Intent settings = nextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("cubes.alo", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Back without allowing them: the switch goes back off and nothing else opens.
        controller.pause().resume();
        // Pause and resume stand for coming back from the system screen; the state is unchanged,
        // so the switch stays off.
        assertFalse(toggle(controller).isChecked());
        assertNull(nextStartedActivity());

        // Back after allowing them: the switch is on.
        shadowOf(mNotificationManager).setNotificationsEnabled(true);
        controller.pause().resume();
        assertTrue(toggle(controller).isChecked());
        assertNull(nextStartedActivity());

        // Turning them off also goes through the system screen.
        toggle(controller).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStartedActivity().getAction());
    }

    @Test
    public void aBlockedChannelKeepsTheSwitchOffAndTappingOpensTheChannelScreen() {
        // Only the channel is blocked here. It must exist before launch, because
        // getNotificationChannel gives null for an unknown id and this line would then throw.
        mNotificationManager.getNotificationChannel("channel_id")
                .setImportance(NotificationManager.IMPORTANCE_NONE);
        ActivityController<SettingsActivity> controller = launch(SettingsActivity.class, new Intent());
        assertFalse(toggle(controller).isChecked());

        toggle(controller).performClick();
        Intent settings = nextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("cubes.alo", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // Looking the id up checks that it names an existing channel rather than matching a fixed
        // string.
        assertNotNull(mNotificationManager.getNotificationChannel(
                settings.getStringExtra(Settings.EXTRA_CHANNEL_ID)));
    }

    /**
     * The topic operations Firebase stored ("S!topic" or "U!topic"); offline they stay queued.
     * Firebase writes through its own preferences object, so the file is read afresh each time.
     */
    @SuppressWarnings("deprecation")
    private static List<String> topicOperations() {
        String queue = FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_MULTI_PROCESS)
                .getString("topic_operation_queue", "");
        // Without the empty check, "".split(",") gives one empty element, and an empty queue would
        // count as one operation.
        return queue.isEmpty() ? Collections.emptyList() : Arrays.asList(queue.split(","));
    }

    private static String lastTopicOperation() {
        List<String> operations = topicOperations();
        // Needs a non-empty queue, or get(-1) throws.
        return operations.get(operations.size() - 1);
    }

    @Test
    public void topicSubscriptionFollowsTheAppAndChannelState() {
        // Counting first means an "S!android_general" left in the queue before launch cannot
        // satisfy the wait. With one entry queued, the wait passes only once a second entry
        // arrives and it is the subscribe.
        int before = topicOperations().size();
        ActivityController<SettingsActivity> controller = launch(SettingsActivity.class, new Intent());
        waitFor(() -> topicOperations().size() > before
                && lastTopicOperation().equals("S!android_general"));

        // App notifications still allowed, but the channel blocked: unsubscribed.
        mNotificationManager.getNotificationChannel("channel_id")
                .setImportance(NotificationManager.IMPORTANCE_NONE);
        controller.pause().resume();
        assertFalse(toggle(controller).isChecked());
        // Waited for, not asserted at once, because the change may land after resume returns.
        waitFor(() -> lastTopicOperation().equals("U!android_general"));
    }
}
