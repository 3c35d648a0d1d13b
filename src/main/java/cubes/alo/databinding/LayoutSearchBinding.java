/*
 * Binds the six views of layout_search: the edit field, the search icon, the result list and the
 * progress, refresh and no-results views laid over it. Both inflate overloads end in bind. bind
 * collects each view by ID below the root and builds the binding only when all six are present.
 * Otherwise it throws with the resource name of the ID being looked up.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cubes.alo.R;

/**
 * Typed references to the views of layout_search: the search field and its button above the result
 * list, with the loading, refresh and no-results states laid over the list.
 */
public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView noResultsMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView search;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView noResultsMsg, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refresh, @NonNull ImageView search) {
    this.rootView = rootView;
    this.editText = editText;
    this.noResultsMsg = noResultsMsg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, the LinearLayout bind casts to,
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    // A true attachToParent requires a non-null parent; adding by hand keeps the binding on the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // IDs are tried in alphabetical order, editText first and search last; the first null ends
      // the block with id still set to that view's ID.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.noResultsMsg;
      TextView noResultsMsg = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMsg == null) {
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

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSearchBinding((LinearLayout) rootView, editText, noResultsMsg, progressBar,
          recyclerView, refresh, search);
    }
    // The numeric ID becomes its resource name, e.g. package:id/noResultsMsg when that view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
