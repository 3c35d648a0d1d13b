/*
 * Immutable bundle of the ids and text needed to send one comment to the remote source.
 */
package cubes.alo.domain.comments.send;

public class SendCommentData {

    public final int newsId;
    public final int commentId;
    public final String name;
    public final String comment;
    public final String email;

    /**
     * Takes email before comment, the reverse of the field order, so arguments must follow this
     * parameter order.
     */
    public SendCommentData(int newsId, int commentId, String name, String email, String comment) {
        this.newsId = newsId;
        this.commentId = commentId;
        this.name = name;
        this.comment = comment;
        this.email = email;
    }
}
