/*
 * Row for one services or other entry, showing the entry's text. A tap on the row passes the entry
 * back to the listener.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesOtherBinding;
import cubes.alo.screens.main.categories.RvAdapterCategories;
import cubes.alo.screens.main.categories.model.OtherType;

public class RvItemOther implements RvItemCategories {

    private final OtherType                  mType;
    private final RvAdapterCategories.Listener mListener;

    public RvItemOther(OtherType type, RvAdapterCategories.Listener listener) {
        mType = type;
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Binds only a holder inflated from the other layout.
        if (holder.mBinding instanceof RvCategoriesOtherBinding) {
            RvCategoriesOtherBinding binding = (RvCategoriesOtherBinding) holder.mBinding;

            binding.title.setText(mType.title);

            // The entry itself is reported, so the listener can switch on it.
            binding.getRoot().setOnClickListener(v -> mListener.onOtherClick(mType));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_other;
    }
}
