/*
 * Row-view contract whose bind and update methods all default to doing nothing. Each view then
 * overrides only the calls its item type makes.
 */
package cubes.alo.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.alo.domain.model.Comment;
import cubes.alo.screens.common.views.ObservableViewBinding;

public interface RvItemViewComments<Binding extends ViewBinding,
        Listener> extends ObservableViewBinding<Binding, Listener> {

    default void bind(Comment data) {
    }

    default void updateCommentStatus(Comment data) {
    }

    default void bind(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {
    }

}
