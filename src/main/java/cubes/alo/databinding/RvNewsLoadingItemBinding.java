/*
 * Wraps the root of the loading row, which has no child views to look up, so bind only checks and
 * casts the root.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cubes.alo.R;

/**
 * Binding for rv_news_loading_item. The layout has no views with IDs, so only the root
 * FrameLayout is held.
 */
public final class RvNewsLoadingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RvNewsLoadingItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNewsLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNewsLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_news_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID lookups happen here; the root must be a FrameLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static RvNewsLoadingItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding could be built around a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvNewsLoadingItemBinding((FrameLayout) rootView);
  }
}
