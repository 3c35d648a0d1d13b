/*
 * Text row for a category without a logo, showing its name and an expand icon. Tapping the row
 * reports the category to the listener. Tapping the icon asks the adapter to toggle expansion,
 * after which new items are built with the new state.
 */
package cubes.alo.screens.main.categories.rv;

import android.view.View;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesCategoryBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.main.categories.RvAdapterCategories;

public class RvItemCategory implements RvItemCategories {

    private final Category                   mData;
    /**
     * Expanded state at creation time; a toggle rebuilds the items, not this field.
     */
    private final boolean                    mIsExpanded;
    private final RvAdapterCategories.Listener mListener;
    private final OnExpandListener           mExpandListener;

    public RvItemCategory(Category data, boolean isExpanded, RvAdapterCategories.Listener listener, OnExpandListener expandListener) {
        mData = data;
        mIsExpanded = isExpanded;
        mListener = listener;
        mExpandListener = expandListener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // A holder of any other binding type is left untouched.
        if (holder.mBinding instanceof RvCategoriesCategoryBinding) {
            RvCategoriesCategoryBinding binding = (RvCategoriesCategoryBinding) holder.mBinding;

            binding.getRoot().setOnClickListener(v -> mListener.onCategoryClick(mData));

            binding.title.setText(mData.name);

            // With no subcategories the icon keeps its space but is hidden and disabled, so a
            // click listener left from an earlier bind of a recycled holder does not fire.
            if (mData.subcategories.isEmpty()) {
                binding.expandIcon.setVisibility(View.INVISIBLE);
                binding.expandIcon.setEnabled(false);
            } else {
                binding.expandIcon.setVisibility(View.VISIBLE);
                binding.expandIcon.setEnabled(true);
                binding.expandIcon.setOnClickListener(v -> mExpandListener.onExpandClick(mData));
                // Up arrow when expanded, down arrow when collapsed.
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
        return R.layout.rv_categories_category;
    }
}
