/*
 * Callbacks a comment row or the title row fires when the user taps like, dislike, reply or
 * leave-comment.
 */
package cubes.alo.screens.comments.rv;

import cubes.alo.domain.model.Comment;

public interface CommentListener {
    void onLikeCommentClick(Comment comment);
    void onDislikeCommentClick(Comment comment);
    void onReplyToCommentClick(Comment comment);
    void onLeaveCommentClick();
}
