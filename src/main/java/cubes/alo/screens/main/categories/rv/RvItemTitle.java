/*
 * Heading row that shows a section title passed in by the adapter.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesTitleBinding;
import cubes.alo.screens.main.categories.RvAdapterCategories;

public class RvItemTitle implements RvItemCategories {

    private final String mTitle;

    public RvItemTitle(String title) {
        mTitle = title;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Binds only a holder inflated from the title layout.
        if (holder.mBinding instanceof RvCategoriesTitleBinding) {
            RvCategoriesTitleBinding binding = (RvCategoriesTitleBinding) holder.mBinding;
            binding.title.setText(mTitle);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_title;
    }
}
