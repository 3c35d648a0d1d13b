package cubes.alo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import cubes.alo.common.di.CompositionRoot;

import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the stand-in news server for each test and points the app at it, then does the host's
 * part: creates the providers the manifest declares and lets the main looper run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected NewsServer mServer;

    @Before
    public void startServer() {
        mServer = new NewsServer(0);
        mServer.start();
        System.setProperty(CompositionRoot.API_URL_PROPERTY, mServer.getBaseUrl());
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Stops the server: requests fail as with no network. */
    protected void serverDown() {
        mServer.stop();
    }

    /** The server is back, at the address the app already uses. */
    protected void serverUp() {
        mServer = new NewsServer(mServer.getPort());
        mServer.start();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Measures and lays the view out at this size (EXACTLY), as the next frame would. */
    protected static void layOut(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    protected static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The next activity the app asked the system to start, or null. */
    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
