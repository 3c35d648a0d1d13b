/*
 * Checks the exchange-rate screen against the test server. With data, it waits for rows, lays the
 * list out, and expects six rates with EUR first, its first rate shown with a comma as the decimal
 * separator, and the progress bar gone. With the server down, the activity is expected to finish
 * itself rather than stay open.
 */
package cubes.alo.screens.exchange_list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import org.junit.Test;

public class ExchangeListActivityTest extends AppTestBase {

    @Test
    public void showsTheRatesEurFirst() {
        ExchangeListActivity activity = launch(ExchangeListActivity.class, new Intent()).get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // Layout gives row 0 a bound holder to read.
        layOut(rv, 1080, 4000);

        assertEquals(6, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("EUR", ((TextView) row.findViewById(R.id.code)).getText().toString());
        assertEquals("116,8137", ((TextView) row.findViewById(R.id.rate1)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void closesWhenTheServerIsUnreachable() {
        serverDown();
        ExchangeListActivity activity = launch(ExchangeListActivity.class, new Intent()).get();
        waitFor(activity::isFinishing);
    }
}
