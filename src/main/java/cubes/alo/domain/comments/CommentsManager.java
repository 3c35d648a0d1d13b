/*
 * Combines comment loading, voting and stored-vote updates behind one object and relays each event
 * to its own listeners. start() registers this manager with all three sources and stop() removes
 * it, so results only come back between those calls. Requests go straight to the use cases, and
 * their callbacks return here to be forwarded unchanged. After a successful vote it first asks the
 * voted-comments observable to re-read stored votes. That loop is synchronous and lands back in
 * onVotedCommentsChanged, so while started, listeners see the new vote list before
 * onVoteCommentSuccess.
 */
package cubes.alo.domain.comments;

import cubes.alo.common.BaseObservable;
import cubes.alo.domain.comments.votes.Vote;
import cubes.alo.domain.comments.votes.VoteCommentUseCase;
import cubes.alo.domain.comments.votes.VotedComment;
import cubes.alo.domain.comments.votes.VotedCommentsObservable;
import cubes.alo.domain.model.Comment;

import java.util.List;

public class CommentsManager extends BaseObservable<CommentsManager.Listener> implements
        GetCommentsUseCase.Listener,
        VoteCommentUseCase.Listener,
        VotedCommentsObservable.Listener {

    private final GetCommentsUseCase mGetCommentsUseCase;
    private final VoteCommentUseCase mVoteCommentUseCase;
    private final VotedCommentsObservable mVotedCommentsObservable;

    public CommentsManager(GetCommentsUseCase getCommentsUseCase,
                           VoteCommentUseCase voteCommentUseCase,
                           VotedCommentsObservable votedCommentsObservable) {
        mGetCommentsUseCase = getCommentsUseCase;
        mVoteCommentUseCase = voteCommentUseCase;
        mVotedCommentsObservable = votedCommentsObservable;
    }

    /**
     * Must be called before requesting comments or votes, or the use-case callbacks have no path
     * to this manager's listeners.
     */
    public void start() {
        mGetCommentsUseCase.registerListener(this);
        mVoteCommentUseCase.registerListener(this);
        mVotedCommentsObservable.registerListener(this);
    }

    /**
     * Undoes start() on the same three sources; once stopped, later results are no longer
     * forwarded.
     */
    public void stop() {
        mGetCommentsUseCase.unregisterListener(this);
        mVoteCommentUseCase.unregisterListener(this);
        mVotedCommentsObservable.unregisterListener(this);
    }

    /**
     * The outcome arrives only through onLoadCommentsSuccess or onLoadCommentsFailed, never as a
     * return value.
     */
    public void getCommentsAndNotify() {
        mGetCommentsUseCase.getCommentsAndNotify();
    }

    public void voteCommentAndNotify(Comment comment, Vote vote) {
        mVoteCommentUseCase.voteCommentAndNotify(comment, vote);
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        for (CommentsManager.Listener listener : getListeners()) {
            listener.onLoadCommentsSuccess(comments);
        }
    }

    @Override
    public void onLoadCommentsFailed() {
        for (CommentsManager.Listener listener : getListeners()) {
            listener.onLoadCommentsFailed();
        }
    }

    @Override
    public void onVoteCommentSuccess(Comment comment) {
        // Runs before the loop so stored-vote listeners are refreshed first, because the use case
        // saves the vote locally before calling back here.
        mVotedCommentsObservable.commentsChanged();
        for (CommentsManager.Listener listener : getListeners()) {
            listener.onVoteCommentSuccess(comment);
        }
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        for (CommentsManager.Listener listener : getListeners()) {
            listener.onVoteCommentFailed(comment);
        }
    }

    @Override
    public void onVotedCommentsChanged(List<VotedComment> votedComments) {
        for (CommentsManager.Listener listener : getListeners()) {
            listener.onVotedCommentsChanged(votedComments);
        }
    }

    /**
     * Every method has an empty default, so a listener overrides only the events it cares about.
     */
    public interface Listener {

        default void onLoadCommentsSuccess(List<Comment> comments) {
        }

        default void onLoadCommentsFailed() {
        }

        default void onVoteCommentSuccess(Comment comment) {
        }

        default void onVoteCommentFailed(Comment comment) {
        }

        default void onVotedCommentsChanged(List<VotedComment> votedComments) {
        }
    }
}
