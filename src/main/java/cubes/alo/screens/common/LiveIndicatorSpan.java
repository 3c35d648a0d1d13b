/*
 * Replaces a run of text with a red rounded badge that holds an animated play icon followed by the
 * text in white. getSize shrinks the paint's text size to 80% before measuring. draw then lays
 * out, from x: left padding, an icon as wide as 80% of the text size, padding, the text, and right
 * padding. Both methods measure with whatever text size the paint holds when they are called.
 */
package cubes.alo.screens.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import cubes.alo.R;
import cubes.alo.common.tools.Tools;

public class LiveIndicatorSpan extends ReplacementSpan implements LineHeightSpan {

    /**
     * Plain pixel values, not scaled for density.
     */
    int paddingHorizontal = 12;
    int paddingVertical = 12;
    float radius = 8f;
    private final Context mContext;
    private final int mBgColor = Color.parseColor("#E51432");

    public LiveIndicatorSpan(Context context) {
        this.mContext = context;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        setLiveTextSize(paint);
        // Measured after shrinking, so the width fits the smaller text.
        float textWidth = paint.measureText(text, start, end);
        // Example: at a text size of 40 the paint drops to 32 and the icon to 25.6, giving 12 +
        // 25.6 + 12 + text width + 12, truncated.
        return (int) (playWithPaddingWidth((float) getPlaySize(paint)) + textWidth + paddingHorizontal);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        Tools.log(metrics.toString());
        // A fresh drawable is created on each draw call; if it is null, nothing is drawn at all,
        // not even the text.
        AnimatedVectorDrawableCompat ava = AnimatedVectorDrawableCompat.create(mContext, R.drawable.animate_live);
        if (ava != null) {
            float bgHeight = metrics.descent - metrics.ascent;
            Tools.log("bgHeight: " + bgHeight);
            float playSize = (float) getPlaySize(paint);
            float textWidth = paint.measureText(text, start, end);
            // The text's start, just past the padded icon block.
            float left = playWithPaddingWidth(playSize) + x;
            float right = textWidth + left + paddingHorizontal;
            // For example, with a baseline y of 100 and an ascent of -30, the top is 100 - 30 - 6
            // = 64, and the bottom is 113.
            float centerY = y - Math.abs(metrics.ascent) - (paddingVertical / 2);
            RectF rect = new RectF(x, centerY, right, y + paddingVertical + 1);
            // The color changes are kept on the paint that was passed in.
            paint.setColor(mBgColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(Color.WHITE);
            Tools.log("text to draw: " + text);
            canvas.drawText(text, start, end, left, y, paint);
            // The icon is a playSize square after the span's left padding, whose bottom rests on
            // the baseline.
            ava.setBounds((int) (x + paddingHorizontal), (int) (y - playSize), (int) (x + paddingHorizontal + playSize), y);
            ava.draw(canvas);
            ava.start();
        }
    }

    /**
     * The empty body leaves line metrics as the layout computed them.
     */
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, @NonNull Paint.FontMetricsInt fm) {

    }

    private void setLiveTextSize(@NonNull Paint paint) {
        paint.setTextSize((float) (paint.getTextSize() * 0.8));
    }

    /**
     * 80% of the paint's current size, which getSize has already shrunk.
     */
    private double getPlaySize(@NonNull Paint paint) {
        return paint.getTextSize() * 0.8;
    }

    private float playWithPaddingWidth(float size) {
        return paddingHorizontal + size + paddingHorizontal;
    }
}
