/*
 * Binds one news entry into a row of the horizontal carousel: its title, shown in live style when
 * the entry is live, and its image. A click on the row reports the bound entry to the listener.
 */
package cubes.alo.screens.news_home.view.rv_items.horizontal;

import cubes.alo.databinding.RvHomeHorizontalItemBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class HorizontalItemView extends BaseRvItemView<RvHomeHorizontalItemBinding, RvListener> implements RvItemView<RvHomeHorizontalItemBinding, RvListener> {

    private NewsListItem mData;

    public HorizontalItemView(RvHomeHorizontalItemBinding viewBinding) {
        super(viewBinding);

        // The lambda reads mData when the click happens, not when it is set up, so a recycled row
        // reports whichever entry was bound last; a click before any bind passes null.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data) {
        mData = data;

        RvHomeHorizontalItemBinding binding = getViewBinding();

        /** loading text */
        ViewUtils.setLiveTitleText(binding.title, mData.title, mData.isLive);
        /** loading image */
        ViewUtils.loadImage(binding.image, mData.getImage());
    }
}
