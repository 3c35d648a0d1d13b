/*
 * Fetches one page of search results from the remote data source and passes the outcome to every
 * registered listener. getNewsAndNotify starts the request. On success, transform converts the
 * response into a CategoryNewsListData holding the current page, an is-last flag and the mapped
 * list items. On failure, each listener is told which page failed so it can ask for that page
 * again.
 */
package cubes.alo.screens.main.search.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.domain.NewsMapper;
import cubes.alo.domain.model.CategoryNewsListData;

public class GetSearchResultsUseCase extends BaseObservable<GetSearchResultsUseCase.Listener> {
    private final RemoteDataSource mRemoteDataSource;

    public GetSearchResultsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    public void getNewsAndNotify(String query, int page){
        mRemoteDataSource.getSearchResultsNewsList(query, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                for (Listener listener : getListeners()) {
                    // transform runs once per listener, so each listener gets its own freshly
                    // mapped object.
                    listener.onGetNewsListSuccess(transform(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsFailed(page);
                }
            }
        });

    }

    private CategoryNewsListData transform(ResponseCategoryNewsList.Data data) {
        int currentPage = data.pagination.current_page;
        // A response with current_page 3 and last_page 3 gives isLast true; any other last_page
        // gives false.
        boolean isLast = data.pagination.last_page == currentPage;
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(currentPage, isLast);
        return new CategoryNewsListData(pagination, NewsMapper.mapToListItems(data.news));
    }

    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData result);

        void onGetNewsFailed(int failedPage);
    }
}
