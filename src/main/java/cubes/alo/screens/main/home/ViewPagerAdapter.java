/*
 * Supplies one page fragment per category in the list it is given, with the item count equal to
 * the list size. Position 0 always gets the home news screen, whatever category sits there. Every
 * other position gets a category news list built from that category's id and name.
 */
package cubes.alo.screens.main.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.alo.domain.model.Category;
import cubes.alo.screens.news_home.HomeNewsFragment;
import cubes.alo.screens.news_list_category.CategoryNewsListFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private final List<Category> mData;

    public ViewPagerAdapter(@NonNull Fragment fragment, List<Category> data) {
        super(fragment);
        mData = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Category category = mData.get(position);

        // The position, not the category, decides the home page, so the caller must place the home
        // category first.
        if (position == 0) {
            return new HomeNewsFragment();
        }
        return CategoryNewsListFragment
                .newInstance(category.id, category.name, false, false, false);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
