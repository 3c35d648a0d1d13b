/*
 * View holder for an ad row: binding only paints the root view with the colour handed over by the
 * item, so the row carries no data of its own.
 */
package cubes.alo.screens.common.rv.common_items;

import cubes.alo.databinding.RvAdItemBinding;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class AdItemView extends BaseRvItemView<RvAdItemBinding, RvListener>
        implements RvItemView<RvAdItemBinding, RvListener> {

    public AdItemView(RvAdItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(int bgColor) {
        getViewBinding().getRoot().setBackgroundColor(bgColor);
    }

}
