/*
 * Screen contract the controller drives: loading, error, full data and list-only updates. Its
 * Listener adds back, refresh and add-comment clicks to the per-comment actions from
 * CommentListener.
 */
package cubes.alo.screens.comments;

import cubes.alo.domain.model.Comment;
import cubes.alo.screens.comments.rv.CommentListener;
import cubes.alo.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface CommentsView extends ObservableViewMvc<CommentsView.Listener> {

    interface Listener extends CommentListener {
        void onBackClick();
        void onRefreshClick();
        void onAddCommentClick();
    }

    void showData(List<Comment> comments);

    void showLoadingState();

    void showErrorState();

    void updateComments(List<Comment> comments);
}
