/*
 * Gives typed access to the four views of layout_home. Both inflate overloads end in bind, which
 * looks each ID up below the root in turn. If all are found it builds the binding; otherwise it
 * throws with the resource name of the view the layout lacks. getRoot returns the LinearLayout the
 * layout was inflated to.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cubes.alo.R;

/**
 * Holds the views of layout_home: the category tab strip over its ViewPager2, and the progress bar
 * and refresh button that cover the pager while the navigation loads.
 */
public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutHomeBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ImageView refresh, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    // When attachToParent is true, parent must be non-null; adding the view here keeps the return
    // value the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs from progressBar to viewPager2, and only the first missing ID is reported.
   */
  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's ID,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutHomeBinding((LinearLayout) rootView, progressBar, refresh, tabLayout,
          viewPager2);
    }
    // getResourceName turns the int ID into a name such as package:id/refresh, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
