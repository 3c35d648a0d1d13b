/*
 * Supplies a ViewPager2 with one NewsDetailsFragment per news id, so paging moves through the
 * given ids in array order.
 */
package cubes.alo.screens.news_details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private final int[] mNewsIds;

    public ViewPagerAdapter(FragmentActivity fa, int[] newsIds) {
        super(fa);
        mNewsIds = newsIds;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // The position indexes straight into the id array. FragmentStateAdapter only asks for
        // positions below getItemCount, so the array length bounds the pages.
        return NewsDetailsFragment.newInstance(mNewsIds[position]);
    }
    @Override
    public int getItemCount() {
        return mNewsIds.length;
    }
}
