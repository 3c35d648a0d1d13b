/*
 * Fetches one page of the latest news, with no category filter, and relays it to listeners through
 * the shared GetNewsListUseCase contract.
 */
package cubes.alo.domain;

import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.domain.model.CategoryNewsListData;

public class GetLatestNewsUseCase extends GetNewsListUseCase {
    private final RemoteDataSource mRemoteDataSource;

    public GetLatestNewsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public void getNewsAndNotify(int page) {
        // The latest-news call reuses the category-news listener and response type, which lets the
        // inherited transform and its pagination logic apply unchanged.
        mRemoteDataSource.getLatestNews(page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data apiData) {
                for (Listener listener : getListeners()) {
                    CategoryNewsListData data = transform(apiData);
                    listener.onGetNewsListSuccess(data);
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // Failures carry the requested page back to each listener.
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }
}
