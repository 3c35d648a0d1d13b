/*
 * Gives the pager one news list fragment per subcategory of the given category. The page count
 * equals the subcategory list size, and page n shows subcategory n.
 */
package cubes.alo.screens.subcategories;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.alo.domain.model.Category;
import cubes.alo.screens.news_list_category.CategoryNewsListFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private final Category mData;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, Category category) {
        super(fragmentActivity);
        mData = category;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Category.Subcategory subcategory = mData.subcategories.get(position);
        // The fragment is keyed by the subcategory's id and name. The third and fifth flags, which
        // TagActivity fills with its tag and author switches, are false here.
        return CategoryNewsListFragment.newInstance(
                subcategory.id, subcategory.name, false, true, false);
    }

    @Override
    public int getItemCount() {
        return mData.subcategories.size();
    }
}
