/*
 * Text row for a subcategory without a logo, showing its name. It keeps the parent category so
 * that a tap reports both parent and subcategory to the listener.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.R;
import cubes.alo.databinding.RvCategoriesSubcategoryBinding;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.main.categories.RvAdapterCategories;

public class RvItemSubcategory implements RvItemCategories {

    /**
     * Parent category, passed along on click together with the subcategory.
     */
    private final Category                   mCategory;
    private final Category.Subcategory       mData;
    private final RvAdapterCategories.Listener mListener;

    public RvItemSubcategory(Category category, Category.Subcategory data, RvAdapterCategories.Listener listener) {
        mCategory = category;
        mData = data;
        mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // Binds only a holder inflated from the subcategory layout.
        if (holder.mBinding instanceof RvCategoriesSubcategoryBinding) {
            RvCategoriesSubcategoryBinding binding = (RvCategoriesSubcategoryBinding) holder.mBinding;

            binding.getRoot().setOnClickListener(v -> mListener.onSubcategoryClick(
                    mCategory,
                    mData
            ));

            binding.title.setText(mData.name);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_subcategory;
    }
}
