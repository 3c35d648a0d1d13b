/*
 * Checks the Home tab of MainActivity: the tabs built from the categories, the first page's home
 * news list with its slider, the Intent a news click starts, and the refresh shown after a failed
 * load. The home page lives as a child fragment of the shown HomeFragment, so the test waits for
 * the child fragment manager to hold it before reading its list. Every check that depends on
 * loading goes through waitShown, which lays the window out on each try.
 */
package cubes.alo.screens.main.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cubes.alo.R;
import cubes.alo.screens.main.MainActivityTestBase;
import cubes.alo.screens.news_details.NewsDetailsActivity;
import cubes.alo.screens.news_home.HomeNewsFragment;

import org.junit.Test;

public class HomeFragmentTest extends MainActivityTestBase {

    @Test
    public void homeShowsTheTabsAndTheHomeNews() {
        launchMain();
        TabLayout tabs = mActivity.findViewById(R.id.tabLayout);
        // Tabs are added only after the categories load, so the count is still 0 right after
        // launch.
        waitShown(() -> tabs.getTabCount() > 0);

        // Home (icon), Latest, then the server's categories; Magazin has an external link.
        assertEquals(6, tabs.getTabCount());
        // Tab 0 has a custom view without R.id.image, while tabs 2 and 4 carry one; tabs 1, 3 and
        // 5 are checked by text.
        assertNull(tabs.getTabAt(0).getCustomView().findViewById(R.id.image));
        assertEquals("Najnovije", tabs.getTabAt(1).getText());
        assertNotNull(tabs.getTabAt(2).getCustomView().findViewById(R.id.image));
        assertEquals("Sport", tabs.getTabAt(3).getText());
        assertNotNull(tabs.getTabAt(4).getCustomView().findViewById(R.id.image));
        assertEquals("Zdravlje", tabs.getTabAt(5).getText());
        assertEquals(0, ((ViewPager2) mActivity.findViewById(R.id.viewPager2)).getCurrentItem());

        Fragment home = shownFragment();
        waitShown(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        Fragment page = home.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof HomeNewsFragment);
        RecyclerView rv = list(page);
        waitShown(() -> rv.getAdapter().getItemCount() > 0);

        // Slider of 6, the other 2 top news, recommended, videos, the four category boxes, with
        // the ad slots P1-P6 after the first six blocks.
        assertEquals("S1FF2HFFF3V4FFFF5FFFF6FFFFFFF", rows(rv));
        // Row 0 is the slider, whose inner list has the id R.id.recycleView.
        View slider = row(rv, 0);
        RecyclerView sliderList = slider.findViewById(R.id.recycleView);
        assertEquals(6, sliderList.getAdapter().getItemCount());
        assertTrue(visible(slider, R.id.left) && visible(slider, R.id.right));
        assertTrue(visible(slider, R.id.indicatorPosition1));
        assertFalse(visible(slider, R.id.indicatorPosition2));

        // A news opens the details paging through the page's in-app news, each once.
        sliderList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = nextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("id", 0));
        // The ids come in row order and hold 17 entries, fewer than the news rows, with 101 first;
        // the clicked item's id travels separately as id.
        assertArrayEquals(new int[]{101, 113, 126, 102, 114, 121, 103, 115, 127, 104, 118, 110,
                116, 122, 123, 124, 128}, details.getIntArrayExtra("ids"));
    }

    @Test
    public void failedLoadShowsRefreshThatLoadsAgain() {
        serverDown();
        launchMain();
        View home = shownFragment().requireView();
        TabLayout tabs = mActivity.findViewById(R.id.tabLayout);
        waitShown(() -> visible(home, R.id.refresh));
        assertFalse(visible(home, R.id.progressBar));
        // After the failure the tab count stays 0, so no partial set of tabs is left.
        assertEquals(0, tabs.getTabCount());

        serverUp();
        // Refresh repeats the whole load without a relaunch: all six tabs appear and refresh hides
        // again.
        home.findViewById(R.id.refresh).performClick();
        waitShown(() -> tabs.getTabCount() == 6);
        assertFalse(visible(home, R.id.refresh));
    }
}
