/*
 * Checks that WebViewActivity shows its title extra in the title view and loads its url extra in
 * the WebView.
 */
package cubes.alo.screens.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void showsTheTitleAndLoadsThePage() {
        // As ScreenNavigator.openWebView starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://www.news.example/uslovi-koriscenja")
                .putExtra("title", "Uslovi korišćenja");
        WebViewActivity activity = launch(WebViewActivity.class, intent).get();

        assertEquals("Uslovi korišćenja", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // Robolectric's shadow only records the URL handed to the WebView, so this check passes
        // without any network fetch.
        assertEquals("https://www.news.example/uslovi-koriscenja", shadowOf(webView).getLastLoadedUrl());
    }
}
