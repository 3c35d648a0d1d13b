/*
 * Binds the one ImageView of layout_image_tab, which shows a category or subcategory logo. Both
 * inflate overloads pass the inflated root to bind. bind finds the image below the root, and if it
 * is absent, fails with the image ID's resource name.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Holds the views of layout_image_tab, the custom tab view that shows a category or subcategory
 * logo. The root is cast to FrameLayout.
 */
public final class LayoutImageTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  private LayoutImageTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, so bind wraps that FrameLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_image_tab, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The search runs below rootView; a null result breaks out with id set for the message.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new LayoutImageTabBinding((FrameLayout) rootView, image);
    }
    // The int ID becomes its resource name, such as package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
