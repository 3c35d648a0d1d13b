/*
 * Turns horoscope items into list rows. The base adapter builds each row through getViewBinding
 * and fills it through bindItem, which loads the image and sets the name and date, and renders the
 * horoscope text as HTML.
 */
package cubes.alo.screens.horoscope;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.alo.data.source.remote.networking.model.HoroscopeItem;
import cubes.alo.databinding.RvHoroscopeItemBinding;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterHoroscope extends SimpleBaseRvAdapter<HoroscopeItem, RvHoroscopeItemBinding> {

    @Override
    protected RvHoroscopeItemBinding getViewBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return RvHoroscopeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    protected void bindItem(RvHoroscopeItemBinding binding, HoroscopeItem item) {
        ViewUtils.loadImage(binding.image, item.image_url);
        binding.name.setText(item.name);
        binding.date.setText(item.date);
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older devices use the single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.horoscopeText.setText(Html.fromHtml(item.horoscope, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.horoscopeText.setText(Html.fromHtml(item.horoscope));
        }

    }
}
