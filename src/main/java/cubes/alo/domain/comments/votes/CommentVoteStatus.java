/*
 * Vote state held for a comment; None means not yet voted.
 */
package cubes.alo.domain.comments.votes;

public enum  CommentVoteStatus {
    Liked, Disliked, None
}
