/*
 * Binds the notification permission dialog layout, whose only required view is the OK button.
 * inflate builds the tree and bind looks the button up beneath the root, throwing a
 * NullPointerException naming the id if it is absent. The root is cast to FrameLayout, so the
 * dialog layout must have that root type.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import cubes.alo.R;

public final class DialogNotificationsPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonOk;

  private DialogNotificationsPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonOk) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards,
    // which requires a non-null parent, and bind then gets the dialog root, not the parent.
    View root = inflater.inflate(R.layout.dialog_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A missing button records its id and breaks to the throw; otherwise the binding is returned
    // directly.
    missingId: {
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, R.id.buttonOk);
      if (buttonOk == null) {
        id = R.id.buttonOk;
        break missingId;
      }

      return new DialogNotificationsPermissionBinding((FrameLayout) rootView, buttonOk);
    }
    // The resource name of the missing id is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
