/*
 * Gives the first home news row's code typed fields for its category, comments, date and title
 * text views and its image and share images. inflate creates the view from rv_home_news_first_item
 * and passes it to bind, which resolves the six children in order and returns a binding only when
 * all are present; the first missing one ends the search with a NullPointerException naming its
 * ID.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Typed references to the views of rv_home_news_first_item, the large first news row of the
 * home tab. Every field is non-null after bind.
 */
public final class RvHomeNewsFirstItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  private RvHomeNewsFirstItemBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView comments, @NonNull TextView date, @NonNull ImageView image,
      @NonNull ImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.comments = comments;
    this.date = date;
    this.image = image;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeNewsFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no LayoutParams from its XML; the three-argument
    // form with the list's container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeNewsFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_home_news_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeNewsFirstItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run category, comments, date, image, share, title; if image and title were both
      // absent only image would be named.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // image and share are ImageViews; a view of another class under either ID throws
      // ClassCastException at the assignment.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Four TextViews and two ImageViews go in by position, so this order must match the
      // constructor; a swap within a type compiles and misbinds.
      return new RvHomeNewsFirstItemBinding((LinearLayout) rootView, category, comments, date,
          image, share, title);
    }
    // id still holds the failed ID, turned by getResourceName into a package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
