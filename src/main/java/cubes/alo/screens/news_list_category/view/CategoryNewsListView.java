/*
 * Contract between the category news list screen and its controller. The controller drives the
 * loading, error, paging and binding states through these methods, and the view reports refresh,
 * paging, open and share actions back through Listener.
 */
package cubes.alo.screens.news_list_category.view;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface CategoryNewsListView extends ObservableViewMvc<CategoryNewsListView.Listener> {
    interface Listener {
        void onRefreshClick();

        void loadNewPage();

        void onNewsClick(NewsListItem data);

        void onShareNewsClick(NewsListItem data);
    }

    void bindNews(List<NewsListItem> news);

    void showLoadingState();

    void showErrorLoadingState();

    void bindNewPageNews(List<NewsListItem> news);

    void showLoadingNewPage();

    void hideLoadingNewPage();

    void clearBinding();
}
