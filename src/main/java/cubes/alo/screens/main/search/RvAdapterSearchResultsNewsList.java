package cubes.alo.screens.main.search;

import androidx.recyclerview.widget.DiffUtil;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.BaseRvAdapter;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.common_items.NewsRvItem;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Search results, one NewsRvItem row per news; later pages are appended by addNewPage with the
 * same row type.
 */
public class RvAdapterSearchResultsNewsList extends BaseRvAdapter {

    public RvAdapterSearchResultsNewsList(RvListener listener) {
        super(listener);
    }

    /**
     * Replaces the whole list; an empty list clears it.
     */
    public void setData(List<NewsListItem> list) {
        List<RvItem<RvListener>> newItems = list.stream()
                .<RvItem<RvListener>>map(NewsRvItem::new)
                .collect(Collectors.toList());
        // The diff is taken against the old mList before it is replaced.
        DiffUtil.DiffResult result = calculateDiff(mList, newItems);
        mList = newItems;
        result.dispatchUpdatesTo(this);
    }
}
