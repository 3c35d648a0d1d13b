/*
 * Binds the category row that shows a logo. inflate builds layout rv_categories_category_image and
 * passes its root to bind. bind looks up the expand arrow and the logo under that root and returns
 * them with the root, or throws NullPointerException naming the first view it could not find.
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
 * View binding for the rv_categories_category_image layout, a category row that shows the logo
 * instead of the name. Every field is non-null after bind.
 */
public final class RvCategoriesCategoryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView logo;

  private RvCategoriesCategoryImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandIcon, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesCategoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params because attachToRoot is false. addView
   * then attaches the row on request, which needs a non-null parent.
   */
  @NonNull
  public static RvCategoriesCategoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_categories_category_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesCategoryImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Checked in the order expandIcon, then logo. If both are absent, only expandIcon is reported,
    // and logo is never looked up.
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RvCategoriesCategoryImageBinding((LinearLayout) rootView, expandIcon, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
