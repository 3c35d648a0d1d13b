/*
 * Wraps a whole list of video news as one section entry that uses the rv_home_video_section_item
 * layout and hands the list to its bound view. Any two section entries count as the same entry, so
 * the section keeps its slot, while sameContent compares the two lists id by id in order.
 */
package cubes.alo.screens.news_home.view.rv_items.video;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class HomeVideoSectionRvItem implements RvItem<RvListener> {

    private final List<NewsListItem> mData;

    public HomeVideoSectionRvItem(List<NewsListItem> data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> itemView) {
        itemView.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        if (other instanceof HomeVideoSectionRvItem) {
            return true;
        }
        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> other) {
        if (other instanceof HomeVideoSectionRvItem) {
            HomeVideoSectionRvItem item = (HomeVideoSectionRvItem) other;
            // Size is checked first so the index loop never reads past the shorter list; ids
            // [1,2,3] against [1,3,2] differ at index 1 and return false.
            if (mData.size() != item.mData.size()) {
                return false;
            }
            for (int i = 0; i < mData.size(); i++) {
                NewsListItem own = mData.get(i);
                NewsListItem otherItem = item.mData.get(i);
                if (own.id != otherItem.id) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_video_section_item;
    }
}
