package cubes.alo.screens.news_list_category;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cubes.alo.R;
import cubes.alo.screens.main.MainActivityTestBase;
import cubes.alo.screens.news_details.NewsDetailsActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class CategoryNewsListFragmentTest extends MainActivityTestBase {

    private RecyclerView openList(int navigationItem) {
        launchMain();
        tapNavigation(navigationItem);
        assertTrue(shownFragment() instanceof CategoryNewsListFragment);
        return list(shownFragment());
    }

    @Test
    public void latestListOpensAndSharesItsNews() {
        RecyclerView rv = openList(R.id.latest);
        // First page: 10 news, every fifth in the big layout, ad slots before the 2nd and 6th.
        waitShown(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("F1NNNN2FNNNN", rows(rv));

        row(rv, 0).performClick();
        Intent details = nextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("id", 0));
        // In-app news only: 108 opens outside.
        assertArrayEquals(new int[]{101, 113, 126, 102, 114, 121, 103, 115, 104},
                details.getIntArrayExtra("ids"));

        row(rv, 0).findViewById(R.id.share).performClick();
        Intent chooser = nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://www.news.example/vest/101", send.getStringExtra(Intent.EXTRA_TEXT));

        row(rv, 9).performClick();
        Intent browser = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.partner.example/vesti/108", browser.getDataString());
    }

    @Test
    public void pagesAppendOnceEachAndStopAtTheLast() throws Exception {
        RecyclerView rv = openList(R.id.latest);
        waitShown(() -> rv.getAdapter().getItemCount() == 12);
        scrollToEnd(rv);
        waitShown(() -> rows(rv).length() == 22 && !rows(rv).contains("L"));

        // A pull to refresh while offline keeps the 20 news (rebound, with their ad slots) but
        // starts paging again from page 1: the next scroll brings page 2 again, already shown.
        serverDown();
        rv.scrollToPosition(0);
        pullToRefresh(shownFragment().requireView());
        String twoPages = "F1NNNN2FNNNN3FNNNN4FNNNN";
        waitShown(() -> rows(rv).equals(twoPages));
        serverUp();
        scrollToEnd(rv);
        waitShown(() -> !rows(rv).contains("L"));
        assertEquals(twoPages, rows(rv));

        // Page 3 is the last: 28 news in all, and no request after it.
        scrollToEnd(rv);
        String all = twoPages + "N".repeat(8);
        waitShown(() -> rows(rv).equals(all));
        scrollToEnd(rv);
        assertEquals(all, rows(rv));

        // The news opened pages through every loaded in-app news, each once.
        row(rv, 31).performClick();
        Intent details = nextStartedActivity();
        assertEquals(125, details.getIntExtra("id", 0));
        int[] ids = details.getIntArrayExtra("ids");
        assertEquals(26, ids.length);
        assertEquals(26, Arrays.stream(ids).distinct().count());
        assertEquals(125, ids[25]);
    }

    @Test
    public void aRecreatedViewStartsFromTheFirstPageAndPagesAgain() {
        RecyclerView rv = openList(R.id.latest);
        waitShown(() -> rv.getAdapter().getItemCount() == 12);
        scrollToEnd(rv);
        waitShown(() -> rows(rv).length() == 22 && !rows(rv).contains("L"));

        // The view goes while page 3 is on its way (its answer finds no listener), then comes
        // back, as on a back stack.
        scrollToEnd(rv);
        Fragment fragment = shownFragment();
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        long answered = System.currentTimeMillis() + 1_500;
        waitFor(() -> System.currentTimeMillis() > answered);
        manager.beginTransaction().attach(fragment).commitNow();

        RecyclerView again = list(fragment);
        waitShown(() -> rows(again).equals("F1NNNN2FNNNN"));
        scrollToEnd(again);
        waitShown(() -> rows(again).length() == 22 && !rows(again).contains("L"));
    }

    /** What the library calls once a pull gesture's spinner settles (an animation not drawn here). */
    private static void pullToRefresh(View screen) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefresh)))
                .onRefresh();
    }

    @Test
    public void failedVideoListShowsRefreshThatLoadsAgain() {
        launchMain();
        serverDown();
        tapNavigation(R.id.video);
        RecyclerView rv = list(shownFragment());
        View screen = shownFragment().requireView();
        waitShown(() -> visible(screen, R.id.refresh));
        assertEquals("", rows(rv));

        serverUp();
        screen.findViewById(R.id.refresh).performClick();
        waitShown(() -> rows(rv).equals("F1NNNN"));
        assertFalse(visible(screen, R.id.refresh));
        assertTrue(visible(row(rv, 0), R.id.videoPLay));
        assertTrue(visible(row(rv, 2), R.id.videoPLay));
    }
}
