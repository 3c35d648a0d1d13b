/*
 * Loads the comments of one article from the remote source and merges them with the votes stored
 * locally before handing them to listeners. The news id is fixed in the constructor, so one
 * instance serves one article. A failed request reaches listeners as onLoadCommentsFailed, without
 * any detail.
 */
package cubes.alo.domain.comments;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.data.source.remote.networking.model.CommentApi;
import cubes.alo.domain.model.Comment;

import java.util.List;

public class GetCommentsUseCase extends BaseObservable<GetCommentsUseCase.Listener> {

    private final int mNewsId;
    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public GetCommentsUseCase(int newsId, RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mNewsId = newsId;
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public void getCommentsAndNotify() {
        mRemoteDataSource.getComments(mNewsId, new RemoteDataSource.GetCommentsListener() {
            @Override
            public void onSuccess(List<CommentApi> data) {
                for (Listener listener : getListeners()) {
                    // Mapping runs inside the loop, so stored votes are read and a separate list
                    // is built for each listener; with no listeners nothing is mapped.
                    listener.onLoadCommentsSuccess(CommentsMapper.mapComments(data, mLocalDataSource.getVotedComments()));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onLoadCommentsFailed();
                }
            }
        });
    }

    public interface Listener {

        void onLoadCommentsSuccess(List<Comment> data);

        void onLoadCommentsFailed();

    }

}
