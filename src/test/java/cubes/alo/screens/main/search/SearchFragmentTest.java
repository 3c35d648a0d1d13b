/*
 * Exercises the search tab of MainActivity. openSearch launches the screen, switches to search and
 * keeps its root view and list; search then types a term and clicks the search button. The tests
 * check result rows as letters, paging on scroll, and that empty input, no results and a failed
 * request each show a different view.
 */
package cubes.alo.screens.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.R;
import cubes.alo.screens.main.MainActivityTestBase;

import org.junit.Test;

public class SearchFragmentTest extends MainActivityTestBase {

    private View mScreen;
    private RecyclerView mList;

    private void openSearch() {
        launchMain();
        tapNavigation(R.id.search);
        assertTrue(shownFragment() instanceof SearchFragment);
        mScreen = shownFragment().requireView();
        mList = list(shownFragment());
    }

    private void search(String term) {
        ((EditText) mScreen.findViewById(R.id.editText)).setText(term);
        mScreen.findViewById(R.id.search).performClick();
    }

    @Test
    public void termShowsResultsAndScrollingLoadsTheNextPage() {
        openSearch();
        search("za");
        // The first page gives 10 plain news rows; scrolling to the end brings 7 more, 17 in all,
        // and a further scroll adds nothing.
        waitShown(() -> rows(mList).equals("N".repeat(10)));
        assertFalse(visible(mScreen, R.id.progressBar));

        scrollToEnd(mList);
        waitShown(() -> rows(mList).equals("N".repeat(17)));
        scrollToEnd(mList);
        assertEquals("N".repeat(17), rows(mList));

        // The news opened pages through the in-app results of both pages.
        row(mList, 16).performClick();
        Intent details = nextStartedActivity();
        assertEquals(128, details.getIntExtra("id", 0));
        // ids holds 15 of the 17 rows, so two results are left out of paging; 128 is the id of the
        // last row.
        assertEquals(15, details.getIntArrayExtra("ids").length);
    }

    @Test
    public void emptyTermDoesNothingNoResultsAndFailureDiffer() {
        openSearch();
        // An empty term shows neither progress, the no-results message nor refresh.
        search("");
        waitShown(() -> true);
        assertFalse(visible(mScreen, R.id.progressBar));
        assertFalse(visible(mScreen, R.id.noResultsMsg));
        assertFalse(visible(mScreen, R.id.refresh));

        search("xyz");
        waitShown(() -> visible(mScreen, R.id.noResultsMsg));
        assertFalse(visible(mScreen, R.id.refresh));
        // No results shows the message but leaves refresh hidden and the list empty, while the
        // failure below shows refresh and not the message.
        assertEquals("", rows(mList));

        serverDown();
        search("derbi");
        waitShown(() -> visible(mScreen, R.id.refresh));
        assertFalse(visible(mScreen, R.id.noResultsMsg));
        assertFalse(visible(mScreen, R.id.progressBar));

        serverUp();
        // Refresh repeats the last term, derbi, without it being typed or searched again.
        mScreen.findViewById(R.id.refresh).performClick();
        waitShown(() -> rows(mList).equals("N"));
        assertFalse(visible(mScreen, R.id.refresh));
        String title = ((TextView) row(mList, 0).findViewById(R.id.title)).getText().toString();
        assertTrue(title, title.contains("večiti derbi"));
    }
}
