/*
 * View holder for the loading row. It adds nothing to the base view, so the row binds no data and
 * shows only what the loading layout draws.
 */
package cubes.alo.screens.common.rv.common_items;

import cubes.alo.databinding.RvNewsLoadingItemBinding;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class LoadingItemView extends BaseRvItemView<RvNewsLoadingItemBinding, RvListener>
        implements RvItemView<RvNewsLoadingItemBinding, RvListener> {

    public LoadingItemView(RvNewsLoadingItemBinding binding) {
        super(binding);
    }

}
