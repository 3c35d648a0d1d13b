/*
 * Contract for an observable view that also exposes its view binding.
 */
package cubes.alo.screens.common.views;

import androidx.viewbinding.ViewBinding;

public interface ObservableViewBinding<Binding extends ViewBinding, Listener> extends ObservableViewMvc<Listener>{
    Binding getViewBinding();
}
