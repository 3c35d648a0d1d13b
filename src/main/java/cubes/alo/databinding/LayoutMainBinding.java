/*
 * Binds the five views of layout_main: the fragment container, the bottom navigation and the three
 * toolbar icons. Both inflate overloads end in bind. bind looks the IDs up below the root one by
 * one and builds the binding only once all five are found. Otherwise it throws with the resource
 * name of the ID that failed.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cubes.alo.R;

/**
 * Typed references to the views of layout_main: the toolbar's three service icons, the container
 * the screen fragments are swapped into, and the bottom navigation. Every field is non-null after
 * bind.
 */
public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView exchange;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView horoscope;

  @NonNull
  public final AppCompatImageView weather;

  private LayoutMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull AppCompatImageView exchange,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView horoscope,
      @NonNull AppCompatImageView weather) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.exchange = exchange;
    this.fragmentContainer = fragmentContainer;
    this.horoscope = horoscope;
    this.weather = weather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the LinearLayout root that bind casts
    // to; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; adding by hand keeps the return value
      // the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // IDs are tried in alphabetical order, so when several views are absent, bottomNavigation is
      // checked and reported before the others.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.exchange;
      AppCompatImageView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.horoscope;
      AppCompatImageView horoscope = ViewBindings.findChildViewById(rootView, id);
      if (horoscope == null) {
        break missingId;
      }

      id = R.id.weather;
      AppCompatImageView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with ClassCastException.
      return new LayoutMainBinding((LinearLayout) rootView, bottomNavigation, exchange,
          fragmentContainer, horoscope, weather);
    }
    // getResourceName turns the int into a name such as package:id/weather, so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
