/*
 * Turns exchange items into list rows. The base adapter builds each row through getViewBinding and
 * fills it through bindItem, which loads the image and sets the code, the formatted rate and the
 * kupovni and prodajni values.
 */
package cubes.alo.screens.exchange_list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.alo.R;
import cubes.alo.data.source.remote.networking.model.ExchangeItem;
import cubes.alo.databinding.RvExchangeItemBinding;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterExchangeList extends SimpleBaseRvAdapter<ExchangeItem, RvExchangeItemBinding> {

    @Override
    protected RvExchangeItemBinding getViewBinding(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return RvExchangeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    protected void bindItem(RvExchangeItemBinding binding, ExchangeItem item) {
        ViewUtils.loadImage(binding.image, item.image_url);
        binding.code.setText(item.code);
        binding.rate.setText(binding.getRoot().getContext().getString(R.string.exchange_rate, item.rate));
        binding.rate1.setText(item.kupovni);
        binding.rate2.setText(item.prodajni);

        // Shades rows by the item's index in mList: indices 0 and 2 get the grey background, while
        // 1 and 3 stay transparent; indexOf returns the first equal item, so duplicates take its
        // colour.
        if(mList.indexOf(item) % 2 == 0) {
            binding.getRoot().setBackgroundColor(Color.parseColor("#EBECEB"));
        } else {
            binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
