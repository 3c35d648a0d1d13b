/*
 * Wraps the whole list of carousel entries as one row of the home list and binds it into the
 * horizontal section view. Any two section rows count as the same row. Their content is equal only
 * when both lists hold the same ids in the same order.
 */
package cubes.alo.screens.news_home.view.rv_items.horizontal;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HorizontalSectionRvItem implements RvItem<RvListener> {

    private final List<NewsListItem> mData;

    public HorizontalSectionRvItem(List<NewsListItem> data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> rvItem) {
        // Ignores the data entirely, so the diff treats the section as one row that only changes
        // content.
        return rvItem instanceof HorizontalSectionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> rvItem) {
        // A row of another type never has equal content.
        if (!(rvItem instanceof HorizontalSectionRvItem)) return false;

        HorizontalSectionRvItem horizontalSectionRvItem = (HorizontalSectionRvItem) rvItem;

        /** list sizes equality check */
        if (mData.size() != horizontalSectionRvItem.mData.size()) return false;

        /** items equality check */
        for (int i = 0; i < mData.size(); i++) {
            NewsListItem item1 = mData.get(i);
            NewsListItem item2 = horizontalSectionRvItem.mData.get(i);
            if (item1.id != item2.id) return false;
        }

        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_horizontal_section;
    }
}
