/*
 * Wraps a single NewsListItem as a recycler entry that uses the rv_home_video_item layout and
 * passes that item to whatever view it is bound to.
 */
package cubes.alo.screens.news_home.view.rv_items.video;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class HomeVideoRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public HomeVideoRvItem(NewsListItem data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        if (other instanceof HomeVideoRvItem) {
            // Identity goes by id only, so two wrappers of the same story match even if the title
            // or image changed, and an entry of any other type never matches.
            return ((HomeVideoRvItem) other).mData.id == mData.id;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_video_item;
    }
}
