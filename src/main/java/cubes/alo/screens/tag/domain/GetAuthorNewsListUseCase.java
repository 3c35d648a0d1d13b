/*
 * Loads one page of an author's news from the remote data source and passes the result to every
 * listener registered on the base use case. The author id is fixed at construction, so each call
 * chooses only the page.
 */
package cubes.alo.screens.tag.domain;

import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.domain.GetNewsListUseCase;

public class GetAuthorNewsListUseCase extends GetNewsListUseCase {
    private final RemoteDataSource mRemoteDataSource;
    private final int mId;

    public GetAuthorNewsListUseCase(RemoteDataSource remoteDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mId = id;
    }

    @Override
    public void getNewsAndNotify(int page) {
        mRemoteDataSource.getAuthorNewsList(mId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data newsListData) {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListSuccess(transform(newsListData));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // A failure carries the requested page number, so a listener can tell which
                    // page did not load.
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }
}
