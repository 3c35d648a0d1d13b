/*
 * Drives the comment form end to end. open starts the activity with the navigator's extras, send
 * fills the three fields and presses the button, and onServer reads a posted comment back from the
 * server by its content. The email field is shown only when the news requires one. The tests check
 * that a sent reply clears the comment box and carries its parent id, and that empty or blank
 * fields and a malformed address are refused locally with a toast and nothing posted. They also
 * check that a refusal from the server is shown while the form keeps its text.
 */
package cubes.alo.screens.leave_comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import cubes.alo.AppTestBase;
import cubes.alo.R;
import cubes.alo.screens.comments.CommentsActivityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LeaveCommentActivityTest extends AppTestBase {

    /** As ScreenNavigator.openLeaveCommentScreen starts it. */
    private static LeaveCommentActivity open(int newsId, int commentId, boolean emailRequired) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveCommentActivity.class)
                .putExtra("newsId", newsId).putExtra("commentId", commentId)
                .putExtra("commentsEmailRequired", emailRequired);
        return launch(LeaveCommentActivity.class, intent).get();
    }

    /** Types the form and presses send. */
    private static void send(LeaveCommentActivity activity, String name, String email, String comment) {
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.comment)).setText(comment);
        activity.findViewById(R.id.leaveComment).performClick();
    }

    private JsonObject onServer(int newsId, String content) {
        return CommentsActivityTest.serverComment(mServer.getBaseUrl(), newsId, "content", content);
    }

    @Test
    public void aReplyIsSentToTheServer() {
        // commentId 4 makes this a reply to comment 4, which is later read back as parent_comment.
        LeaveCommentActivity activity = open(101, 4, false);
        assertEquals(View.GONE, activity.findViewById(R.id.email).getVisibility());

        send(activity, "Nikola", "", "Sudija je bio odličan.");
        waitFor(() -> "Komenatar je uspešno poslat!".equals(ShadowToast.getTextOfLatestToast()));
        // Success clears the comment field and re-enables the button, so another comment can be
        // sent.
        assertEquals("", ((EditText) activity.findViewById(R.id.comment)).getText().toString());
        assertTrue(activity.findViewById(R.id.leaveComment).isEnabled());
        JsonObject sent = onServer(101, "Sudija je bio odličan.");
        assertEquals("Nikola", sent.get("name").getAsString());
        assertEquals(4, sent.get("parent_comment").getAsInt());
    }

    @Test
    public void theFormIsCheckedBeforeSendingAndTheServersRefusalIsShown() {
        LeaveCommentActivity activity = open(102, 0, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.email).getVisibility());

        send(activity, "", "ana@mail.example", "Komentar bez imena");
        // The toast is read right after the click, so this check runs before any request could
        // finish.
        assertEquals("Popunite sva polja.", ShadowToast.getTextOfLatestToast());
        // A comment made only of spaces counts as empty.
        send(activity, "Ana", "ana@mail.example", "   ");
        assertEquals("Popunite sva polja.", ShadowToast.getTextOfLatestToast());
        send(activity, "Ana", "ana.mail.example", "Komentar sa losom adresom");
        assertEquals("Email nije ispravnog formata.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.leaveComment).isEnabled());
        // Null from serverComment means the refused comments never reached the server.
        assertNull(onServer(102, "Komentar bez imena"));
        assertNull(onServer(102, "Komentar sa losom adresom"));

        // A well-formed address passes the check and reaches the server, which requires one here.
        send(activity, "Ana", "ana@mail.example", "Komentar sa adresom");
        // The button comes back enabled once the request ends, which is the signal that the server
        // can be read.
        waitFor(() -> activity.findViewById(R.id.leaveComment).isEnabled());
        assertNotNull(onServer(102, "Komentar sa adresom"));

        // News 116 takes no comments: the server's reason is shown and the form stays filled.
        LeaveCommentActivity closed = open(116, 0, false);
        send(closed, "Ana", "", "Ima li komentara?");
        waitFor(() -> "Komentari na ovu vest nisu dozvoljeni.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(closed.findViewById(R.id.leaveComment).isEnabled());
        assertEquals("Ima li komentara?", ((EditText) closed.findViewById(R.id.comment)).getText().toString());
    }
}
