/*
 * Describes one large-layout news row. It holds the news and the play-icon flag, supplies the
 * layout to inflate, and hands both values to the view on bind.
 */
package cubes.alo.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class FirstRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;
    private final boolean showPlayIcon;

    /**
     * Without a category flag, the play icon stays hidden.
     */
    public FirstRvItem(NewsListItem data) {
        mData = data;
        showPlayIcon = false;
    }

    public FirstRvItem(NewsListItem data, boolean isVideoCategory) {
        mData = data;
        this.showPlayIcon = isVideoCategory;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> viewMvc) {
        viewMvc.bind(mData, showPlayIcon);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Only another FirstRvItem with the same news id counts as the same item, so the same news
        // shown in a regular NewsRvItem row does not match.
        return item instanceof FirstRvItem && ((FirstRvItem) item).mData.id == mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_list_first_item;
    }
}
