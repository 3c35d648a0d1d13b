/*
 * List item for the loading row: any two loading items count as the same row, binding does
 * nothing, and its view comes from the loading layout.
 */
package cubes.alo.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class LoadingRvItem implements RvItem<RvListener> {

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof LoadingRvItem;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        // NO data to bind.
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_loading_item;
    }

}
