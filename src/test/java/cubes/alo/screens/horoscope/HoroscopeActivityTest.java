/*
 * Checks the horoscope screen against the test server. Once the list is loaded and laid out, it
 * must hold twelve signs, the first row must show the first sign's name and its daily text, and
 * the progress bar must be gone. When the server is unreachable, the activity is expected to
 * finish instead of staying open with an empty list.
 */
package cubes.alo.screens.horoscope;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import org.junit.Test;

public class HoroscopeActivityTest extends AppTestBase {

    @Test
    public void showsTheTwelveSignsOvanFirst() {
        HoroscopeActivity activity = launch(HoroscopeActivity.class, new Intent()).get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Laid out tall enough that row 0 has a bound holder to read.
        layOut(rv, 1080, 4000);

        assertEquals(12, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ovan", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("Dan je povoljan za nove početke i važne razgovore.",
                ((TextView) row.findViewById(R.id.horoscopeText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void closesWhenTheServerIsUnreachable() {
        serverDown();
        HoroscopeActivity activity = launch(HoroscopeActivity.class, new Intent()).get();
        waitFor(activity::isFinishing);
    }
}
