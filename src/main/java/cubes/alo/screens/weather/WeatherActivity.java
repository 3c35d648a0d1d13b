/*
 * Shows the weather forecast for one city at a time, with a spinner to switch cities. onCreate
 * sets up the layout and list, takes its collaborators from the composition root, registers with
 * the weather use case and starts the request with the progress bar showing. A successful load
 * fills the spinner, selects the saved city and shows it; every later pick is saved locally and
 * shown. showCity fills the current conditions and passes the present days to the list adapter.
 * The listener registration lasts from onCreate to onDestroy.
 */
package cubes.alo.screens.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.alo.common.analytics.AnalyticsEvent;
import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.networking.model.WeatherItem;
import cubes.alo.databinding.LayoutWeatherBinding;
import cubes.alo.databinding.SpinnerWeatherCityItemBinding;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.weather.domain.GetWeatherUseCase;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class WeatherActivity extends BaseActivity implements GetWeatherUseCase.Listener {

    private LayoutWeatherBinding mBinding;
    private final RvAdapterWeather mAdapter = new RvAdapterWeather();
    private AnalyticsManager mAnalyticsManager;
    private LocalDataSource mLocalDataSource;
    private GetWeatherUseCase mGetWeatherUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutWeatherBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mLocalDataSource = getCompositionRoot().getLocalDataSource();
        mGetWeatherUseCase = getCompositionRoot().getWeatherUseCase();
        // Registered before the request starts, so an answer delivered during getWeatherAndNotify
        // still reaches this screen.
        mGetWeatherUseCase.registerListener(this);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mGetWeatherUseCase.getWeatherAndNotify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to the screen counts again, not only the first
        // start.
        mAnalyticsManager.logEvent(AnalyticsEvent.other("Vremenska prognoza"));
    }

    @Override
    protected void onDestroy() {
        mGetWeatherUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadWeatherSuccess(List<WeatherItem> weather) {
        mBinding.progressBar.setVisibility(View.GONE);

        // The saved city is chosen first; with none saved, or one no longer listed, the first city.
        String savedCityId = mLocalDataSource.getWeatherSelectedCity();
        // For example, a saved id matching the third city gives 2; no match leaves 0. The list
        // must hold at least one city, since the chosen index is read from it below.
        int selected = 0;
        for (int i = 0; i < weather.size(); i++) {
            // Cities without an id are passed over, so equals is never called on null, and a null
            // saved id matches none.
            if (weather.get(i).id != null && weather.get(i).id.equals(savedCityId)) {
                selected = i;
                break;
            }
        }

        mBinding.spinner.setAdapter(new CitiesAdapter(weather));
        mBinding.spinner.setSelection(selected);
        // Called directly so the chosen city shows at once, without waiting for a selection
        // callback from the spinner.
        showCity(weather.get(selected));
        mBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the weather list directly because CitiesAdapter was built
                // from that same list, in the same order.
                WeatherItem city = weather.get(position);
                // Saved so the next load picks this city again.
                mLocalDataSource.saveWeatherSelectedCity(city.id);
                showCity(city);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onLoadWeatherFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        // A failed load closes the screen instead of showing an empty page.
        finish();
    }

    /**
     * The current conditions as the server words them, then the days day_1 to day_6 that it sent.
     */
    private void showCity(WeatherItem city) {
        ViewUtils.loadImage(mBinding.image, city.icon_url);
        mBinding.temp.setText(city.temp);
        mBinding.description.setText(city.description);
        mBinding.wind.setText(city.wind);
        mBinding.pressure.setText(city.pressure);
        mBinding.humidity.setText(city.humidity);
        // Days the server left out are dropped: with day_5 and day_6 null the list shows four
        // rows.
        List<WeatherItem.Day> days = Stream.of(city.day_1, city.day_2, city.day_3, city.day_4, city.day_5, city.day_6)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        mAdapter.setData(days);
    }

    /**
     * One spinner_weather_city_item row per city, showing its name, both closed and dropped down.
     */
    private static class CitiesAdapter extends BaseAdapter {

        private final List<WeatherItem> mCities;

        CitiesAdapter(List<WeatherItem> cities) {
            mCities = cities;
        }

        @Override
        public int getCount() {
            return mCities.size();
        }

        @Override
        public WeatherItem getItem(int position) {
            return mCities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; each load builds a new adapter over a fixed list, so
            // positions never shift.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again instead of inflated, so scrolling the dropdown creates
            // no new views.
            SpinnerWeatherCityItemBinding binding = convertView == null
                    ? SpinnerWeatherCityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : SpinnerWeatherCityItemBinding.bind(convertView);
            // The row's root view is itself the text view that shows the city name.
            binding.getRoot().setText(getItem(position).name);
            return binding.getRoot();
        }
    }
}
