/*
 * Wraps a list item layout whose root is a single TextView, with the same inflate and bind entry
 * points as the other bindings but no child lookups.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cubes.alo.R;

public final class SpinnerWeatherCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerWeatherCityItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWeatherCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWeatherCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_weather_city_item, parent, false);
    // Attachment is done with addView after inflating, so parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWeatherCityItemBinding bind(@NonNull View rootView) {
    // Null input is rejected explicitly, with the parameter name as the message, because no child
    // lookup runs here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view held, so it must be a TextView or the cast throws.
    return new SpinnerWeatherCityItemBinding((TextView) rootView);
  }
}
