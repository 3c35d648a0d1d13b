/*
 * Ties a generated view binding to the observable view base. The constructor stores the binding
 * and passes its root to setRootView, so the root view and getViewBinding describe the same
 * inflated layout.
 */
package cubes.alo.screens.common.views;

import androidx.viewbinding.ViewBinding;

public abstract class BaseObservableViewBinding<Binding extends ViewBinding, Listener>
        extends BaseObservableView<Listener> implements ObservableViewBinding<Binding, Listener>{

    private final Binding mViewBinding;

    public BaseObservableViewBinding(Binding viewBinding){
        this.mViewBinding = viewBinding;
        setRootView(viewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }
}
