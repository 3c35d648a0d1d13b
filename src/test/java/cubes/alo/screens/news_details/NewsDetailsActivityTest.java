/*
 * Drives the news details screen. open starts NewsDetailsActivity with a chosen id and the ids to
 * page through; loadedPage waits until the pager's fragment at a position has bound its news, then
 * plays the web view's progress to 100 so the content shows. The tests read the bound views, click
 * author, tags, image, related news and comment entries, and answer link requests through the
 * page's WebViewClient, checking each started Intent with next. loadedPage must run for a page
 * before its views are read, since mainContent stays invisible until that progress callback.
 */
package cubes.alo.screens.news_details;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cubes.alo.AppTestBase;
import cubes.alo.R;
import cubes.alo.screens.comments.CommentsActivity;
import cubes.alo.screens.leave_comment.LeaveCommentActivity;
import cubes.alo.screens.tag.TagActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NewsDetailsActivityTest extends AppTestBase {

    /** As ScreenNavigator.openDetails starts it: the chosen id and the ids of its list. */
    public static NewsDetailsActivity open(int id, int... ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("id", id).putExtra("ids", ids);
        return launch(NewsDetailsActivity.class, intent).get();
    }

    /** The page at this position once its news has loaded, with the web view's progress played. */
    public static View loadedPage(NewsDetailsActivity activity, int position) {
        waitFor(() -> {
            // ViewPager2's fragment adapter tags each page "f" plus its item id, which with
            // default ids is the position; a page counts as loaded once its author text is
            // non-empty.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            return page != null && page.getView() != null
                    && ((TextView) page.getView().findViewById(R.id.author)).length() > 0;
        });
        View page = activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
        // The shadow returns the WebChromeClient the page installed, and calling onProgressChanged
        // with 100 on it is what turns mainContent from INVISIBLE to VISIBLE, as the asserts on
        // either side show.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.mainContent).getVisibility());
        WebView webView = page.findViewById(R.id.webView);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mainContent).getVisibility());
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Collects the text of view id from each child of container in child order; an empty container
     * gives an empty array.
     */
    private static String[] texts(ViewGroup container, int id) {
        String[] texts = new String[container.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(container.getChildAt(i), id);
        }
        return texts;
    }

    @Test
    public void pagesThroughTheListAndShowsEachNews() {
        // The ids are 102, 101, 103 and the chosen 101 sits at index 1, so the pager opens on item
        // 1.
        NewsDetailsActivity activity = open(101, 102, 101, 103);
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        assertEquals(1, pager.getCurrentItem());

        View page = loadedPage(activity, 1);
        assertEquals("Autor: Marko Petrović", text(page, R.id.author));
        assertEquals("Sport", text(page, R.id.category));
        assertTrue(text(page, R.id.title).contains("večiti derbi"));
        // Tags and comment names are read in child order, so the expected arrays also fix their
        // order.
        assertArrayEquals(new String[] {"Fudbal", "Beograd"}, texts(page.findViewById(R.id.tagsViewContainer), R.id.tag));
        assertArrayEquals(new String[] {"Jovan", "Petar", "Dragan"}, texts(page.findViewById(R.id.commentsContainer), R.id.name));
        // The count reads 6 here and in the toolbar although only three comments are listed on the
        // page.
        assertEquals("Komentari (6)", text(page, R.id.commentsCount));
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.recyclerViewRelated)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.rvRelatedCategoryNews)).getAdapter().getItemCount());
        // The toolbar comments entry is not shown at once, so the test waits for it before reading
        // its count.
        waitFor(() -> activity.findViewById(R.id.toolbarComments).isShown());
        assertEquals("6", text(activity.getWindow().getDecorView(), R.id.toolbarCommentsCount));

        // With comments present the toolbar opens CommentsActivity for news 101; below, for 103
        // with a count of 0, it opens LeaveCommentActivity instead.
        activity.findViewById(R.id.toolbarComments).performClick();
        assertEquals(101, next(CommentsActivity.class).getIntExtra("newsId", 0));

        // Swiping on: the toolbar speaks for news 103, which has no comments yet.
        pager.setCurrentItem(2);
        // Loading page 2 moves the toolbar over to news 103, which the wait detects by the count
        // turning to "0".
        loadedPage(activity, 2);
        waitFor(() -> "0".equals(text(activity.getWindow().getDecorView(), R.id.toolbarCommentsCount)));
        activity.findViewById(R.id.toolbarComments).performClick();
        assertEquals(103, next(LeaveCommentActivity.class).getIntExtra("newsId", 0));
    }

    /** What the web view asks its client when the user follows a link in the article. */
    private static boolean followLink(View page, String url) {
        WebView webView = page.findViewById(R.id.webView);
        // Builds a main-frame GET request with a user gesture and hands it to the client the page
        // installed; true means the page handled the link itself instead of letting the WebView
        // load it.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /**
     * Takes the next started Intent and fails unless it targets expected; a null Intent throws on
     * getComponent.
     */
    private static Intent next(Class<?> expected) {
        Intent intent = nextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void pageLinksOpenTheirScreens() {
        NewsDetailsActivity activity = open(101, 101);
        View page = loadedPage(activity, 0);

        page.findViewById(R.id.author).performClick();
        Intent author = next(TagActivity.class);
        // The author click carries the author's id as tagId, with isAuthorNews true and isTagNews
        // false.
        assertEquals(1, author.getIntExtra("tagId", 0));
        assertTrue(author.getBooleanExtra("isAuthorNews", false));
        assertFalse(author.getBooleanExtra("isTagNews", true));

        ((ViewGroup) page.findViewById(R.id.tagsViewContainer)).getChildAt(0).performClick();
        Intent tag = next(TagActivity.class);
        // A tag click passes both the tag's name and its id, with isTagNews true.
        assertEquals("Fudbal", tag.getStringExtra("tag"));
        assertEquals(3, tag.getIntExtra("tagId", 0));
        assertTrue(tag.getBooleanExtra("isTagNews", false));

        page.findViewById(R.id.image).performClick();
        assertEquals(mServer.getBaseUrl() + "images/news/101.webp", next(ImageFullscreenActivity.class).getStringExtra("url"));

        // An article link to the site goes out as ACTION_VIEW, while an image link under the
        // server's base URL opens ImageFullscreenActivity; both are handled by the page.
        assertTrue(followLink(page, "https://www.news.example/vest/102"));
        Intent browser = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.news.example/vest/102", browser.getDataString());
        assertTrue(followLink(page, mServer.getBaseUrl() + "images/news/101.png"));
        assertEquals(mServer.getBaseUrl() + "images/news/101.png", next(ImageFullscreenActivity.class).getStringExtra("url"));

        // A related news opens the details screen paging through the related list.
        RecyclerView related = page.findViewById(R.id.recyclerViewRelated);
        // The related list is laid out on its own at 1080 by 4000 so its view holders exist;
        // unlaid, findViewHolderForAdapterPosition would return null.
        layOut(related, 1080, 4000);
        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = next(NewsDetailsActivity.class);
        assertEquals(121, details.getIntExtra("id", 0));
        // The ids are those of the related list, not the ones the screen was opened with, and 121
        // is the second of them.
        assertArrayEquals(new int[] {102, 121, 103, 115}, details.getIntArrayExtra("ids"));
    }

    @Test
    public void emptyPartsAreHiddenAndClosedCommentsOfferNone() {
        // News 125 has no tags, related news or comments; page 1, news 116, is one that takes no
        // comments.
        NewsDetailsActivity activity = open(125, 125, 116);
        View page = loadedPage(activity, 0);
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.tagsViewContainer)).getChildCount());
        assertEquals(View.GONE, page.findViewById(R.id.related).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.relatedLine).getVisibility());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.commentsContainer)).getChildCount());
        assertEquals(View.GONE, page.findViewById(R.id.allComments).getVisibility());
        assertEquals("Komentari (0)", text(page, R.id.commentsCount));
        page.findViewById(R.id.leaveComment).performClick();
        Intent leave = next(LeaveCommentActivity.class);
        assertEquals(125, leave.getIntExtra("newsId", 0));
        // The default passed here is -1, so reading 0 shows the extra was put with the value 0.
        assertEquals(0, leave.getIntExtra("commentId", -1));
        View toolbarComments = activity.findViewById(R.id.toolbarComments);
        waitFor(toolbarComments::isShown);

        // News 116 takes no comments: neither the page nor the toolbar offers them.
        ((ViewPager2) activity.findViewById(R.id.viewPager2)).setCurrentItem(1);
        View closed = loadedPage(activity, 1);
        assertEquals(View.GONE, closed.findViewById(R.id.commentsLayout).getVisibility());
        // On a page that takes no comments the toolbar entry hides, while share stays shown.
        waitFor(() -> !toolbarComments.isShown());
        assertTrue(activity.findViewById(R.id.share).isShown());
    }
}
