/*
 * Persists small pieces of state in SharedPreferences: comment votes as a Gson-serialized JSON
 * list, a weather city id as a string, and a one-way flag for the notifications rationale dialog.
 * Writes use apply, so they reach disk asynchronously while reads immediately see the in-memory
 * value.
 */
package cubes.alo.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cubes.alo.domain.comments.votes.CommentVoteStatus;
import cubes.alo.domain.comments.votes.Vote;
import cubes.alo.domain.comments.votes.VotedComment;
import cubes.alo.domain.model.Comment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {

    private final SharedPreferences mSharedPrefs;
    private final Gson mGson;

    private static final String mKeyVotedComments = "voted_comments";
    private static final String mKeyWeatherSelectedCityId = "weather_selected_city_id";
    private static final String mKeyNotificationsRationalDialogShown = "notifications_rational_dialog_shown";

    public SharedPrefs(SharedPreferences sharedPreferences) {
        mSharedPrefs = sharedPreferences;
        mGson = new Gson();
    }

    public List<VotedComment> getVotedComments() {
        // With nothing stored, "[]" parses to an empty list, so callers get an empty list rather
        // than null.
        String json = mSharedPrefs.getString(mKeyVotedComments, "[]");
        // The anonymous TypeToken subclass captures the generic type, so Gson builds VotedComment
        // objects instead of untyped maps.
        Type listType = new TypeToken<ArrayList<VotedComment>>(){}.getType();

        return mGson.fromJson(json, listType);
    }

    public void saveVote(Comment comment, Vote vote) {
        // Any vote value not matched below keeps the status None.
        CommentVoteStatus status = CommentVoteStatus.None;
        switch (vote) {
            case Like: status = CommentVoteStatus.Liked;
            break;
            case Dislike: status = CommentVoteStatus.Disliked;
            break;
        }

        // This is a read-modify-write of the whole list. The entry is appended without looking for
        // one with the same comment id, so repeat votes add further entries for that comment.
        List<VotedComment> currentVoted = getVotedComments();
        currentVoted.add(new VotedComment(comment.id, status));

        mSharedPrefs.edit()
                .putString(mKeyVotedComments, mGson.toJson(currentVoted))
                .apply();
    }

    public void saveWeatherSelectedCity(String cityId) {
        mSharedPrefs.edit()
                .putString(mKeyWeatherSelectedCityId, cityId)
                .apply();
    }

    public String getWeatherSelectedCity() {
        // Returns null until a city has been saved.
        return mSharedPrefs.getString(mKeyWeatherSelectedCityId, null);
    }

    public void notificationsRationalDialogShown() {
        mSharedPrefs.edit()
                .putBoolean(mKeyNotificationsRationalDialogShown, true)
                .apply();
    }

    public boolean isNotificationsRationalDialogShown() {
        // False until notificationsRationalDialogShown is first called; nothing in this class
        // clears it afterwards.
        return mSharedPrefs.getBoolean(mKeyNotificationsRationalDialogShown, false);
    }
}
