/*
 * Binds an inflated rv_categories_subcategory row, giving callers its title TextView and
 * LinearLayout root as fields. Every path, inflate with or without a parent, ends in bind, so the
 * same lookup and the same failure message apply whichever entry point is used.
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
 * View binding for the rv_categories_subcategory layout, an indented subcategory row without a
 * logo. The root LinearLayout takes the click.
 */
public final class RvCategoriesSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private RvCategoriesSubcategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the inflater build the root's LayoutParams from its XML
    // without adding it; addView happens only when attachToParent is true, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rv_categories_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesSubcategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RvCategoriesSubcategoryBinding((LinearLayout) rootView, title);
    }
    // With title absent the message reads Missing required view with ID: followed by a name of the
    // form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
