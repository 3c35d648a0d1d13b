package cubes.alo.screens.news_details;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ImageFullscreenActivityTest extends AppTestBase {

    @Test
    public void showsTheImage() {
        // As ScreenNavigator.openImage starts it, with the image url a news page passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageFullscreenActivity.class)
                .putExtra("url", mServer.getBaseUrl() + "images/news/101.webp");
        ImageFullscreenActivity activity = launch(ImageFullscreenActivity.class, intent).get();

        ImageView photo = activity.findViewById(R.id.photoView);
        assertTrue(photo.isShown());
        // Picasso delivers its results in batches after a delay, so the clock has to move.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return photo.getDrawable() != null;
        });
    }
}
