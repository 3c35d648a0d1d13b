/*
 * Wraps one news entry as a carousel row, binds it into the row view and tells the list diff
 * whether two rows show the same entry.
 */
package cubes.alo.screens.news_home.view.rv_items.horizontal;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class HorizontalRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public HorizontalRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        // Rows match only when both are of this type and their entries share an id; the rest of
        // the entry's fields do not count.
        return rvItem instanceof HorizontalRvItem && ((HorizontalRvItem) rvItem).mData.id == mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_horizontal_item;
    }
}
