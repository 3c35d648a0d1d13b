/*
 * Binds the comments screen layout to typed fields for the toolbar, its title, the back and
 * add-comment icons, a progress bar, a RecyclerView and a refresh image. inflate builds the tree
 * and passes it to bind, which looks up the seven ids beneath the root in a fixed order and throws
 * on the first one absent. Once constructed, every field is non-null and final, and the root must
 * be a LinearLayout for the cast to succeed.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

public final class LayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, like backIcon, while refresh is a plain ImageView; a layout
   * change of view class must match these types or the lookup's generic cast fails.
   */
  @NonNull
  public final AppCompatImageView addComment;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView addComment, @NonNull AppCompatImageView backIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView refresh, @NonNull FrameLayout toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, so the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach stays false, so the returned view is
    // the layout root; addView afterwards attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the throw, so the error always names the
    // first missing view in this order: addComment, backIcon, progressBar, recyclerView, refresh,
    // toolbar, toolbarTitle.
    missingId: {
      AppCompatImageView addComment = ViewBindings.findChildViewById(rootView, R.id.addComment);
      if (addComment == null) {
        id = R.id.addComment;
        break missingId;
      }

      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.backIcon);
      if (backIcon == null) {
        id = R.id.backIcon;
        break missingId;
      }

      // If, for example, progressBar and toolbarTitle are both missing, the search stops here and
      // only progressBar is reported.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      ImageView refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }

      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Checked last, so a layout missing only the title passes every earlier check before
      // failing.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.toolbarTitle;
        break missingId;
      }

      // Built only after all seven views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutCommentsBinding((LinearLayout) rootView, addComment, backIcon, progressBar,
          recyclerView, refresh, toolbar, toolbarTitle);
    }
    // The resource name replaces the bare integer id in the exception message, so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
