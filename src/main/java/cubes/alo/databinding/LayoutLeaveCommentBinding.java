/*
 * Binds layout_leave_comment: inflation and bind both lead to a lookup of six views under the
 * root, the back icon, the comment, email and name inputs, the send button and a progress bar. The
 * binding is built only if all six are found; the first view not found ends bind with an exception
 * that names its ID, and the views after it are not searched.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import cubes.alo.R;

/**
 * Typed references to the views of layout_leave_comment: the name, email and comment inputs,
 * the send button and its progress bar. Every field is non-null after bind.
 */
public final class LayoutLeaveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText comment;

  @NonNull
  public final EditText email;

  @NonNull
  public final MaterialButton leaveComment;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutLeaveCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull EditText comment, @NonNull EditText email, @NonNull MaterialButton leaveComment,
      @NonNull EditText name, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.comment = comment;
    this.email = email;
    this.leaveComment = leaveComment;
    this.name = name;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only with attachToParent false; true would make the addView
    // below throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_leave_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is backIcon, comment, email, leaveComment, name, progressBar, the fields'
    // alphabetical order; id is updated before each search so a break leaves it on the missing
    // view.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.leaveComment;
      // Typed as MaterialButton, so a view of another type with this ID fails at this assignment
      // with ClassCastException.
      MaterialButton leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another view
      // type throws ClassCastException here.
      return new LayoutLeaveCommentBinding((LinearLayout) rootView, backIcon, comment, email,
          leaveComment, name, progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
