/*
 * Pushes the current list of locally stored votes to listeners on demand. It does nothing by
 * itself, so the list goes out only when commentsChanged is called.
 */
package cubes.alo.domain.comments.votes;

import cubes.alo.common.BaseObservable;
import cubes.alo.data.source.local.LocalDataSource;

import java.util.List;

public class VotedCommentsObservable extends BaseObservable<VotedCommentsObservable.Listener> {

    private final LocalDataSource mLocalDataSource;

    public VotedCommentsObservable(LocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    public void commentsChanged() {
        for (Listener listener : getListeners()) {
            // The local source is read once for each listener, so each one gets a fresh list.
            listener.onVotedCommentsChanged(mLocalDataSource.getVotedComments());
        }
    }

    public interface Listener {
        void onVotedCommentsChanged(List<VotedComment> votedComments);
    }
}
