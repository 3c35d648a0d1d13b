/*
 * Binds one news entry into the large first-item row layout and reports taps on the row and on its
 * share button to the listener.
 */
package cubes.alo.screens.news_list_category.view.rv_items;

import android.view.View;

import cubes.alo.databinding.RvNewsListFirstItemBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class FirstNewsItemView extends BaseRvItemView<RvNewsListFirstItemBinding, RvListener> implements RvItemView<RvNewsListFirstItemBinding, RvListener> {
    private NewsListItem mData;

    public FirstNewsItemView(RvNewsListFirstItemBinding binding) {
        super(binding);
        // Both listeners are set once and read mData only when clicked, so a recycled view always
        // reports the item it was last bound to.
        binding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
        binding.share.setOnClickListener(v -> getListener().onShareNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data, boolean showPlayIcon) {
        mData = data;
        RvNewsListFirstItemBinding binding = getViewBinding();
        ViewUtils.setLiveTitleText(binding.title, mData.title, mData.isLive);
        ViewUtils.loadImage(binding.image, mData.getImage());

        // Both branches set the visibility so that a recycled view does not keep the play icon
        // from an earlier bind.
        if (showPlayIcon) {
            binding.videoPLay.setVisibility(View.VISIBLE);
        } else {
            binding.videoPLay.setVisibility(View.GONE);
        }

        binding.date.setText(data.createdAt);
        binding.category.setText(data.category.name);
        binding.comments.setText(data.commentsCount);
    }
}
