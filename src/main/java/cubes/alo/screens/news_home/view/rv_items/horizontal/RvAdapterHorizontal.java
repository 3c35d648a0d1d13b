package cubes.alo.screens.news_home.view.rv_items.horizontal;

import androidx.recyclerview.widget.DiffUtil;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.BaseRvAdapter;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The slider of the home page: one HorizontalRvItem per news, in list order.
 */
public class RvAdapterHorizontal extends BaseRvAdapter {

    public RvAdapterHorizontal(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> list) {
        List<RvItem<RvListener>> newItems = list.stream()
                .<RvItem<RvListener>>map(HorizontalRvItem::new)
                .collect(Collectors.toList());
        // The diff is taken against the old mList before it is replaced.
        DiffUtil.DiffResult result = calculateDiff(mList, newItems);
        mList = newItems;
        result.dispatchUpdatesTo(this);
    }
}
