/*
 * Drives the comments screen. It listens to the view for clicks and to CommentsManager for load
 * and vote results, and it keeps the last loaded comment list. start registers with both, starts
 * the manager, shows the loading state and requests comments; stop undoes the registration and
 * stops the manager. A successful vote replaces the matching comment in the kept list, and then
 * the view is refreshed. Back and leave-comment navigation go through ScreenNavigator, and
 * bindView must be called before start.
 */
package cubes.alo.screens.comments;

import cubes.alo.common.tools.Tools;
import cubes.alo.domain.comments.CommentsManager;
import cubes.alo.domain.comments.GetCommentsUseCase;
import cubes.alo.domain.comments.votes.Vote;
import cubes.alo.domain.comments.votes.VoteCommentUseCase;
import cubes.alo.domain.model.Comment;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CommentsController
        implements GetCommentsUseCase.Listener,
        VoteCommentUseCase.Listener,
        CommentsView.Listener,
        CommentsManager.Listener {

    private CommentsView mView;
    private final ScreenNavigator mScreenNavigator;
    private final CommentsManager mCommentsManager;
    private final int mNewsId;
    private final boolean mCommentsEmailRequired;
    /**
     * Starts empty, so a vote result that arrives before any load maps over nothing and the view
     * gets an empty list.
     */
    private List<Comment> mComments = new ArrayList<>();

    public CommentsController(int newsId, ScreenNavigator screenNavigator, CommentsManager commentsManager, boolean commentsEmailRequired) {
        mNewsId = newsId;
        mScreenNavigator = screenNavigator;
        mCommentsManager = commentsManager;
        mCommentsEmailRequired = commentsEmailRequired;
    }

    public void start() {
        mView.registerListener(this);
        mCommentsManager.registerListener(this);
        mCommentsManager.start();

        mView.showLoadingState();
        mCommentsManager.getCommentsAndNotify();
    }

    public void stop() {
        mView.unregisterListener(this);
        mCommentsManager.unregisterListener(this);
        mCommentsManager.stop();
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        // Kept so that later vote results can be merged into this same list.
        mComments = comments;
        mView.showData(comments);
    }

    @Override
    public void onLoadCommentsFailed() {
        mView.showErrorState();
    }

    @Override
    public void onVoteCommentSuccess(Comment newComment) {
        // Builds a new list that swaps in newComment where the id matches and keeps every other
        // element. For example, ids [4, 7, 9] with newComment id 7 give [4, new 7, 9], and an id
        // not in the list leaves the contents unchanged.
        mComments = mComments.stream().map(comment -> {
            if (comment.id == newComment.id) {
                return newComment;
            } else {
                return comment;
            }
        }).collect(Collectors.toList());
        mView.updateComments(mComments);
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        // A failed vote is only logged; the list and the view stay as they were.
        Tools.log("Vote comment failed");
    }

    @Override
    public void onBackClick() {
        mScreenNavigator.onBackClick();
    }

    @Override
    public void onRefreshClick() {
        // Reloads without showing the loading state; the result arrives through
        // onLoadCommentsSuccess or onLoadCommentsFailed.
        mCommentsManager.getCommentsAndNotify();
    }

    @Override
    public void onAddCommentClick() {
        // Passes 0 where onReplyToCommentClick passes the replied comment's id.
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0, mCommentsEmailRequired);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Like);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Dislike);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        mScreenNavigator.openLeaveCommentScreen(mNewsId, comment.id, mCommentsEmailRequired);
    }

    @Override
    public void onLeaveCommentClick() {
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0, mCommentsEmailRequired);
    }

    public void bindView(CommentsView commentsView) {
        mView = commentsView;
    }
}
