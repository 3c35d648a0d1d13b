/*
 * Turns a layout resource id into the item view that wraps it: the layout is inflated, bound to
 * its generated binding class, and wrapped in the matching view class. BaseRvAdapter calls it with
 * a row's layout id as the view type, and with the ad layout for every ad slot. Each call creates
 * a new view; nothing is cached. The case labels need the R.layout values to be compile-time
 * constants.
 */
package cubes.alo.screens.common.rv.base_items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.databinding.RvAdItemBinding;
import cubes.alo.databinding.RvHomeHorizontalItemBinding;
import cubes.alo.databinding.RvHomeHorizontalSectionBinding;
import cubes.alo.databinding.RvHomeNewsFirstItemBinding;
import cubes.alo.databinding.RvHomeVideoItemBinding;
import cubes.alo.databinding.RvHomeVideoSectionItemBinding;
import cubes.alo.databinding.RvNewsListFirstItemBinding;
import cubes.alo.databinding.RvNewsListItemBinding;
import cubes.alo.databinding.RvNewsLoadingItemBinding;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.common_items.AdItemView;
import cubes.alo.screens.common.rv.common_items.LoadingItemView;
import cubes.alo.screens.common.rv.common_items.NewsItemView;
import cubes.alo.screens.news_home.view.rv_items.HomeFirstNewsItemView;
import cubes.alo.screens.news_home.view.rv_items.horizontal.HorizontalItemView;
import cubes.alo.screens.news_home.view.rv_items.horizontal.HorizontalSectionItemView;
import cubes.alo.screens.news_home.view.rv_items.video.HomeVideoItemView;
import cubes.alo.screens.news_home.view.rv_items.video.HomeVideoSectionItemView;
import cubes.alo.screens.news_list_category.view.rv_items.FirstNewsItemView;

public class RvItemViews {
    public static RvItemView<? extends ViewBinding, RvListener> getRvItemView(int layoutId, ViewGroup parent) {
        // Inflated with the parent so the layout gets the right layout params, but not attached,
        // because RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        // Inflation happens before the switch, so an unknown id is inflated first and then
        // rejected.
        switch (layoutId) {
            case R.layout.rv_home_video_section_item:
                // Each binding's bind call expects a view inflated from its own layout, which
                // holds here because the same id both inflates the view and selects the case.
                return new HomeVideoSectionItemView(RvHomeVideoSectionItemBinding.bind(view));

            case R.layout.rv_home_horizontal_item:
                return new HorizontalItemView(RvHomeHorizontalItemBinding.bind(view));
            case R.layout.rv_home_horizontal_section:
                return new HorizontalSectionItemView(RvHomeHorizontalSectionBinding.bind(view));
            case R.layout.rv_home_video_item:
                return new HomeVideoItemView(RvHomeVideoItemBinding.bind(view));
            case R.layout.rv_home_news_first_item:
                return new HomeFirstNewsItemView(RvHomeNewsFirstItemBinding.bind(view));


            case R.layout.rv_news_list_item:
                return new NewsItemView(RvNewsListItemBinding.bind(view));
            case R.layout.rv_news_list_first_item:
                return new FirstNewsItemView(RvNewsListFirstItemBinding.bind(view));

            case R.layout.rv_news_loading_item:
                return new LoadingItemView(RvNewsLoadingItemBinding.bind(view));
            // Returns an AdItemView, which BaseRvAdapter checks for before loading an ad into its
            // container.
            case R.layout.rv_ad_item:
                return new AdItemView(RvAdItemBinding.bind(view));
            default:
                // Any layout id without a case ends here, including one that an RvItem returns
                // from getLayout, so every new row layout needs its own case.
                throw new IllegalArgumentException("No matching layout!");
        }

    }

}
