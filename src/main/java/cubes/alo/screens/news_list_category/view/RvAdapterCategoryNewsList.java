/*
 * Turns a list of news into list rows with ad rows placed between them, and pushes the change to
 * the RecyclerView through a computed diff. Every fifth news item, starting with the first, uses
 * the larger first-item layout, and the rest use the regular news row.
 */
package cubes.alo.screens.news_list_category.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.ads.AdPosition;
import cubes.alo.screens.common.rv.BaseRvAdapter;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.common_items.AdRvItem;
import cubes.alo.screens.common.rv.common_items.NewsRvItem;
import cubes.alo.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterCategoryNewsList extends BaseRvAdapter {

    public RvAdapterCategoryNewsList(RvListener listener, boolean isVideoCategory) {
        super(listener, isVideoCategory);
    }

    public void setData(List<NewsListItem> newsList) {
        List<RvItem<RvListener>> newItems = new ArrayList<>();

        for (int newsItemPosition = 0; newsItemPosition < newsList.size(); newsItemPosition++) {
            NewsListItem data = newsList.get(newsItemPosition);

            // An ad row goes in before the news item at index 1, 5, 10, 15, 20 or 25, one for each
            // slot P1 to P6, and longer lists get no further ads. Example: 6 news items give 8
            // rows: first-style 0, ad P1, news 1 to 4, ad P2, first-style 5.
            if (newsItemPosition == 1) {
                newItems.add(new AdRvItem(AdPosition.P1));
            } else if (newsItemPosition == 5) {
                newItems.add(new AdRvItem(AdPosition.P2));
            } else if (newsItemPosition == 10) {
                newItems.add(new AdRvItem(AdPosition.P3));
            } else if (newsItemPosition == 15) {
                newItems.add(new AdRvItem(AdPosition.P4));
            } else if (newsItemPosition == 20) {
                newItems.add(new AdRvItem(AdPosition.P5));
            } else if (newsItemPosition == 25) {
                newItems.add(new AdRvItem(AdPosition.P6));
            }


            if (newsItemPosition % 5 == 0) {
                newItems.add(new FirstRvItem(data, mIsVideoCategory));
            } else {
                newItems.add(new NewsRvItem(data, mIsVideoCategory));
            }
        }

        // The diff has to be computed against the old mList before it is replaced. Dispatching it
        // sends item-level insert, remove and change notifications to the adapter instead of a
        // full reset.
        DiffUtil.DiffResult diffResult = calculateDiff(mList, newItems);
        mList = newItems;
        diffResult.dispatchUpdatesTo(this);
    }
}
