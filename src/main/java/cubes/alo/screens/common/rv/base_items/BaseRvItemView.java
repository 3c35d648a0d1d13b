/*
 * Base for item views built on a view binding: it keeps the binding and sets its root as the
 * view's root, which BaseRvAdapter.ViewHolder then passes to RecyclerView.
 */
package cubes.alo.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.alo.screens.common.views.BaseObservableView;

public abstract class BaseRvItemView<Binding extends ViewBinding, Listener> extends BaseObservableView<Listener> implements RvItemView<Binding, Listener> {
    private Binding mViewBinding;

    public BaseRvItemView(Binding viewBinding) {
        mViewBinding = viewBinding;
        setRootView(viewBinding.getRoot());
    }

    @Override
    public Binding getViewBinding() {
        return mViewBinding;
    }
}
