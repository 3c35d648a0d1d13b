/*
 * Sends a like or dislike to the remote source. On success it records the vote locally and reports
 * an updated copy of the comment. On failure it reports the original comment and drops the error
 * message. A comment that already carries a vote is never sent again.
 */
package cubes.alo.domain.comments.votes;

import cubes.alo.common.BaseObservable;
import cubes.alo.common.tools.Tools;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.domain.model.Comment;

public class VoteCommentUseCase extends BaseObservable<VoteCommentUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public VoteCommentUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public void voteCommentAndNotify(final Comment comment, final Vote vote) {
        // Any status other than None blocks the request. The log line is the only trace of this,
        // because no listener callback fires.
        if (comment.isVoted()) {
            Tools.log("Comment already voted!");
            return;
        }

        mRemoteDataSource.voteComment(comment.id, vote, new RemoteDataSource.BaseListener() {
            @Override
            public void onSuccess() {
                // The vote is saved before listeners run, so any listener that re-reads stored
                // votes sees it.
                mLocalDataSource.saveVote(comment, vote);
                // Adds one to the matching count and sets Liked or Disliked on the returned copy.
                Comment updatedComment = comment.updateStatus(vote);
                for (Listener listener : getListeners()) {
                    listener.onVoteCommentSuccess(updatedComment);
                }
            }

            @Override
            public void onFail(String errorMessage) {
                for (Listener listener : getListeners()) {
                    listener.onVoteCommentFailed(comment);
                }
            }
        });
    }

    public interface Listener {

        void onVoteCommentSuccess(Comment comment);

        void onVoteCommentFailed(Comment comment);

    }

}
