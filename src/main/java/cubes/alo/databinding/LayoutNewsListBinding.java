/*
 * Binds the news list layout, exposing a RecyclerView, a SwipeRefreshLayout, a refresh ImageView
 * and a nested sticky-layout binding under a FrameLayout root. inflate delegates to bind, which
 * resolves the IDs in order and throws on the first one missing.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

public final class LayoutNewsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the view found under R.id.layoutAdSticky; its own children are
   * reached through it.
   */
  @NonNull
  public final LayoutStickyBinding layoutAdSticky;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so bind is the only path to an instance and every argument has
   * already been checked for null.
   */
  private LayoutNewsListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutStickyBinding layoutAdSticky, @NonNull RecyclerView recyclerView,
      @NonNull ImageView refresh, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.layoutAdSticky = layoutAdSticky;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutAdSticky;
      // Fetched as a plain View because only the nested binding made from it is kept.
      View layoutAdSticky = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdSticky == null) {
        break missingId;
      }
      // A failure inside the nested bind throws with the inner layout's missing ID, before
      // recyclerView and the later views are looked up.
      LayoutStickyBinding binding_layoutAdSticky = LayoutStickyBinding.bind(layoutAdSticky);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new LayoutNewsListBinding((FrameLayout) rootView, binding_layoutAdSticky, recyclerView,
          refresh, swipeRefresh);
    }
    // The resource name of the failed ID goes into the message, and the exception replaces a null
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
