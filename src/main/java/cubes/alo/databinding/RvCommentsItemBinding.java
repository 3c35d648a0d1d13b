/*
 * Gives the comment row's code one object holding its eight child views, reached by typed fields
 * instead of lookups. inflate builds the view from rv_comments_item and passes it to bind, which
 * resolves each child in a fixed order and builds the binding only when none is missing. The first
 * absent child stops the search and its resource name goes into a NullPointerException, so later
 * children are not checked.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Holds the views of rv_comments_item, one comment. like and dislike are the tinted vote
 * buttons, each holding its count. All eight children are required, and the root is cast to
 * LinearLayout.
 */
public final class RvCommentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dislike;

  @NonNull
  public final TextView dislikeCount;

  @NonNull
  public final LinearLayout like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replay;

  private RvCommentsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull LinearLayout dislike, @NonNull TextView dislikeCount,
      @NonNull LinearLayout like, @NonNull TextView likeCount, @NonNull TextView name,
      @NonNull TextView replay) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.dislike = dislike;
    this.dislikeCount = dislikeCount;
    this.like = like;
    this.likeCount = likeCount;
    this.name = name;
    this.replay = replay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no LayoutParams from its XML; use the
    // three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run comment, date, dislike, dislikeCount, like, likeCount, name, replay; if both
      // date and name were missing, only date would be reported.
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // dislike and like are typed LinearLayout here, so a view of another class under that ID
      // throws ClassCastException on assignment rather than reporting a missing ID.
      id = R.id.dislike;
      LinearLayout dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.dislikeCount;
      TextView dislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCount == null) {
        break missingId;
      }

      id = R.id.like;
      LinearLayout like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share type TextView, so
      // swapping two still compiles and silently binds the wrong views.
      return new RvCommentsItemBinding((LinearLayout) rootView, comment, date, dislike,
          dislikeCount, like, likeCount, name, replay);
    }
    // id is the last ID assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
