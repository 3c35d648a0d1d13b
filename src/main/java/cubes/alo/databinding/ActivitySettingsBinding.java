/*
 * Binds the settings layout to typed fields for the back icon, title, notification switch and
 * toolbar. inflate creates the tree and then calls bind, which finds each view under the root in a
 * fixed order and throws on the first one missing. All four fields are final and non-null once a
 * binding exists, and the root must be a LinearLayout for the cast in bind.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import cubes.alo.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial toggleNotification;

  @NonNull
  public final FrameLayout toolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull TextView title,
      @NonNull SwitchMaterial toggleNotification, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.title = title;
    this.toggleNotification = toggleNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left detached for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by hand afterwards, so the returned
    // root is the layout root in both cases, and parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails stores its id and jumps past the return to the throw. Lookups run in
    // field order, so only the first gap is reported: if title and toolbar are both absent, the
    // message names title.
    missingId: {
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.backIcon);
      if (backIcon == null) {
        id = R.id.backIcon;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      SwitchMaterial toggleNotification = ViewBindings.findChildViewById(rootView, R.id.toggleNotification);
      if (toggleNotification == null) {
        id = R.id.toggleNotification;
        break missingId;
      }

      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, backIcon, title,
          toggleNotification, toolbar);
    }
    // The resource name makes the NullPointerException message readable instead of showing a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
