/*
 * Tests WeatherActivity on the test server's data: the first city shows on the first open, and a
 * chosen city is saved in the default shared preferences and restored on the next open. A further
 * test checks that the activity finishes when the server is unreachable. open() waits until the
 * city spinner has both an adapter and a selected view, since the assertions read that view's
 * text.
 */
package cubes.alo.screens.weather;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.AppTestBase;
import cubes.alo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WeatherActivityTest extends AppTestBase {

    private WeatherActivity open() {
        WeatherActivity activity = launch(WeatherActivity.class, new Intent()).get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null && spinner.getSelectedView() != null);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView days(WeatherActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Without a layout pass, findViewHolderForAdapterPosition gives null, so the list is laid
        // out at a tall size first.
        layOut(rv, 1080, 4000);
        return rv;
    }

    @Test
    public void showsTheFirstCityThenKeepsTheChosenOneForReopening() {
        WeatherActivity first = open();
        Spinner spinner = first.findViewById(R.id.spinner);
        assertEquals(5, spinner.getAdapter().getCount());
        assertEquals("Beograd", ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals("24°", text(first.getWindow().getDecorView(), R.id.temp));
        assertEquals("Sunčano", text(first.getWindow().getDecorView(), R.id.description));
        RecyclerView rv = days(first);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals("Utorak", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.day));

        // Position 2 is the third city; the test expects it to be saved as id "3" and reopened as
        // Niš.
        spinner.setSelection(2);
        waitFor(() -> "26°".equals(text(first.getWindow().getDecorView(), R.id.temp)));
        // cubes.alo_preferences is the app's default shared preferences file: the package name
        // plus "_preferences".
        assertEquals("3", RuntimeEnvironment.getApplication()
                .getSharedPreferences("cubes.alo_preferences", Context.MODE_PRIVATE)
                .getString("weather_selected_city_id", null));

        WeatherActivity second = open();
        Spinner reopened = second.findViewById(R.id.spinner);
        assertEquals("Niš", ((TextView) reopened.getSelectedView()).getText().toString());
        assertEquals("Oblačno", text(second.getWindow().getDecorView(), R.id.description));
        assertEquals(6, days(second).getAdapter().getItemCount());
    }

    @Test
    public void closesWhenTheServerIsUnreachable() {
        // The server is taken down before launch, so the first load fails and the activity is
        // expected to finish itself.
        serverDown();
        WeatherActivity activity = launch(WeatherActivity.class, new Intent()).get();
        waitFor(activity::isFinishing);
    }
}
