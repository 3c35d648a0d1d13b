/*
 * Gives typed access to the swipeable news details screen: back and share icons, a toolbar with a
 * comment container and count, and a ViewPager2. Instances come either from inflate, which
 * inflates the layout and then calls bind, or from bind on an existing root. bind checks six IDs
 * in a fixed order and throws on the first one missing, so a returned object always has every
 * field set.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cubes.alo.R;

public final class LayoutNewsDetailsSwipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView share;

  /**
   * The toolbar and the icons and comment views are each resolved from the root separately, so
   * each one must carry its own ID in the layout.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final FrameLayout toolbarComments;

  @NonNull
  public final TextView toolbarCommentsCount;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * backIcon and share are both AppCompatImageView, so swapping their order in the call from bind
   * would compile yet bind each icon to the other's field.
   */
  private LayoutNewsDetailsSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView share,
      @NonNull LinearLayout toolbar, @NonNull FrameLayout toolbarComments,
      @NonNull TextView toolbarCommentsCount, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarComments = toolbarComments;
    this.toolbarCommentsCount = toolbarCommentsCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; if attachToParent is
    // true, parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.layout_news_details_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsSwipeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id at the view that was not
    // found; for example, a missing share reports R.id.share even though backIcon was found.
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarComments;
      FrameLayout toolbarComments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComments == null) {
        break missingId;
      }

      id = R.id.toolbarCommentsCount;
      TextView toolbarCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommentsCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new LayoutNewsDetailsSwipeBinding((LinearLayout) rootView, backIcon, share, toolbar,
          toolbarComments, toolbarCommentsCount, viewPager2);
    }
    // The message names the missing view by its resource name, and the exception stops binding
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
