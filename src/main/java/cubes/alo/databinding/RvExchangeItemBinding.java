/*
 * Gives the currency row's code one object with its code, image and three rate views. inflate
 * creates the view from rv_exchange_item and passes it to bind, which looks the five children up
 * in order and returns a binding only when all exist; the first gap ends the search with a
 * NullPointerException naming that ID.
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
 * View binding for the rv_exchange_item layout, one currency row. It holds the root
 * LinearLayout and the five child views that bind() looks up by ID.
 */
public final class RvExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rate1;

  @NonNull
  public final TextView rate2;

  private RvExchangeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull ImageView image, @NonNull TextView rate, @NonNull TextView rate1,
      @NonNull TextView rate2) {
    this.rootView = rootView;
    this.code = code;
    this.image = image;
    this.rate = rate;
    this.rate1 = rate1;
    this.rate2 = rate2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no LayoutParams from the XML until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this row; addView runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // rate1 and rate2 are checked after rate; with rate present but rate1 absent, the thrown
      // message names rate1 and rate2 is never looked up.
      id = R.id.rate1;
      TextView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      TextView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      // rate, rate1 and rate2 share type TextView, so this argument order must match the
      // constructor; a swap still compiles.
      return new RvExchangeItemBinding((LinearLayout) rootView, code, image, rate, rate1, rate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
