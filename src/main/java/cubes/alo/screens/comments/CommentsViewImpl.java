/*
 * Implements CommentsView on an inflated layout binding. The layout has a toolbar titled with the
 * comment count, back, add and refresh buttons, and a RecyclerView whose adapter reports row
 * clicks back to this class. Every button and row click goes to the listener returned by
 * getListener. The progress bar and refresh button are toggled so that at most one of them shows
 * in any state.
 */
package cubes.alo.screens.comments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.alo.R;
import cubes.alo.databinding.LayoutCommentsBinding;
import cubes.alo.domain.model.Comment;
import cubes.alo.screens.comments.rv.CommentListener;
import cubes.alo.screens.comments.rv.RvAdapterComments;
import cubes.alo.screens.common.views.BaseObservableView;

import java.util.List;

public class CommentsViewImpl extends BaseObservableView<CommentsView.Listener> implements
        CommentsView, CommentListener {

    private final LayoutCommentsBinding mBinding;
    private final RvAdapterComments mAdapter;

    public CommentsViewImpl(LayoutInflater inflater, String newsTitle, String commentsCount, String newsAuthor, String newsCategory, String newsDate) {
        mBinding = LayoutCommentsBinding.inflate(inflater);
        setRootView(mBinding.getRoot());

        // Shows the count passed in by the caller until showData replaces it with the loaded list
        // size.
        setToolbarTitleCommentsCount(commentsCount);
        mBinding.backIcon.setOnClickListener(v -> getListener().onBackClick());
        mBinding.addComment.setOnClickListener(v -> getListener().onAddCommentClick());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvAdapterComments(newsTitle, newsAuthor, newsCategory, newsDate);
        // This view is the adapter's listener, so row clicks pass through the overrides below
        // before reaching the screen listener.
        mAdapter.setListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
    }

    private void setToolbarTitleCommentsCount(String commentsCount) {
        mBinding.toolbarTitle.setText(getContext().getResources().getString(R.string.news_details_comments_count, commentsCount));
    }

    @Override
    public void showData(List<Comment> comments) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        // The title count comes from the list itself; 12 loaded comments show 12, even if the
        // count passed in at creation was different.
        setToolbarTitleCommentsCount(String.valueOf(comments.size()));
        mAdapter.setData(comments);
    }

    @Override
    public void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void showErrorState() {
        mBinding.refresh.setVisibility(View.VISIBLE);
        mBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateComments(List<Comment> comments) {
        // Unlike showData, this leaves the progress bar, the refresh button and the title count
        // untouched.
        mAdapter.setData(comments);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        getListener().onLikeCommentClick(comment);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        getListener().onDislikeCommentClick(comment);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        getListener().onReplyToCommentClick(comment);
    }

    @Override
    public void onLeaveCommentClick() {
        getListener().onLeaveCommentClick();
    }
}
