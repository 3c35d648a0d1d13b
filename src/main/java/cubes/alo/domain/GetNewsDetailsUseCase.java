/*
 * Loads the full details of the single news item whose ID is fixed at construction, combines the
 * remote article with locally stored comment votes, and notifies listeners. The local votes are
 * read when the remote response arrives, not when the request starts.
 */
package cubes.alo.domain;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.domain.model.NewsDetails;

public class GetNewsDetailsUseCase extends BaseObservable<GetNewsDetailsUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;
    private final int mId;

    public GetNewsDetailsUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mId = id;
    }

    public void getNewsDetailsAndNotify() {
        mRemoteDataSource.getNewsDetails(mId, new RemoteDataSource.GetNewsDetailsListener() {
            @Override
            public void onSuccess(NewsDetailsApi response) {
                for (Listener listener : getListeners()) {
                    // getVotedComments and mapToDetails are called again for every listener, so
                    // votes saved between request and response are included.
                    listener.onGetNewsDetailsSuccess(NewsMapper.mapToDetails(response, mLocalDataSource.getVotedComments()));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // No reason for the failure is passed on; listeners only learn that the
                    // request failed.
                    listener.onGetNewsDetailsFailed();
                }
            }
        });
    }

    public interface Listener {
        void onGetNewsDetailsSuccess(NewsDetails data);
        void onGetNewsDetailsFailed();
    }
}
