package cubes.alo.screens.main;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.AppTestBase;
import cubes.alo.R;
import cubes.alo.screens.ads.AdPosition;

import java.util.function.BooleanSupplier;

/**
 * MainActivity started as the splash starts it, plus what the host would do between the user's
 * steps: lay the window out at the display's size and run the main looper.
 */
public abstract class MainActivityTestBase extends AppTestBase {

    protected Activity mActivity;

    protected void launchMain() {
        mActivity = launch(MainActivity.class, new Intent()).get();
        drainStartedActivities();
    }

    /** Forgets what was started so far (the permission request at start). */
    protected static void drainStartedActivities() {
        while (nextStartedActivity() != null) {
            // drop it
        }
    }

    /** Taps a bottom navigation item. */
    protected void tapNavigation(int itemId) {
        mActivity.findViewById(itemId).performClick();
        waitShown(() -> true);
    }

    /** Lays the window out before each check, as the next frames would. */
    protected void waitShown(BooleanSupplier condition) {
        waitFor(() -> {
            layout(mActivity);
            return condition.getAsBoolean();
        });
    }

    protected static void layout(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        layOut(activity.getWindow().getDecorView(), dm.widthPixels, dm.heightPixels);
    }

    /** The fragment shown in the main container. */
    protected Fragment shownFragment() {
        return ((MainActivity) mActivity).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    protected static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    protected static boolean visible(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Scrolls the list to the row and returns its view. */
    protected View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitShown(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls from the top to the last row, as a user reaching the end of the list does. */
    protected void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(0);
        layout(mActivity);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(mActivity);
    }

    /**
     * One letter per row of a news list: F first news, N news, H home first news, S slider, V
     * video section, L loading; 1-6 the ad slots P1-P6.
     */
    protected static String rows(RecyclerView rv) {
        StringBuilder rows = new StringBuilder();
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type < AdPosition.values().length) {
                rows.append(type + 1);
            } else if (type == R.layout.rv_news_list_first_item) {
                rows.append('F');
            } else if (type == R.layout.rv_news_list_item) {
                rows.append('N');
            } else if (type == R.layout.rv_home_news_first_item) {
                rows.append('H');
            } else if (type == R.layout.rv_home_horizontal_section) {
                rows.append('S');
            } else if (type == R.layout.rv_home_video_section_item) {
                rows.append('V');
            } else if (type == R.layout.rv_news_loading_item) {
                rows.append('L');
            } else {
                rows.append('?');
            }
        }
        return rows.toString();
    }
}
