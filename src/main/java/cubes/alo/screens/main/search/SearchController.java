/*
 * Mediates between the search screen's view and the search-results use case. A non-empty term from
 * the view starts a request for the first page; first-page results replace the list or show a
 * no-results state, and later pages are appended. Scrolling near the end asks for the next page.
 * Pagination state and the loaded list are shared by all callbacks. bindView must come before
 * onStart, and onStart and onStop register and unregister both listeners as a pair.
 */
package cubes.alo.screens.main.search;

import cubes.alo.common.analytics.AnalyticsEvent;
import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.common.tools.Tools;
import cubes.alo.domain.model.CategoryNewsListData;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;
import cubes.alo.screens.main.search.domain.GetSearchResultsUseCase;

import java.util.ArrayList;
import java.util.List;

public class SearchController implements SearchView.Listener,
        GetSearchResultsUseCase.Listener {


    private final GetSearchResultsUseCase mGetSearchResultsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;

    /**
     * Overwritten from every successful response; loadingNewPage blocks a second page request
     * while one is already pending.
     */
    private int currentPage = 1;
    private boolean lastPage = false;
    private boolean loadingNewPage = false;
    /**
     * Null until the first non-empty search; refresh and paging reuse it.
     */
    private String mSearchTerm;

    /**
     * Holds every item loaded for the current term, and is handed to the details screen along with
     * the clicked item.
     */
    private List<NewsListItem> mNewsList = new ArrayList<>();

    public SearchController(GetSearchResultsUseCase getSearchResultsUseCase, ScreenNavigator screenNavigator, AnalyticsManager analyticsManager) {
        mGetSearchResultsUseCase = getSearchResultsUseCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
    }

    /**
     * Set through bindView; onStart and every callback use it.
     */
    private SearchView mView;

    public void onStart() {
        mView.registerListener(this);
        mGetSearchResultsUseCase.registerListener(this);
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetSearchResultsUseCase.unregisterListener(this);
    }

    @Override
    public void onGetNewsListSuccess(CategoryNewsListData categoryNewsListData) {

        // The page number comes from the response, not from the request.
        currentPage = categoryNewsListData.pagination.page;
        lastPage = categoryNewsListData.pagination.lastPage;
        log("Pagination, page: " + currentPage + ", last page: " + lastPage + ", NewsList: " + categoryNewsListData.news.size());

        // Page 0 or 1 counts as a fresh search; searchAndNotify asks for page 0, and a response
        // reporting page 1 also lands in this branch.
        if (currentPage <= 1) {

            if (categoryNewsListData.news.isEmpty()) {
                mView.showNoResultsState();
            } else {
                // Replacing the list rather than appending means a new term discards the previous
                // term's results.
                mNewsList = categoryNewsListData.news;
                mView.bindNews(mNewsList);
            }

        } else {

            // Loading new page
            loadingNewPage = false;
            List<NewsListItem> newNewsListItems = categoryNewsListData.news;
            mView.hideLoadingNewPage();
            mView.bindNewPageNews(newNewsListItems);
            // The view receives only the new items, while mNewsList keeps the full list for the
            // details screen.
            mNewsList.addAll(newNewsListItems);

        }

    }

    @Override
    public void onGetNewsFailed(int page) {
        log("GetNewsList failed! page: " + page);
        // A failed first page shows the error state with its refresh button; a failed later page
        // only clears the pending flag and spinner, so the results stay and the next scroll
        // retries.
        if (page <= 1) {
            mView.showErrorLoadingState();
        } else {
            loadingNewPage = false;
            mView.hideLoadingNewPage();
        }
    }

    //----------------------------------------------------------------------------------------------
    // SearchView listener implementation
    //----------------------------------------------------------------------------------------------

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.openDetails(newsListItem, mNewsList);
    }

    @Override
    public void onShareNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.share(newsListItem.url);
    }

    @Override
    public void onRefreshClick() {
        searchAndNotify();
    }

    private void searchAndNotify() {
        mGetSearchResultsUseCase.getNewsAndNotify(mSearchTerm, 0);
        mView.showLoadingState();
    }

    @Override
    public void loadNewPage() {

        // For example, with currentPage 2, lastPage false and nothing pending, page 3 is
        // requested; scroll events that arrive while it is pending return here.
        if (lastPage || loadingNewPage)
            return;

        loadingNewPage = true;
        mView.showLoadingNewPage();
        int newPage = currentPage + 1;
        log("loadingNewPage: " + newPage);
        mGetSearchResultsUseCase.getNewsAndNotify(mSearchTerm, newPage);
    }

    @Override
    public void onSearchClick(String searchTerm) {

        // An empty term is ignored, so refresh and paging keep the last term searched.
        if (searchTerm.isEmpty()) {
            return;
        }
        mSearchTerm = searchTerm;

        mAnalyticsManager.logEvent(AnalyticsEvent.search(searchTerm));

        searchAndNotify();
    }

    //----------------------------------------------------------------------------------------------

    private void log(String msg) {
        Tools.log("Search, " + msg);
    }

    public void bindView(SearchView view) {
        mView = view;
    }

}
