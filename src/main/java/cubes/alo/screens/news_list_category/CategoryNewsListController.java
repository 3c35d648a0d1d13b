/*
 * Drives a paged news list for one category. onStart registers with the view and the use case and
 * requests page 1, and results come back through onGetNewsListSuccess or onGetNewsFailed. Page 1
 * replaces the held list and the view content, while later pages requested by loadNewPage are
 * filtered against ids already held and then appended. The loadingNewPage and lastPage flags let
 * loadNewPage issue one request at a time and stop it after the last page. bindView must be called
 * before onStart, and onStop detaches both listeners.
 */
package cubes.alo.screens.news_list_category;

import cubes.alo.common.tools.Tools;
import cubes.alo.domain.GetNewsListUseCase;
import cubes.alo.domain.model.CategoryNewsListData;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;
import cubes.alo.screens.news_list_category.view.CategoryNewsListView;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

public class CategoryNewsListController implements CategoryNewsListView.Listener, GetNewsListUseCase.Listener {

    private final GetNewsListUseCase mGetNewsListUseCase;
    private CategoryNewsListView mView;
    private final ScreenNavigator mScreenNavigator;
    private final String mCategoryName;

    private int currentPage = 1;
    private boolean lastPage = false;
    private boolean loadingNewPage = false;
    /**
     * Holds every story shown so far, in display order; it is passed to the details screen and
     * used to drop duplicates from later pages.
     */
    private List<NewsListItem> mNewsList = new ArrayList<>();

    public CategoryNewsListController(String categoryName, GetNewsListUseCase getNewsListUseCase, ScreenNavigator screenNavigator) {
        this.mCategoryName = categoryName;
        this.mGetNewsListUseCase = getNewsListUseCase;
        this.mScreenNavigator = screenNavigator;
    }

    public void bindView(CategoryNewsListView view) {
        mView = view;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetNewsListUseCase.registerListener(this);
        // A new view starts from page 1. A page request that was in flight when the old view went
        // was dropped with its listener, so it no longer blocks paging.
        currentPage = 1;
        loadingNewPage = false;
        mGetNewsListUseCase.getNewsAndNotify(currentPage);
        mView.showLoadingState();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetNewsListUseCase.unregisterListener(this);
    }

    @Override
    public void onNewsClick(NewsListItem data) {
        mScreenNavigator.openDetails(data, mNewsList);
    }

    @Override
    public void onShareNewsClick(NewsListItem data) {
        mScreenNavigator.share(data.url);
    }

    @Override
    public void onRefreshClick() {
        // Only the page number resets here, and the held list stays until page 1 arrives, so a
        // failed refresh can rebind the old news.
        currentPage = 1;
        mGetNewsListUseCase.getNewsAndNotify(currentPage);
        mView.showLoadingState();
    }

    @Override
    public void loadNewPage() {
        if (lastPage || loadingNewPage) {
            return;
        }
        loadingNewPage = true;
        mView.showLoadingNewPage();
        // currentPage advances only when a response arrives, so the next page is one past the last
        // page the server confirmed.
        int newPage = currentPage + 1;
        log("loadingNewPage: " + newPage);
        mGetNewsListUseCase.getNewsAndNotify(newPage);
    }

    @Override
    public void onGetNewsListSuccess(CategoryNewsListData data) {
        // The page number comes from the response, not the request, so a reply for page 1 or lower
        // is always treated as a fresh list.
        currentPage = data.pagination.page;
        lastPage = data.pagination.lastPage;

        List<NewsListItem> newsList = data.news;

        if (currentPage <= 1) {
            mNewsList = newsList;
            mView.bindNews(newsList);
        } else { // new page
            loadingNewPage = false;

            // keep only news that are not already in the list
            List<NewsListItem> uniqueNews = newsList.stream()
                    .filter(item -> mNewsList.stream()
                            .noneMatch(own -> own.id == item.id))
                    .collect(Collectors.toList());

            // For example, a page of 20 in which 3 ids are already held logs 3 and appends 17.
            log("Duplicate: " + (newsList.size() - uniqueNews.size()));

            mView.hideLoadingNewPage();
            mView.bindNewPageNews(uniqueNews);
            // Appended after binding, so the view receives only the new rows while the held list
            // stays in step with what is shown.
            mNewsList.addAll(uniqueNews);
        }
    }

    @Override
    public void onGetNewsFailed(int page) {
        log("GetNewsList failed! page: " + page);
        if (page <= 1) {
            // A failed first page keeps previously loaded news on screen if there is any, and
            // shows the error state only when nothing was loaded.
            boolean alreadyHasNews = !mNewsList.isEmpty();
            if (alreadyHasNews) {
                mView.bindNews(mNewsList);
            } else {
                mView.showErrorLoadingState();
            }
        } else {
            // Clearing the flag lets the next loadNewPage retry the same page, because currentPage
            // did not advance.
            loadingNewPage = false;
            mView.hideLoadingNewPage();
        }
    }

    private void log(String message) {
        Tools.log(mCategoryName + ", " + message);
    }
}
