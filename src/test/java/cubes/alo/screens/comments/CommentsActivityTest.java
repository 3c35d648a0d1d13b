/*
 * Runs the comments screen against the test server. open starts it with the navigator's extras,
 * rows waits for the adapter to reach a row count and lays the list out, and row and text read a
 * bound row. Row 0 is a header holding the news title, so comments start at row 1 and a
 * six-comment thread fills seven rows. The tests cover threaded order and indentation, a vote
 * reaching an open news page and the stored preferences, one vote per comment, a failed vote not
 * being kept, and the retry and reply paths. serverComment and find let other tests read a comment
 * back from the server's current answer.
 */
package cubes.alo.screens.comments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cubes.alo.AppTestBase;
import cubes.alo.R;
import cubes.alo.screens.leave_comment.LeaveCommentActivity;
import cubes.alo.screens.news_details.NewsDetailsActivity;
import cubes.alo.screens.news_details.NewsDetailsActivityTest;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A tall screen, so every row of a thread stays laid out. */
@Config(qualifiers = "h2000dp")
public class CommentsActivityTest extends AppTestBase {

    /**
     * Tint of a like button once its comment is liked, compared with the default color of the
     * button's background tint list.
     */
    private static final int LIKED = Color.parseColor("#BFFFCA");

    /** As ScreenNavigator.openComments starts it. */
    private static CommentsActivity open(int newsId, String count, boolean emailRequired) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class)
                .putExtra("newsId", newsId).putExtra("newsTitle", "Naslov vesti")
                .putExtra("newsAuthor", "Marko Petrović").putExtra("newsCategory", "Sport")
                .putExtra("newsDate", "20.05.2024. 21:40").putExtra("commentsCount", count)
                .putExtra("commentsEmailRequired", emailRequired);
        return launch(CommentsActivity.class, intent).get();
    }

    /** The list with its rows laid out once it holds this many rows. */
    private static RecyclerView rows(CommentsActivity activity, int count) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // The wait on the count comes first, so layout runs after the rows exist. The 8000 px
        // height keeps every position on screen with a bound holder.
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        layOut(rv, 1080, 8000);
        return rv;
    }

    private static View row(RecyclerView rv, int position) {
        // Throws if the position has no laid-out holder, which rows guards against.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A comment as the server now holds it, searched through the replies of api/comments?id=. */
    public static JsonObject serverComment(String baseUrl, int newsId, String field, String value) {
        try (InputStreamReader in = new InputStreamReader(
                new URL(baseUrl + "api/comments?id=" + newsId).openStream(), StandardCharsets.UTF_8)) {
            return find(JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("data"), field, value);
        } catch (java.io.IOException e) {
            // An unreachable server fails the calling test instead of looking like "not found",
            // which is what null means.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search: each comment is checked before its replies, the first match in that
     * order wins, and null means there is no match.
     */
    private static JsonObject find(JsonArray comments, String field, String value) {
        for (JsonElement element : comments) {
            JsonObject comment = element.getAsJsonObject();
            if (comment.get(field).getAsString().equals(value)) {
                return comment;
            }
            JsonObject reply = find(comment.getAsJsonArray("children"), field, value);
            if (reply != null) {
                return reply;
            }
        }
        return null;
    }

    @Test
    public void showsThreadedCommentsAndAVoteReachesTheNewsPage() {
        // The news page for 101 is opened first and stays alive, so the vote cast later on the
        // comments screen can be seen reaching it.
        NewsDetailsActivity details = NewsDetailsActivityTest.open(101, 101);
        View page = NewsDetailsActivityTest.loadedPage(details, 0);

        CommentsActivity activity = open(101, "6", false);
        // Seven rows: the title header plus six comments.
        RecyclerView rv = rows(activity, 7);
        assertEquals("Komentari (6)", text(activity.findViewById(R.id.toolbar), R.id.toolbarTitle));
        assertEquals("Naslov vesti", text(row(rv, 0), R.id.title));
        String[] names = new String[6];
        for (int i = 0; i < 6; i++) {
            names[i] = text(row(rv, i + 1), R.id.name);
        }
        // Newest first, each followed by its replies: 6, 4 -> 5, 1 -> 2 -> 3.
        assertArrayEquals(new String[] {"Dragan", "Petar", "Ana", "Jovan", "Milica", "Jovan"}, names);
        // Indentation is read from left padding. Row 2 is a top comment, so rows 1 and 4 match it,
        // while rows 3, 5 and 6 are replies.
        int top = row(rv, 2).getPaddingLeft();
        assertTrue(row(rv, 1).getPaddingLeft() == top && row(rv, 4).getPaddingLeft() == top);
        assertTrue(row(rv, 3).getPaddingLeft() > top);
        assertTrue(row(rv, 5).getPaddingLeft() > top && row(rv, 6).getPaddingLeft() > top);

        View dragan = row(rv, 1);
        dragan.findViewById(R.id.like).performClick();
        waitFor(() -> "1".equals(text(dragan, R.id.likeCount)));
        // Querying the list again returns the same view, so the vote updated the row in place.
        assertSame(dragan, row(rows(activity, 7), 1));
        assertEquals(LIKED, dragan.findViewById(R.id.like).getBackgroundTintList().getDefaultColor());

        // The open news page shows the same vote on its top comment of Dragan.
        View pageDragan = ((ViewGroup) page.findViewById(R.id.commentsContainer)).getChildAt(2);
        waitFor(() -> "1".equals(text(pageDragan, R.id.likeCount)));
        assertEquals(LIKED, pageDragan.findViewById(R.id.like).getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void oneVotePerCommentAndAFailedVoteIsNotKept() {
        CommentsActivity activity = open(101, "6", false);
        RecyclerView rv = rows(activity, 7);
        View dragan = row(rv, 1);
        View petar = row(rv, 2);
        dragan.findViewById(R.id.like).performClick();
        waitFor(() -> "1".equals(text(dragan, R.id.likeCount)));

        // Refused: a second like and a dislike of the same comment; another comment still counts.
        dragan.findViewById(R.id.like).performClick();
        dragan.findViewById(R.id.dislike).performClick();
        petar.findViewById(R.id.like).performClick();
        // Waiting on another comment's vote gives the refused clicks time to take effect, had they
        // done so.
        waitFor(() -> "4".equals(text(petar, R.id.likeCount)));
        assertEquals("1", text(dragan, R.id.likeCount));
        assertEquals("0", text(dragan, R.id.dislikeCount));
        JsonObject onServer = serverComment(mServer.getBaseUrl(), 101, "id", "6");
        assertEquals(1, onServer.get("positive_votes").getAsInt());
        assertEquals(0, onServer.get("negative_votes").getAsInt());
        // Votes are kept in the package's default preferences file as a JSON list in voting order,
        // here comment 6 and then comment 4.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("cubes.alo_preferences", Context.MODE_PRIVATE);
        assertEquals("[{\"id\":6,\"status\":\"Liked\"},{\"id\":4,\"status\":\"Liked\"}]",
                prefs.getString("voted_comments", ""));

        // A vote the server never got is not kept, so the comment can be voted on later.
        View ana = row(rv, 3);
        serverDown();
        ana.findViewById(R.id.dislike).performClick();
        // Waiting for the logged failure makes sure the request has finished before the count and
        // the stored votes are checked.
        waitFor(() -> ShadowLog.getLogsForTag("news_app").stream()
                .anyMatch(log -> log.msg.equals("Vote comment failed")));
        // The count stays at its loaded value of 1, and no entry for comment 5 is stored.
        assertEquals("1", text(ana, R.id.dislikeCount));
        assertFalse(prefs.getString("voted_comments", "").contains("\"id\":5"));
        serverUp();
        // Since nothing was stored, the same button works again once the server is back, and the
        // count rises to 2.
        ana.findViewById(R.id.dislike).performClick();
        waitFor(() -> "2".equals(text(ana, R.id.dislikeCount)));
    }

    /**
     * Each opening of the form must target news 102 and carry the email requirement over from this
     * screen's extras.
     */
    private static Intent nextLeaveComment() {
        Intent intent = nextStartedActivity();
        assertEquals(LeaveCommentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(102, intent.getIntExtra("newsId", 0));
        assertTrue(intent.getBooleanExtra("commentsEmailRequired", false));
        return intent;
    }

    @Test
    public void failedLoadRefreshesAndRepliesOpenTheForm() {
        serverDown();
        // The load fails first, so the refresh control shows and the progress bar is hidden.
        CommentsActivity activity = open(102, "3", true);
        View refresh = activity.findViewById(R.id.refresh);
        waitFor(refresh::isShown);
        assertFalse(activity.findViewById(R.id.progressBar).isShown());

        serverUp();
        refresh.performClick();
        // Four rows: the header plus three comments.
        RecyclerView rv = rows(activity, 4);
        assertFalse(refresh.isShown());
        assertEquals("Komentari (3)", text(activity.findViewById(R.id.toolbar), R.id.toolbarTitle));

        // Replying on row 3 passes that comment's id, 8, as the parent. The add button and the
        // header's button both pass 0, which means a new top-level comment.
        row(rv, 3).findViewById(R.id.replay).performClick();
        assertEquals(8, nextLeaveComment().getIntExtra("commentId", -1));
        activity.findViewById(R.id.addComment).performClick();
        assertEquals(0, nextLeaveComment().getIntExtra("commentId", -1));
        row(rv, 0).findViewById(R.id.leaveComment).performClick();
        assertEquals(0, nextLeaveComment().getIntExtra("commentId", -1));
    }
}
