/*
 * Gives code typed access to the footer layout's three image views through one object. Both
 * inflate overloads end in bind, which looks up fb, insta and twitter below the root and builds
 * the binding only when all three exist; otherwise it throws naming the first missing ID.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Holds the views of rv_categories_footer, the row of social buttons. All three children are
 * required, and the root is cast to LinearLayout.
 */
public final class RvCategoriesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView twitter;

  private RvCategoriesFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView fb,
      @NonNull ImageView insta, @NonNull ImageView twitter) {
    this.rootView = rootView;
    this.fb = fb;
    this.insta = insta;
    this.twitter = twitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the footer root, not the parent; attaching is
    // done by hand below, and true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.rv_categories_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesFooterBinding bind(@NonNull View rootView) {
    // Checked in the order fb, insta, twitter. Only the first absent id is reported.
    int id;
    missingId: {
      id = R.id.fb;
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      return new RvCategoriesFooterBinding((LinearLayout) rootView, fb, insta, twitter);
    }
    // id still holds the ID that failed; with insta absent the message ends in a name of the form
    // package:id/insta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
