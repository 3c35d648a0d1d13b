package cubes.alo.domain.comments;

import cubes.alo.data.source.remote.networking.model.CommentApi;
import cubes.alo.domain.comments.votes.CommentVoteStatus;
import cubes.alo.domain.comments.votes.VotedComment;
import cubes.alo.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the API's comment tree: each comment is followed by its replies, and theirs, in the
 * order the API sends them.
 */
public class CommentsMapper {

    /**
     * A comment's status is the stored vote for its id, or None when there is none. A missing
     * list gives an empty one.
     */
    public static List<Comment> mapComments(List<CommentApi> apiComments, List<VotedComment> votedComments) {
        List<Comment> comments = new ArrayList<>();
        addComments(comments, apiComments, votedComments);
        return comments;
    }

    private static void addComments(List<Comment> comments, List<CommentApi> apiComments, List<VotedComment> votedComments) {
        if (apiComments == null) {
            return;
        }
        for (CommentApi api : apiComments) {
            comments.add(new Comment(
                    api.id,
                    api.parent_comment,
                    api.news,
                    api.name,
                    api.content,
                    api.positive_votes,
                    api.negative_votes,
                    api.created_at,
                    getStatus(api.id, votedComments)));
            addComments(comments, api.children, votedComments);
        }
    }

    public static CommentVoteStatus getStatus(int commentId, List<VotedComment> votedComments) {
        if (votedComments != null) {
            for (VotedComment votedComment : votedComments) {
                if (votedComment.id == commentId) {
                    return votedComment.status;
                }
            }
        }
        return CommentVoteStatus.None;
    }
}
