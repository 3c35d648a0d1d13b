/*
 * Row for a subcategory that has a logo; it shows only the logo, not the name. A tap reports the
 * parent category and the subcategory to the listener.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesSubcategoryImageBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.main.categories.RvAdapterCategories;

public class RvItemSubcategoryImage implements RvItemCategories {

    /**
     * Parent category, reported on click with the subcategory.
     */
    private final Category                   mCategory;
    private final Category.Subcategory       mData;
    private final RvAdapterCategories.Listener mListener;

    public RvItemSubcategoryImage(Category category, Category.Subcategory data, RvAdapterCategories.Listener listener) {
        mCategory = category;
        mData = data;
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        if (holder.mBinding instanceof RvCategoriesSubcategoryImageBinding) {
            RvCategoriesSubcategoryImageBinding binding = (RvCategoriesSubcategoryImageBinding) holder.mBinding;

            // The logo is non-null because the adapter picks this row only for subcategories with
            // a logo.
            ViewUtils.loadImage(binding.logo, mData.logo);

            binding.getRoot().setOnClickListener(v -> mListener.onSubcategoryClick(
                    mCategory,
                    mData
            ));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_subcategory_image;
    }
}
