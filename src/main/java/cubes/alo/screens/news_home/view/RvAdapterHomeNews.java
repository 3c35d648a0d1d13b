/*
 * Flattens a HomeNews result into one list of recycler rows in a fixed order: top stories,
 * recommended, videos, then each category section, with ad rows P1 to P6 between blocks. An empty
 * block is skipped together with the ads that follow it. The new list replaces the shared mList
 * through a DiffUtil diff, so a refresh animates only changed rows.
 */
package cubes.alo.screens.news_home.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.alo.domain.model.HomeNews;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.ads.AdPosition;
import cubes.alo.screens.common.rv.BaseRvAdapter;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.common_items.AdRvItem;
import cubes.alo.screens.news_home.view.rv_items.HomeFirstRvItem;
import cubes.alo.screens.news_home.view.rv_items.horizontal.HorizontalSectionRvItem;
import cubes.alo.screens.news_home.view.rv_items.video.HomeVideoSectionRvItem;
import cubes.alo.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

import static java.util.stream.Collectors.toList;

public class RvAdapterHomeNews extends BaseRvAdapter {

    public RvAdapterHomeNews(RvListener listener) {
        super(listener);
    }

    public void setData(HomeNews result) {
        List<RvItem<RvListener>> list = new ArrayList<>();

        List<NewsListItem> top = result.top;
        if (!top.isEmpty()) {
            // The first six top stories form one horizontal carousel and the rest become ordinary
            // rows. With 10 top items the result is the carousel, ad P1, four FirstRvItem rows,
            // then ad P2.
            List<NewsListItem> topSection = top.stream().limit(6).collect(toList());
            list.add(new HorizontalSectionRvItem(topSection));
            list.add(new AdRvItem(AdPosition.P1));
            top.stream()
                    .skip(6)
                    .map(FirstRvItem::new)
                    .forEach(list::add);
            list.add(new AdRvItem(AdPosition.P2));
        }

        // The first recommended story gets the larger home layout, and the others get the plain
        // row.
        if (!result.recommended.isEmpty()) {
            //add first item
            list.add(new HomeFirstRvItem(result.recommended.get(0)));
            //add rest of the list
            result.recommended.stream()
                    .skip(1)
                    .map(FirstRvItem::new)
                    .forEach(list::add);
            list.add(new AdRvItem(AdPosition.P3));
        }

        List<NewsListItem> videos = result.videos;
        if (!videos.isEmpty()) {
            list.add(new HomeVideoSectionRvItem(videos));
            list.add(new AdRvItem(AdPosition.P4));
        }

        // i is the index in result.sections, not a count of sections actually added. If section 0
        // is empty, P5 is never added, while a non-empty section 1 still gets P6. Sections from
        // index 2 on get no ad.
        for (int i = 0; i < result.sections.size(); i++) {
            HomeNews.Section section = result.sections.get(i);
            if (!section.data.isEmpty()) {
                addSection(list, section);
                if (i == 0) list.add(new AdRvItem(AdPosition.P5));
                if (i == 1) list.add(new AdRvItem(AdPosition.P6));
            }
        }

        DiffUtil.DiffResult diffResult = calculateDiff(mList, list);
        mList = list;
        diffResult.dispatchUpdatesTo(this);
    }

    private void addSection(List<RvItem<RvListener>> list, HomeNews.Section section) {
        // The section must be non-empty, or get(0) throws. setData checks this before calling.
        list.add(new FirstRvItem(section.data.get(0)));
        section.data.stream()
                .skip(1)
                .map(FirstRvItem::new)
                .forEach(list::add);
    }
}
