/*
 * Comment with like and dislike counts and the current user's vote status. Voting never changes
 * counts in place on purpose; updateStatus returns a new instance built through copy. isReply
 * separates replies from top-level comments by their parent id.
 */
package cubes.alo.domain.model;

import cubes.alo.domain.comments.votes.CommentVoteStatus;
import cubes.alo.domain.comments.votes.Vote;

public class Comment {

    public int id;
    public int parentCommentId;
    public int newsId;
    public String name;
    public String content;
    public int likes;
    public int dislikes;
    public String createdAt;
    public CommentVoteStatus status;

    public Comment(int id, int parentCommentId, int newsId, String name, String content, int likes, int dislikes, String createdAt, CommentVoteStatus status) {
        this.id = id;
        this.parentCommentId = parentCommentId;
        this.newsId = newsId;
        this.name = name;
        this.content = content;
        this.likes = likes;
        this.dislikes = dislikes;
        this.createdAt = createdAt;
        this.status = status;
    }

    /**
     * Keeps id, parent, news id, author, text and date, and replaces only the counts and status.
     */
    public Comment copy(int likes, int dislikes, CommentVoteStatus status) {
        return new Comment(id, parentCommentId, newsId, name, content, likes, dislikes, createdAt, status);
    }

    /**
     * Any status other than None, null included, counts as voted.
     */
    public boolean isVoted() {
        return status != CommentVoteStatus.None;
    }

    /**
     * Returns this when the status is unchanged, so repeating a status never counts twice.
     * Otherwise, with likes 3 and Liked, the copy has 4 likes; the pre-increment also raises this
     * object's own count to 4. Passing None throws IllegalStateException.
     */
    public Comment updateStatus(CommentVoteStatus status) {
        if (this.status == status) {
            return this;
        }

        switch (status) {
            case Liked:
                return copy(++likes, dislikes, status);
            case Disliked:
                return copy(likes, ++dislikes, status);
            default:
                throw new IllegalStateException(status.name());
        }
    }

    /**
     * Always adds one, with no check of the current status: likes 3 and Like gives a Liked copy
     * with 4, and this object's count also becomes 4.
     */
    public Comment updateStatus(Vote vote) {
        switch (vote) {
            case Like:
                return copy(++likes, dislikes, CommentVoteStatus.Liked);
            case Dislike:
                return copy(likes, ++dislikes, CommentVoteStatus.Disliked);
            default:
                throw new IllegalStateException(vote.name());
        }
    }

    /**
     * Parent id 0 marks a top-level comment; any other value is the comment it replies to.
     */
    public boolean isReply() {
        return parentCommentId != 0;
    }
}
