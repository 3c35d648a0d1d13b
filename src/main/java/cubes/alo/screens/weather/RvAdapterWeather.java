/*
 * Fills one recycler row per forecast day with the day name, an icon loaded from its url, and the
 * maximum and minimum temperatures. The two overrides supply the row binding and its contents to
 * the base adapter.
 */
package cubes.alo.screens.weather;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.alo.data.source.remote.networking.model.WeatherItem;
import cubes.alo.databinding.RvWeatherItemBinding;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterWeather extends SimpleBaseRvAdapter<WeatherItem.Day, RvWeatherItemBinding> {
    @Override
    protected RvWeatherItemBinding getViewBinding(ViewGroup parent) {
        // Inflating against the parent with attach set to false gives the row proper layout params
        // and leaves attaching it to the RecyclerView.
        return RvWeatherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(RvWeatherItemBinding viewBinding, WeatherItem.Day item) {
        viewBinding.day.setText(item.name);
        ViewUtils.loadImage(viewBinding.image,item.icon_url);
        viewBinding.tempMax.setText(item.temp_max);
        viewBinding.tempMin.setText(item.temp_min);
    }
}
