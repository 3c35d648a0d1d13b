/*
 * Wraps a row layout whose root is a LinearLayout holding a day label, an image and max/min
 * temperature labels, and gives typed access to those four child views. Both inflate overloads end
 * in bind, which looks up each child by ID and throws if any is absent, so a finished binding
 * never holds a null view.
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

public final class RvWeatherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tempMax;

  @NonNull
  public final TextView tempMin;

  private RvWeatherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView image, @NonNull TextView tempMax, @NonNull TextView tempMin) {
    this.rootView = rootView;
    this.day = day;
    this.image = image;
    this.tempMax = tempMax;
    this.tempMin = tempMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and then adds the view by hand, so parent must
    // be non-null whenever attachToParent is true; a parent passed with false still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.rv_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWeatherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order day, image, tempMax, tempMin; the first null breaks out of the
    // labeled block while id still holds that view's ID, so the error below names the first
    // missing view.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tempMax;
      TextView tempMax = ViewBindings.findChildViewById(rootView, id);
      if (tempMax == null) {
        break missingId;
      }

      id = R.id.tempMin;
      TextView tempMin = ViewBindings.findChildViewById(rootView, id);
      if (tempMin == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other view type fails here
      // with a ClassCastException.
      return new RvWeatherItemBinding((LinearLayout) rootView, day, image, tempMax, tempMin);
    }
    // Reached only through a break; the resource name of the failed ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
