/*
 * Turns a list of related news into recycler rows, each wrapped as a FirstRvItem. The new rows
 * replace the shared mList through a DiffUtil diff, so only rows that changed are redrawn.
 */
package cubes.alo.screens.news_details;

import androidx.recyclerview.widget.DiffUtil;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.BaseRvAdapter;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterRelatedNews extends BaseRvAdapter {

    public RvAdapterRelatedNews(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> list) {
        // An empty list returns early, so the rows already shown stay on screen instead of being
        // cleared.
        if (list.isEmpty()) return;
        List<RvItem<RvListener>> newItems = new ArrayList<>();
        newItems.add(new FirstRvItem(list.get(0)));
        list.stream()
                .skip(1)
                .map(FirstRvItem::new)
                .forEach(newItems::add);
        // The diff is taken against the old mList before it is replaced. mList must already hold
        // the new rows when dispatchUpdatesTo runs, because the RecyclerView reads the adapter as
        // the updates arrive.
        DiffUtil.DiffResult result = calculateDiff(mList, newItems);
        mList = newItems;
        result.dispatchUpdatesTo(this);
    }

}
