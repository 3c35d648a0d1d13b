/*
 * Holds one comment parsed from JSON, with its vote counts and with replies nested in children, so
 * comments form a tree.
 */
package cubes.alo.data.source.remote.networking.model;

import java.util.List;

public class CommentApi
{
    public int id;
    public int news;
    public int parent_comment;
    public String name;
    public String content;
    public String created_at;
    public int positive_votes;
    public int negative_votes;
    public List<CommentApi> children;
}
