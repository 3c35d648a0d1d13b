/*
 * Gives the home slider section code one object holding its RecyclerView, two arrow images, six
 * FrameLayout slots and six indicator images. inflate creates the view from
 * rv_home_horizontal_section and passes it to bind, which resolves all fifteen children in a fixed
 * order and builds the binding only when none is missing. The first absent child ends the search,
 * and its resource name goes into a NullPointerException.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Holds the views of rv_home_horizontal_section: the horizontal slider list, its left and right
 * arrows, and six dots (position1 to position6), each with an indicator shown for the current
 * page. The root is cast to LinearLayout.
 */
public final class RvHomeHorizontalSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six ImageViews numbered 1 to 6 like the FrameLayouts position1 to position6 below; the binding
   * keeps no link between the two sets beyond their names.
   */
  @NonNull
  public final ImageView indicatorPosition1;

  @NonNull
  public final ImageView indicatorPosition2;

  @NonNull
  public final ImageView indicatorPosition3;

  @NonNull
  public final ImageView indicatorPosition4;

  @NonNull
  public final ImageView indicatorPosition5;

  @NonNull
  public final ImageView indicatorPosition6;

  @NonNull
  public final ImageView left;

  @NonNull
  public final FrameLayout position1;

  @NonNull
  public final FrameLayout position2;

  @NonNull
  public final FrameLayout position3;

  @NonNull
  public final FrameLayout position4;

  @NonNull
  public final FrameLayout position5;

  @NonNull
  public final FrameLayout position6;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView right;

  /**
   * Fifteen views come in as positional parameters, many of the same type, so callers must keep
   * this exact order; the constructor is private and bind is its only caller.
   */
  private RvHomeHorizontalSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorPosition1, @NonNull ImageView indicatorPosition2,
      @NonNull ImageView indicatorPosition3, @NonNull ImageView indicatorPosition4,
      @NonNull ImageView indicatorPosition5, @NonNull ImageView indicatorPosition6,
      @NonNull ImageView left, @NonNull FrameLayout position1, @NonNull FrameLayout position2,
      @NonNull FrameLayout position3, @NonNull FrameLayout position4,
      @NonNull FrameLayout position5, @NonNull FrameLayout position6,
      @NonNull RecyclerView recycleView, @NonNull ImageView right) {
    this.rootView = rootView;
    this.indicatorPosition1 = indicatorPosition1;
    this.indicatorPosition2 = indicatorPosition2;
    this.indicatorPosition3 = indicatorPosition3;
    this.indicatorPosition4 = indicatorPosition4;
    this.indicatorPosition5 = indicatorPosition5;
    this.indicatorPosition6 = indicatorPosition6;
    this.left = left;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
    this.position5 = position5;
    this.position6 = position6;
    this.recycleView = recycleView;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHomeHorizontalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML; the container that later
    // adds it supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHomeHorizontalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this section itself; attaching happens only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_home_horizontal_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHomeHorizontalSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run all six indicators, then left, then position1 to position6, then recycleView
      // and right; a layout missing both indicatorPosition4 and right reports only
      // indicatorPosition4.
      id = R.id.indicatorPosition1;
      ImageView indicatorPosition1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPosition1 == null) {
        break missingId;
      }

      id = R.id.indicatorPosition2;
      ImageView indicatorPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPosition2 == null) {
        break missingId;
      }

      id = R.id.indicatorPosition3;
      ImageView indicatorPosition3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPosition3 == null) {
        break missingId;
      }

      id = R.id.indicatorPosition4;
      ImageView indicatorPosition4 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPosition4 == null) {
        break missingId;
      }

      id = R.id.indicatorPosition5;
      ImageView indicatorPosition5 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPosition5 == null) {
        break missingId;
      }

      id = R.id.indicatorPosition6;
      ImageView indicatorPosition6 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPosition6 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // position1 to position6 are typed FrameLayout, so a view of another class under one of
      // these IDs throws ClassCastException on assignment instead of the missing-ID error.
      id = R.id.position1;
      FrameLayout position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position2;
      FrameLayout position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position3;
      FrameLayout position3 = ViewBindings.findChildViewById(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.position4;
      FrameLayout position4 = ViewBindings.findChildViewById(rootView, id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.position5;
      FrameLayout position5 = ViewBindings.findChildViewById(rootView, id);
      if (position5 == null) {
        break missingId;
      }

      id = R.id.position6;
      FrameLayout position6 = ViewBindings.findChildViewById(rootView, id);
      if (position6 == null) {
        break missingId;
      }

      // Assignment to RecyclerView checks the class too, so the view with this ID must be a
      // RecyclerView or a subclass.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; the eight ImageViews and six
      // FrameLayouts could be swapped among themselves without a compile error, binding the wrong
      // view to a field.
      return new RvHomeHorizontalSectionBinding((LinearLayout) rootView, indicatorPosition1,
          indicatorPosition2, indicatorPosition3, indicatorPosition4, indicatorPosition5,
          indicatorPosition6, left, position1, position2, position3, position4, position5,
          position6, recycleView, right);
    }
    // id holds the ID whose lookup failed; with position3 absent the message ends in a name of the
    // form package:id/position3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
