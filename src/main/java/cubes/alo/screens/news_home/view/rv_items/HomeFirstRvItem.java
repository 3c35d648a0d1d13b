/*
 * Recycler row model for the first recommended story on the home screen. It names its layout and
 * pushes its NewsListItem into the view the adapter creates for that layout.
 */
package cubes.alo.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class HomeFirstRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public HomeFirstRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        // Rows match only when both are HomeFirstRvItem with equal ids. The diff therefore treats
        // the same story shown as a plain FirstRvItem as a different row.
        return other instanceof HomeFirstRvItem && ((HomeFirstRvItem) other).mData.id == mData.id;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_news_first_item;
    }
}
