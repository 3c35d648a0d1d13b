/*
 * Checks how MainActivity asks for the notification permission. When no rationale is wanted, it
 * requests the permission at once, and a later start with the permission granted makes no request.
 * When the platform wants a rationale, the activity shows a dialog fragment tagged Tag_N instead
 * of requesting. The dialog's OK button dismisses it and makes the request, and a second start
 * shows neither the dialog nor a request, so the rationale is shown only once.
 */
package cubes.alo.screens.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** MainActivity asks for the notification permission on its first start. */
public class MainActivityNotificationsPermissionTest extends AppTestBase {

    private static final String[] POST_NOTIFICATIONS = {Manifest.permission.POST_NOTIFICATIONS};

    private static MainActivity start() {
        return launch(MainActivity.class, new Intent()).get();
    }

    private static DialogFragment rationale(MainActivity activity) {
        // Looks the dialog up by the tag the activity uses; null while it is not showing.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Tag_N");
    }

    @Test
    public void firstStartRequestsThePermissionAndAGrantedOneIsNotAskedAgain() {
        MainActivity first = start();
        assertNull(rationale(first));
        assertArrayEquals(POST_NOTIFICATIONS,
                shadowOf(first).getLastRequestedPermission().requestedPermissions);

        // The grant is made at the application level, which is what the second start checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        MainActivity second = start();
        assertNull(shadowOf(second).getLastRequestedPermission());
    }

    @Test
    public void rationaleIsShownOnceAndItsOkRequestsThePermission() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);

        MainActivity first = start();
        DialogFragment dialog = rationale(first);
        assertNotNull(dialog);
        assertNull(shadowOf(first).getLastRequestedPermission());
        dialog.getDialog().findViewById(R.id.buttonOk).performClick();
        // Dismissal is awaited before reading the request that OK made.
        waitFor(() -> rationale(first) == null);
        assertArrayEquals(POST_NOTIFICATIONS,
                shadowOf(first).getLastRequestedPermission().requestedPermissions);

        MainActivity second = start();
        assertNull(rationale(second));
        assertNull(shadowOf(second).getLastRequestedPermission());
    }
}
