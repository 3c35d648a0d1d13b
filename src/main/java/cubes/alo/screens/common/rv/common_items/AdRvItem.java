/*
 * List item for one ad slot. It is identified by its AdPosition, passes a transparent background
 * to its view on bind, and names the ad layout as the row to inflate.
 */
package cubes.alo.screens.common.rv.common_items;

import android.graphics.Color;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.screens.ads.AdPosition;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class AdRvItem implements RvItem<RvListener> {
    public final AdPosition mAdPosition;
    public final int mBgColor;

    public AdRvItem(AdPosition adPosition) {
        mAdPosition = adPosition;
        mBgColor = Color.TRANSPARENT;
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Matches by reference equality, so two ad items are the same row only when they hold the
        // identical AdPosition instance.
        return (item instanceof AdRvItem) &&
               ((AdRvItem)item).mAdPosition == mAdPosition;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Any two matching ad items are reported as having the same content.
        return true;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mBgColor);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_ad_item;
    }

}
