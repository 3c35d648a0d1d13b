/*
 * Action a user casts; Comment.updateStatus maps it to a status.
 */
package cubes.alo.domain.comments.votes;

public enum Vote {
    Like, Dislike
}
