/*
 * Binds an inflated rv_categories_subcategory_image row, exposing its one ImageView, logo, and the
 * LinearLayout root. Both inflate overloads hand the new view to bind, which can also be called
 * directly on a view already inflated from this layout.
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
 * View binding for the rv_categories_subcategory_image layout, an indented subcategory row that
 * shows only the logo. The root LinearLayout takes the click.
 */
public final class RvCategoriesSubcategoryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  private RvCategoriesSubcategoryImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesSubcategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesSubcategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so root is the row itself; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rv_categories_subcategory_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesSubcategoryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logo;
      // The lookup searches below rootView, so the view with ID logo must be a descendant; the
      // root's own ID is not matched.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RvCategoriesSubcategoryImageBinding((LinearLayout) rootView, logo);
    }
    // id names the failed lookup, here always logo, and getResourceName turns it into a
    // package:id/logo name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
