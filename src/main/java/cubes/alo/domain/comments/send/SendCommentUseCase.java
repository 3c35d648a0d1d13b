/*
 * Sends a new comment for the news and comment ids fixed at construction and reports the remote
 * outcome to listeners. On failure, the error message from the remote source is passed on
 * unchanged.
 */
package cubes.alo.domain.comments.send;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.remote.RemoteDataSource;

public class SendCommentUseCase extends BaseObservable<SendCommentUseCase.Listener> {

    public final int newsId;
    public final int commentId;
    private final RemoteDataSource mRemoteDataSource;

    public SendCommentUseCase(int newsId, int commentId, RemoteDataSource remoteDataSource) {
        this.newsId = newsId;
        this.commentId = commentId;
        mRemoteDataSource = remoteDataSource;
    }

    /**
     * Combines the caller's name, email and text with the stored ids; the arguments keep the
     * constructor's name, email, comment order.
     */
    public void sendCommentAndNotify(String name, String email, String comment) {
        SendCommentData data = new SendCommentData(newsId, commentId, name, email, comment);
        mRemoteDataSource.sendComment(data, new RemoteDataSource.BaseListener() {
            @Override
            public void onSuccess() {
                for (Listener listener : getListeners()) {
                    listener.onSendCommentSuccess();
                }
            }

            @Override
            public void onFail(String errorMessage) {
                for (Listener listener : getListeners()) {
                    listener.onSendCommentFailed(errorMessage);
                }
            }
        });
    }

    public interface Listener {

        void onSendCommentSuccess();

        void onSendCommentFailed(String errorMessage);

    }

}
