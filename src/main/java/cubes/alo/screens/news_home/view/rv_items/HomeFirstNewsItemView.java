/*
 * Binds one NewsListItem into the large first-item home layout and reports taps on the row and its
 * share button to the RvListener. The click handlers are set once and read mData when the click
 * happens, so a recycled view reports the item from its latest bind.
 */
package cubes.alo.screens.news_home.view.rv_items;

import cubes.alo.databinding.RvHomeNewsFirstItemBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class HomeFirstNewsItemView extends BaseRvItemView<RvHomeNewsFirstItemBinding, RvListener> implements RvItemView<RvHomeNewsFirstItemBinding, RvListener> {
    private NewsListItem mData;

    public HomeFirstNewsItemView(RvHomeNewsFirstItemBinding viewBinding) {
        super(viewBinding);
        // mData is null until bind runs, so a click before the first bind passes null to the
        // listener.
        viewBinding.getRoot().setOnClickListener(view -> getListener().onNewsClick(mData));
        viewBinding.share.setOnClickListener(view -> getListener().onShareNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem item) {
        mData = item;
        RvHomeNewsFirstItemBinding binding = getViewBinding();
        binding.title.setText(mData.title);
        ViewUtils.loadImage(binding.image, mData.getImage());
        binding.date.setText(item.createdAt);
        binding.category.setText(item.category.name);
        binding.comments.setText(item.commentsCount);
    }
}
