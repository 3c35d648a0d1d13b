/*
 * Shows one comment row. bind fills the name, text and date, indents replies and draws the vote
 * state, while updateCommentStatus redraws only the counts and button tints. The click handlers
 * are set once in the constructor and read mData only when tapped. So they always hand the
 * listener the comment that was last bound or updated, even after the row is reused.
 */
package cubes.alo.screens.comments.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import cubes.alo.common.tools.Tools;
import cubes.alo.databinding.RvCommentsItemBinding;
import cubes.alo.domain.model.Comment;
import cubes.alo.screens.common.views.BaseObservableViewBinding;

public class CommentRvItemView extends BaseObservableViewBinding<RvCommentsItemBinding, CommentListener>
        implements RvItemViewComments<RvCommentsItemBinding, CommentListener> {

    /**
     * Converted from dp once per view: 40 dp left inset for replies, 10 dp everywhere else.
     */
    private final int paddingLeft = dpToPx(40);
    private final int padding = dpToPx(10);

    private Comment mData;

    public CommentRvItemView(RvCommentsItemBinding viewBinding) {
        super(viewBinding);
        // The lambdas read mData at tap time, not when they are set, so they follow later rebinds.
        viewBinding.like.setOnClickListener(v -> getListener().onLikeCommentClick(mData));
        viewBinding.dislike.setOnClickListener(v -> getListener().onDislikeCommentClick(mData));
        viewBinding.replay.setOnClickListener(v -> getListener().onReplyToCommentClick(mData));
    }

    @Override
    public void bind(Comment data) {
        mData = data;
        RvCommentsItemBinding binding = getViewBinding();
        // Padding is set in both branches because rows are reused; otherwise a reply's indent
        // would stay on a later top-level comment.
        if (mData.isReply())
            getRootView().setPadding(paddingLeft, padding, padding, padding);
        else
            getRootView().setPadding(padding, padding, padding, padding);
        binding.name.setText(data.name);
        binding.comment.setText(data.content);
        binding.date.setText(data.createdAt);
        updateVotesState();
    }

    @Override
    public void updateCommentStatus(Comment comment) {
        Tools.log("update comment " + comment.status);
        mData = comment;
        updateVotesState();
    }

    /**
     * Both buttons are tinted in each listed status, so a reused row never keeps the previous
     * comment's highlight.
     */
    private void updateVotesState() {
        RvCommentsItemBinding binding = getViewBinding();
        binding.likeCount.setText(String.valueOf(mData.likes));
        binding.dislikeCount.setText(String.valueOf(mData.dislikes));
        switch (mData.status) {
            case Liked:
                binding.like.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#BFFFCA")));
                binding.dislike.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
                break;
            case Disliked:
                binding.like.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
                binding.dislike.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFC8CD")));
                break;
            case None:
                binding.like.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
                binding.dislike.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
                break;
        }
    }


    /**
     * Scales by screen density and truncates; for example, at density 2.0, 40 dp becomes 80 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
