/*
 * Binds layout_tag: the back icon, the title and the container that receives the tag's or author's
 * news list fragment. Both inflate overloads end in bind. bind collects the three views below the
 * root and builds the binding only if none is absent; otherwise it throws.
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

import cubes.alo.R;

/**
 * Holds the views of layout_tag: a toolbar with back icon and title above the container that
 * receives the tag's or author's news list fragment.
 */
public final class LayoutTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView title;

  private LayoutTagBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView backIcon,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.fragmentContainer = fragmentContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, the LinearLayout bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_tag, parent, false);
    // A true attachToParent requires a non-null parent; adding by hand keeps the return value the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagBinding bind(@NonNull View rootView) {
    // Checked in the order backIcon, fragmentContainer, title. Only the first absent id is
    // reported.
    int id;
    // A null lookup breaks out of this labelled block with id holding the failed view's ID, which
    // skips the return.
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException.
      return new LayoutTagBinding((LinearLayout) rootView, backIcon, fragmentContainer, title);
    }
    // The int ID becomes its resource name, e.g. package:id/fragmentContainer, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
