/*
 * Wraps one Comment as a comments-list item with the diff and bind logic a list adapter needs.
 * sameItem matches items by comment id, and sameContent compares only vote status and the like and
 * dislike counts. When those differ, getChangePayload packs the passed-in item's votes into a
 * VoteStatusChanged payload. voteStatusChanged applies such a payload to the stored comment and
 * refreshes only the view's vote state, not the whole row.
 */
package cubes.alo.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.Comment;

public class CommentRvItem implements RvItemComments<CommentListener> {

    private Comment mData;

    public CommentRvItem(Comment comment) {
        mData = comment;
    }

    @Override
    public void bind(RvItemViewComments<? extends ViewBinding, CommentListener> viewMvc) {
        viewMvc.bind(mData);
    }

    @Override
    public boolean sameItem(RvItemComments<CommentListener> rvcm) {
        if(!(rvcm instanceof CommentRvItem))
            return false;
        CommentRvItem com = (CommentRvItem) rvcm;
        // Identity is the id alone, so a comment whose votes changed still counts as the same
        // item.
        return com.mData.id == mData.id;
    }

    @Override
    public boolean sameContent(RvItemComments<CommentListener> rvcm) {
        if(!(rvcm instanceof CommentRvItem))
            return false;
        return isSameContent((CommentRvItem) rvcm);
    }

    private boolean isSameContent(CommentRvItem comment) {
        // Name, text and date are not compared; only vote state counts as content.
        return comment.mData.status == mData.status && comment.mData.likes == mData.likes && comment.mData.dislikes == mData.dislikes;
    }

    @Override
    public Object getChangePayload(RvItemComments<CommentListener> rv) {
        if (rv instanceof CommentRvItem) {
            CommentRvItem item = (CommentRvItem) rv;
            // The payload carries the values of the item passed in, not this item's own.
            if (!isSameContent(item))
                return new RvAdapterComments.VoteStatusChanged(
                        item.mData.id,
                        item.mData.status,
                        item.mData.likes,
                        item.mData.dislikes);
        }
        return null;
    }

    @Override
    public void voteStatusChanged(RvItemViewComments<? extends ViewBinding, CommentListener> viewMvc, RvAdapterComments.VoteStatusChanged payload) {
        // Stores the new votes before refreshing, so later diffs and taps see the updated comment.
        mData = mData.copy(payload.likes, payload.dislikes, payload.status);
        viewMvc.updateCommentStatus(mData);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_comments_item;
    }

}
