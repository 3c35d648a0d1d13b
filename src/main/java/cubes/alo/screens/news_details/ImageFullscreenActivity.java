/*
 * Shows one image full screen on a black status bar and navigation bar, with the image URL passed
 * in through the launching Intent's "url" extra.
 */
package cubes.alo.screens.news_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import cubes.alo.databinding.ActivityImageFullscreenBinding;
import cubes.alo.screens.common.ViewUtils;

public class  ImageFullscreenActivity extends AppCompatActivity {

    /**
     * The "url" extra key must match the one read back in onCreate.
     */
    public static void start(Activity activity, String imageUrl) {
        Intent intent = new Intent(activity, ImageFullscreenActivity.class);
        intent.putExtra("url", imageUrl);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageFullscreenBinding binding = ActivityImageFullscreenBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);
        // If the activity was started without the extra, url is null and is handed to
        // ViewUtils.loadImage as it is.
        String url = getIntent().getStringExtra("url");
        ViewUtils.loadImage(binding.photoView, url);
    }
}
