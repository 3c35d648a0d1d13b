/*
 * Static view helpers: one loads a remote image into an ImageView with Picasso, and one adds a
 * live badge span in front of a title.
 */
package cubes.alo.screens.common;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import cubes.alo.common.tools.Tools;

public class ViewUtils {
    public static void loadImage(ImageView imageView, String imageUrl) {
        // Cleared first so a reused ImageView does not keep its old image while loading or when
        // the URL is null or empty.
        imageView.setImageDrawable(null);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Tools.log("imageUrl: " + imageUrl);
            Picasso.get().load(imageUrl).into(imageView);
        }
    }

    public static void setLiveTitleText(TextView textView, String title, boolean isLive) {
        if (!isLive) {
            textView.setText(title);
            return;
        }
        Context context = textView.getContext();
        SpannableStringBuilder spanTxt = new SpannableStringBuilder();
        spanTxt.append("UŽIVO");
        spanTxt.append(" ");
        spanTxt.append(title);
        // Range 0 to 5 covers the five-character prefix, so the space and the title stay as plain
        // text.
        spanTxt.setSpan(new LiveIndicatorSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanTxt);
    }
}
