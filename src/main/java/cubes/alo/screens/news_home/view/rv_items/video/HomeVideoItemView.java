/*
 * Shows one video news entry in a recycler row: bind stores the item and fills the title and
 * image, and a click anywhere on the row hands that stored item to the listener.
 */
package cubes.alo.screens.news_home.view.rv_items.video;

import cubes.alo.databinding.RvHomeVideoItemBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class HomeVideoItemView extends BaseRvItemView<RvHomeVideoItemBinding, RvListener> implements RvItemView<RvHomeVideoItemBinding, RvListener> {

    private NewsListItem mData;

    public HomeVideoItemView(RvHomeVideoItemBinding viewBinding) {
        super(viewBinding);

        // The lambda reads mData when the click happens, so it reports the item from the most
        // recent bind; a click before any bind passes null.
        getViewBinding().getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data) {
        // Kept in a field because the row view is reused, and each bind replaces the item that the
        // click listener reports.
        mData = data;
        
        RvHomeVideoItemBinding binding = getViewBinding();

        binding.title.setText(mData.title);
        ViewUtils.loadImage(binding.image, mData.getImage());
    }
}
