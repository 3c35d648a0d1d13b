/*
 * Gives the comments header code typed fields for its four text views and its MaterialButton.
 * inflate creates the view from rv_comments_title and passes it to bind, which resolves author,
 * category, date, leaveComment and title in that order and either builds the binding or throws
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.button.MaterialButton;

import cubes.alo.R;

/**
 * Holds the views of rv_comments_title, the header row of the comments list: the news title,
 * author, category and date, and the leave-comment button.
 */
public final class RvCommentsTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialButton leaveComment;

  @NonNull
  public final TextView title;

  private RvCommentsTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView category, @NonNull TextView date, @NonNull MaterialButton leaveComment,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.category = category;
    this.date = date;
    this.leaveComment = leaveComment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the header itself; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_comments_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCommentsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The found view is cast to MaterialButton on assignment, so a plain Button with this ID
      // throws ClassCastException here instead of the missing-ID error.
      id = R.id.leaveComment;
      MaterialButton leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // author, category, date and title are all TextView, so their order here must match the
      // constructor's parameters; a swap compiles and binds the wrong views.
      return new RvCommentsTitleBinding((LinearLayout) rootView, author, category, date,
          leaveComment, title);
    }
    // With leaveComment absent, for example, the message ends in a name of the form
    // package:id/leaveComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
