/*
 * Tests that SplashActivity, with consent reported ready, starts the next screen and forwards
 * notification data. A plain launch opens MainActivity with no url extra, and a launch carrying
 * from_notification and url passes both on unchanged.
 */
package cubes.alo.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cubes.alo.AppTestBase;
import cubes.alo.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void consentReadyOpensMainActivity() {
        launch(SplashActivity.class, new Intent());

        Intent next = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!next.hasExtra("url"));
    }

    @Test
    public void launchFromNotificationCarriesTheUrlThrough() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("from_notification", true)
                .putExtra("url", "https://www.news.example/vest/101");
        launch(SplashActivity.class, intent);

        Intent next = nextStartedActivity();
        // getBooleanExtra defaults to false, so this fails when the flag is dropped, not only when
        // it is false.
        assertTrue(next.getBooleanExtra("from_notification", false));
        assertEquals("https://www.news.example/vest/101", next.getStringExtra("url"));
    }
}
