/*
 * Contract for comments-list items: each gives its layout and binds itself to a row view. Each
 * also answers identity and content checks for diffing, and vote payloads are optional through
 * defaults.
 */
package cubes.alo.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

public interface RvItemComments<Listener> {

    void bind(RvItemViewComments<? extends ViewBinding, Listener> viewMvc);

    boolean sameItem(RvItemComments<CommentListener> rvcm);

    boolean sameContent(RvItemComments<CommentListener> rvcm);

    /**
     * Returning null means there is no partial-update payload, so a content change calls for a
     * full rebind.
     */
    default Object getChangePayload(RvItemComments<CommentListener> rv) {
        return null;
    }

    default void voteStatusChanged(RvItemViewComments<? extends ViewBinding, Listener> viewMvc, RvAdapterComments.VoteStatusChanged payload) {

    }

    int getLayout();

}
