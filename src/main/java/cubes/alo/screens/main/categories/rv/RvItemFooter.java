/*
 * Footer row that wires its three social icons to the matching listener callbacks; it has no data
 * of its own.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesFooterBinding;
import cubes.alo.screens.main.categories.RvAdapterCategories;

public class RvItemFooter implements RvItemCategories {

    private final RvAdapterCategories.Listener mListener;

    public RvItemFooter(RvAdapterCategories.Listener listener) {
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Binds only a holder inflated from the footer layout.
        if (holder.mBinding instanceof RvCategoriesFooterBinding) {
            RvCategoriesFooterBinding binding = (RvCategoriesFooterBinding) holder.mBinding;

            // Each icon maps to exactly one listener method.
            binding.fb.setOnClickListener(v -> mListener.onFbClick());
            binding.insta.setOnClickListener(v -> mListener.onInstagramClick());
            binding.twitter.setOnClickListener(v -> mListener.onTwitterClick());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_footer;
    }
}
