/*
 * Binds the full-screen image layout to typed fields. inflate builds the view tree and hands its
 * root to bind, and bind looks up the single PhotoView by id, throwing at once if it is absent.
 * The root is cast to FrameLayout, so the layout's root element must be that type.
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

import com.github.chrisbanes.photoview.PhotoView;

import cubes.alo.R;

public final class ActivityImageFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private ActivityImageFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout params of the root element are not turned into
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the root itself, so
    // bind always gets the layout root and not the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view records its id and breaks out to the throw below, while
    // success returns from inside the block.
    missingId: {
      PhotoView photoView = ViewBindings.findChildViewById(rootView, R.id.photoView);
      if (photoView == null) {
        id = R.id.photoView;
        break missingId;
      }

      return new ActivityImageFullscreenBinding((FrameLayout) rootView, photoView);
    }
    // Converts the numeric id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
