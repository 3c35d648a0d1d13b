/*
 * Fetches one page of news for a fixed tag id through the remote data source and reports it to the
 * listeners held by the base use case. On success the response data is converted with the
 * inherited transform before each listener receives it.
 */
package cubes.alo.screens.tag.domain;

import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.domain.GetNewsListUseCase;

public class GetTagNewsListUseCase extends GetNewsListUseCase {
    private final RemoteDataSource mRemoteDataSource;
    private final int mId;

    public GetTagNewsListUseCase(RemoteDataSource remoteDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mId = id;
    }

    @Override
    public void getNewsAndNotify(int page) {
        mRemoteDataSource.getTagNewsList(mId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data newsListData) {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListSuccess(transform(newsListData));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // As with success, every registered listener is told, here with only the page
                    // that could not be loaded.
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }
}
