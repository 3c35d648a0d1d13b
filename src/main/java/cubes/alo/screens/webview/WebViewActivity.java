package cubes.alo.screens.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cubes.alo.databinding.ActivityWebViewBinding;

/**
 * Shows one web page under a toolbar with its title.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * The url and title travel in the "url" and "title" extras, read back in onCreate.
     */
    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.title.setText(getIntent().getStringExtra("title"));
        // Links opened from the page stay in this web view instead of leaving for a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
