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
 * Binding for layout_icon_tab, the custom view of the Home tab. Its icon is fixed in the layout and
 * has no ID, so only the FrameLayout root is held.
 */
public final class LayoutIconTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutIconTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_icon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconTabBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null view is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutIconTabBinding((FrameLayout) rootView);
  }
}
