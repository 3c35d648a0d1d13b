/*
 * Wraps the weather screen in typed view references. inflate builds the view tree from
 * layout_weather and hands its root to bind. bind looks up each required child by ID under that
 * root. It either returns a binding holding the root and all ten views, or throws naming the first
 * ID it could not find. The fields are final and set once in the private constructor, so a binding
 * exists only when every view was found.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Typed references to the views of layout_weather: the city spinner, the current conditions and
 * the list of the coming days. The root is cast to LinearLayout.
 */
public final class LayoutWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers get the concrete
   * root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pressure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView wind;

  private LayoutWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView description, @NonNull TextView humidity, @NonNull ImageView image,
      @NonNull TextView pressure, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinner, @NonNull TextView temp,
      @NonNull TextView wind) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.description = description;
    this.humidity = humidity;
    this.image = image;
    this.pressure = pressure;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.temp = temp;
    this.wind = wind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied and
   * nothing is attached; the caller adds the root itself.
   */
  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root rather than the parent.
    // When attaching is requested, addView does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run backIcon, description, humidity, image, pressure, progressBar, recyclerView,
    // spinner, temp, wind. For example, if humidity is absent, id still holds R.id.humidity when
    // the block is left, so that name is reported and image through wind are never looked up.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pressure;
      TextView pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all ten views were found.
      return new LayoutWeatherBinding((LinearLayout) rootView, backIcon, description, humidity,
          image, pressure, progressBar, recyclerView, spinner, temp, wind);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // thrown NullPointerException names the layout's missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
