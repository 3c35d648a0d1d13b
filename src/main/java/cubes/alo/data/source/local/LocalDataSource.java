/*
 * Gives the rest of the app one entry point for locally stored data. Each call passes straight to
 * SharedPrefs: comment votes, the selected weather city id, and whether the notifications
 * rationale dialog has been shown. Nothing is added or cached here, so behavior on missing values
 * is that of SharedPrefs.
 */
package cubes.alo.data.source.local;

import cubes.alo.domain.comments.votes.Vote;
import cubes.alo.domain.comments.votes.VotedComment;
import cubes.alo.domain.model.Comment;

import java.util.List;

public class LocalDataSource {

    private final SharedPrefs mSharedPrefs;

    public LocalDataSource(SharedPrefs sharedPrefs) {
        mSharedPrefs = sharedPrefs;
    }

    public void saveVote(Comment comment, Vote vote) {
        mSharedPrefs.saveVote(comment, vote);
    }

    public List<VotedComment> getVotedComments() {
        return mSharedPrefs.getVotedComments();
    }

    public void saveWeatherSelectedCity(String cityId) {
        mSharedPrefs.saveWeatherSelectedCity(cityId);
    }

    public String getWeatherSelectedCity() {
        return mSharedPrefs.getWeatherSelectedCity();
    }

    public void notificationsRationalDialogShown() {
        mSharedPrefs.notificationsRationalDialogShown();
    }

    public boolean isNotificationsRationalDialogShown() {
        return mSharedPrefs.isNotificationsRationalDialogShown();
    }
}
