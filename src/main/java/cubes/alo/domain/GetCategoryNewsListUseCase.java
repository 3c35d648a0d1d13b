/*
 * Fetches one page of news for the category ID fixed at construction and forwards the result to
 * every registered listener. On success the inherited transform builds a CategoryNewsListData; on
 * failure listeners get the page number that was requested.
 */
package cubes.alo.domain;

import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.domain.model.CategoryNewsListData;

public class GetCategoryNewsListUseCase extends GetNewsListUseCase {
    private final RemoteDataSource mRemoteDataSource;
    private final int mId;

    public GetCategoryNewsListUseCase(RemoteDataSource remoteDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mId = id;
    }

    @Override
    public void getNewsAndNotify(int page) {
        mRemoteDataSource.getCategoryNewsList(mId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data apiData) {
                // transform runs once per listener, so each listener receives its own newly built
                // object; with no listeners nothing is mapped.
                for (Listener listener : getListeners()) {
                    CategoryNewsListData data = transform(apiData);
                    listener.onGetNewsListSuccess(data);
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // The page is passed back so a listener can tell which request failed.
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }
}
