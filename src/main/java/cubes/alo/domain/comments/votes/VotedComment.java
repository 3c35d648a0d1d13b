/*
 * Stored pair of a comment id and the vote status left on it, as read from the local source.
 */
package cubes.alo.domain.comments.votes;

public class VotedComment {

    public final int id;
    public final CommentVoteStatus status;

    public VotedComment(int id, CommentVoteStatus status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String toString() {
        return "VotedComment{" +
                "id=" + id +
                ", status=" + status +
                '}';
    }
}
