/*
 * List item wrapping one news entry. Rows are matched by news id, and binding hands the entry and
 * the play-icon flag to the view holder, which fills the news layout.
 */
package cubes.alo.screens.common.rv.common_items;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class NewsRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;
    private final boolean showPlayIcon;

    /**
     * Without a flag, the play icon is hidden.
     */
    public NewsRvItem(NewsListItem data) {
        mData = data;
        showPlayIcon = false;
    }

    public NewsRvItem(NewsListItem data, boolean showPlayIcon) {
        mData = data;
        this.showPlayIcon = showPlayIcon;
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Two items with the same id count as the same row even if their other fields differ.
        return (item instanceof NewsRvItem) &&
               (((NewsRvItem)item).mData.id == mData.id);
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData, showPlayIcon);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_list_item;
    }
}
