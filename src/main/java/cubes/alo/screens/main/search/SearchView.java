/*
 * Sets out the display operations the search controller calls and the user events the view reports
 * back through its Listener.
 */
package cubes.alo.screens.main.search;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface SearchView extends ObservableViewMvc<SearchView.Listener> {

    void bindNews(List<NewsListItem> data);

    void bindNewPageNews(List<NewsListItem> data);

    void showLoadingState();

    void showNoResultsState();

    void showLoadingNewPage();

    void hideLoadingNewPage();

    void showErrorLoadingState();

    void clearBinding();


    interface Listener {

        void onNewsClick(NewsListItem newsListItem);

        void onShareNewsClick(NewsListItem newsListItem);

        /**
         * The list view raises this on each scroll event near the end, so an implementer must
         * tolerate repeated calls.
         */
        void loadNewPage();

        void onRefreshClick();

        void onSearchClick(String searchTerm);

    }

}
