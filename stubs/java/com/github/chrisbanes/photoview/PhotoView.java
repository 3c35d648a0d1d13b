/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves here: an
 * image view that shows its image, without the library's pinch-zoom.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
