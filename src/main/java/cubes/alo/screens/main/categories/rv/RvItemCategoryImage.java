/*
 * Row for a category that has a logo; it shows the logo in place of the name. Otherwise it behaves
 * like the text category row: a row tap goes to the listener and an icon tap toggles expansion
 * through the adapter.
 */
package cubes.alo.screens.main.categories.rv;

import android.view.View;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesCategoryImageBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.main.categories.RvAdapterCategories;

public class RvItemCategoryImage implements RvItemCategories {

    private final Category                   mData;
    /**
     * Expanded state at creation; the adapter builds new items when it changes.
     */
    private final boolean                    mIsExpanded;
    private final RvAdapterCategories.Listener mListener;
    private final OnExpandListener           mExpandListener;

    public RvItemCategoryImage(Category data, boolean isExpanded, RvAdapterCategories.Listener listener, OnExpandListener expandListener) {
        mData = data;
        mIsExpanded = isExpanded;
        mListener = listener;
        mExpandListener = expandListener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Only a holder inflated from the category image layout is bound.
        if (holder.mBinding instanceof RvCategoriesCategoryImageBinding) {
            RvCategoriesCategoryImageBinding binding = (RvCategoriesCategoryImageBinding) holder.mBinding;

            binding.getRoot().setOnClickListener(v -> mListener.onCategoryClick(mData));

            // The logo is non-null here because the adapter builds this row only for categories
            // with a logo.
            ViewUtils.loadImage(binding.logo, mData.logo);

            // Unlike the text row, the icon is removed from layout entirely when there are no
            // subcategories, and disabled so an old listener cannot fire.
            if (mData.subcategories.isEmpty()) {
                binding.expandIcon.setVisibility(View.GONE);
                binding.expandIcon.setEnabled(false);
            } else {
                binding.expandIcon.setVisibility(View.VISIBLE);
                binding.expandIcon.setEnabled(true);
                binding.expandIcon.setOnClickListener(v -> mExpandListener.onExpandClick(mData));
                // Arrow direction reflects the expanded state fixed at construction.
                if (mIsExpanded) {
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down);
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_category_image;
    }
}
