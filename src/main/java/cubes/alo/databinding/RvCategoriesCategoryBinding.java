/*
 * Wraps the rv_categories_category layout in typed fields. inflate() builds the view tree and
 * hands its root to bind(), which looks up expandIcon and then title by ID. bind() throws unless
 * the root holds both IDs.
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
 * View binding for the rv_categories_category layout, a category row without a logo. It holds the
 * root LinearLayout and the name and expand arrow that bind() looks up by ID.
 */
public final class RvCategoriesCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView title;

  private RvCategoriesCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCategoriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCategoriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_categories_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCategoriesCategoryBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so a break reports the ID that was not found. If both views
    // are missing, expandIcon is named.
    int id;
    missingId: {
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RvCategoriesCategoryBinding((LinearLayout) rootView, expandIcon, title);
    }
    // getResourceName turns the int ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
