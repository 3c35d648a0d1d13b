/*
 * Drives the categories menu of MainActivity. Each test launches the main screen, switches to the
 * categories tab and waits until the menu list has rows. It then checks the row sequence as a
 * letter string and clicks rows to see which Intent is started or which screen opens. openMenu
 * must run first because it sets mList, which menuRows, text and click all read. Clicks go through
 * row(), which scrolls the row into view and lays the window out; nextStartedActivity() then
 * yields whatever the click started.
 */
package cubes.alo.screens.main.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import cubes.alo.R;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.exchange_list.ExchangeListActivity;
import cubes.alo.screens.horoscope.HoroscopeActivity;
import cubes.alo.screens.main.MainActivityTestBase;
import cubes.alo.screens.main.home.HomeFragment;
import cubes.alo.screens.settings.SettingsActivity;
import cubes.alo.screens.subcategories.SubcategoriesActivity;
import cubes.alo.screens.weather.WeatherActivity;
import cubes.alo.screens.webview.WebViewActivity;

import org.junit.Test;

public class CategoriesFragmentTest extends MainActivityTestBase {

    /**
     * Set by openMenu and read by every helper below; menuRows asks its adapter afresh on each
     * call, so the string follows expansions and collapses.
     */
    private RecyclerView mList;

    private void openMenu() {
        launchMain();
        tapNavigation(R.id.categories);
        assertTrue(shownFragment() instanceof CategoriesFragment);
        mList = list(shownFragment());
        // The adapter fills only after the menu data arrives, so without this wait menuRows could
        // read an empty list.
        waitShown(() -> mList.getAdapter().getItemCount() > 0);
    }

    /**
     * One letter per row: T section title, I category logo, C category name, J subcategory logo,
     * S subcategory name, O service or other entry, F footer.
     */
    private String menuRows() {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < mList.getAdapter().getItemCount(); i++) {
            int type = mList.getAdapter().getItemViewType(i);
            // Layout resource ids serve as the view types, so each type is compared with a layout
            // id; an unmatched type shows as '?' and makes the string comparisons fail.
            rows.append(type == R.layout.rv_categories_title ? 'T'
                    : type == R.layout.rv_categories_category_image ? 'I'
                    : type == R.layout.rv_categories_category ? 'C'
                    : type == R.layout.rv_categories_subcategory_image ? 'J'
                    : type == R.layout.rv_categories_subcategory ? 'S'
                    : type == R.layout.rv_categories_other ? 'O'
                    : type == R.layout.rv_categories_footer ? 'F' : '?');
        }
        return rows.toString();
    }

    /**
     * Scrolls the row into view and reads its R.id.title text; a row without that view makes
     * findViewById return null and the cast call throw.
     */
    private String text(int position) {
        return ((TextView) row(mList, position).findViewById(R.id.title)).getText().toString();
    }

    /**
     * viewId 0 clicks the whole row, any other value clicks that child. Returns the Intent the
     * click started, or null when nothing was started; the expand calls below ignore it.
     */
    private Intent click(int position, int viewId) {
        View row = row(mList, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        return nextStartedActivity();
    }

    /**
     * Compares only the class name of the Intent's component, so ACTION_VIEW intents, which carry
     * no component here, are checked through their action and data instead.
     */
    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void menuOpensCategoriesServicesAndPages() {
        openMenu();
        // Vesti, Zabava and Magazin show their logo, Sport and Zdravlje their name.
        assertEquals("TICICITOOOTOOOOF", menuRows());
        assertEquals("Kategorije", text(0));
        assertEquals("Sport", text(2));
        assertEquals("Zdravlje", text(4));
        assertEquals("Vremenska prognoza", text(7));

        // Positions follow TICICITOOOTOOOOF: 0 title, 1-5 the five categories, 6 title, 7-9 three
        // entries, 10 title, 11-14 four entries, 15 footer. The logo row at 5 starts an
        // ACTION_VIEW to an outside address rather than a screen.
        Intent magazin = click(5, 0);
        assertEquals(Intent.ACTION_VIEW, magazin.getAction());
        assertEquals("https://www.magazin.example/", magazin.getDataString());
        assertOpens(WeatherActivity.class, click(7, 0));
        assertOpens(ExchangeListActivity.class, click(8, 0));
        assertOpens(HoroscopeActivity.class, click(9, 0));
        assertOpens(SettingsActivity.class, click(11, 0));
        Intent terms = click(13, 0);
        assertOpens(WebViewActivity.class, terms);
        assertEquals("Uslovi korišćenja", terms.getStringExtra("title"));
        assertEquals("https://www.news.example/api/pages/4", terms.getStringExtra("url"));
        // The footer is clicked on its fb child rather than the whole row, which is why the viewId
        // is non-zero here.
        assertEquals("https://www.facebook.com/examplenews", click(15, R.id.fb).getDataString());

        // A category opens Home on its tab.
        row(mList, 2).performClick();
        // Switching fragments and building the tabs take several looper turns, so the wait checks
        // both that Home is shown and that all six tabs exist before the page index is read. Sport
        // at row 2 lands on page 3, its tab as HomeFragmentTest lists them.
        waitShown(() -> shownFragment() instanceof HomeFragment
                && ((TabLayout) mActivity.findViewById(R.id.tabLayout)).getTabCount() == 6);
        assertEquals(3, ((ViewPager2) mActivity.findViewById(R.id.viewPager2)).getCurrentItem());
        // Opening a category also moves the bottom navigation selection to Home.
        assertEquals(R.id.home,
                ((BottomNavigationView) mActivity.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void subcategoriesExpandCollapseAndOpenTheirList() {
        openMenu();
        // Only categories with subcategories can expand.
        assertEquals(View.VISIBLE, row(mList, 1).findViewById(R.id.expandIcon).getVisibility());
        assertEquals(View.GONE, row(mList, 3).findViewById(R.id.expandIcon).getVisibility());
        assertEquals(View.INVISIBLE, row(mList, 4).findViewById(R.id.expandIcon).getVisibility());

        // Expanding row 2 inserts its block of one logo row and two name rows, JSS, right after
        // it, shifting every later row by three.
        click(2, R.id.expandIcon);
        assertEquals("TIC" + "JSS" + "ICITOOOTOOOOF", menuRows());
        // Row 1 opens its SSJ block while row 2's block stays open, so several categories can be
        // expanded together; the next click on row 1 collapses only its own block.
        click(1, R.id.expandIcon);
        assertEquals("TI" + "SSJ" + "C" + "JSS" + "ICITOOOTOOOOF", menuRows());
        click(1, R.id.expandIcon);
        assertEquals("TIC" + "JSS" + "ICITOOOTOOOOF", menuRows());
        // With only row 2 open the rows read T I C J S S, so position 4 is the first subcategory
        // name row.
        assertEquals("Košarka", text(4));

        // A subcategory row starts SubcategoriesActivity with the parent category and the clicked
        // subcategory as Parcelable extras.
        Intent intent = click(4, 0);
        assertOpens(SubcategoriesActivity.class, intent);
        Category sport = intent.getParcelableExtra("category");
        assertEquals(2, sport.id);
        assertEquals(22, ((Category.Subcategory) intent.getParcelableExtra("subcategory")).id);

        // The subcategories screen: one tab each, the clicked one selected, its news listed.
        mActivity = launch(SubcategoriesActivity.class, intent).get();
        // Reassigning mActivity on the line above makes waitShown and layout work on this screen
        // instead of MainActivity.
        assertEquals("Sport", ((TextView) mActivity.findViewById(R.id.title)).getText().toString());
        TabLayout tabs = mActivity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Tab 0 has a custom view and the others have text; tab 1 is selected because subcategory
        // 22 is the one clicked.
        assertNotNull(tabs.getTabAt(0).getCustomView());
        assertEquals("Tenis", tabs.getTabAt(2).getText());
        assertEquals(1, tabs.getSelectedTabPosition());
        // The list belongs to a pager page that exists only after layout, so the RecyclerView
        // itself is awaited before its rows; F1N is a first news, ad slot P1, then one news.
        waitShown(() -> mActivity.findViewById(R.id.recyclerView) != null);
        RecyclerView news = mActivity.findViewById(R.id.recyclerView);
        waitShown(() -> rows(news).equals("F1N"));
    }
}
