/*
 * Base for the paged news list use cases: each subclass chooses the remote call that fills a page,
 * and this class supplies the listener contract and the shared conversion of a response page into
 * CategoryNewsListData.
 */
package cubes.alo.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.domain.model.CategoryNewsListData;

public abstract class GetNewsListUseCase extends BaseObservable<GetNewsListUseCase.Listener> {
    public abstract void getNewsAndNotify(int page);

    protected CategoryNewsListData transform(ResponseCategoryNewsList.Data apiData) {
        int pageNumber = apiData.pagination.current_page;
        // A page counts as the last one when its number equals last_page; for example current_page
        // 3 with last_page 3 gives true, and current_page 2 with last_page 5 gives false.
        boolean isLastPage = apiData.pagination.last_page == pageNumber;
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(pageNumber, isLastPage);

        return new CategoryNewsListData(pagination, NewsMapper.mapToListItems(apiData.news));
    }


    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData data);

        void onGetNewsFailed(int page);
    }
}
