/*
 * Header row view: bind copies the four news strings into their text views. The leave-comment
 * button forwards taps to the listener with no argument, since the header has no comment of its
 * own.
 */
package cubes.alo.screens.comments.rv;

import cubes.alo.databinding.RvCommentsTitleBinding;
import cubes.alo.screens.common.views.BaseObservableViewBinding;

public class CommentsTitleRvItemView extends BaseObservableViewBinding<RvCommentsTitleBinding, CommentListener>
        implements RvItemViewComments<RvCommentsTitleBinding, CommentListener> {
    public CommentsTitleRvItemView(RvCommentsTitleBinding viewBinding) {
        super(viewBinding);
        viewBinding.leaveComment.setOnClickListener(v -> getListener().onLeaveCommentClick());
    }

    @Override
    public void bind(String title, String author, String category, String date) {
        getViewBinding().title.setText(title);
        getViewBinding().author.setText(author);
        getViewBinding().category.setText(category);
        getViewBinding().date.setText(date);
    }
}
