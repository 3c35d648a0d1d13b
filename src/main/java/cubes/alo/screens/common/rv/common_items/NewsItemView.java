/*
 * View holder for a news row. Clicks on the row and on its share button are wired once, in the
 * constructor, and report the most recently bound item to the listener. Bind fills the title,
 * image, play icon, date, category and comment count.
 */
package cubes.alo.screens.common.rv.common_items;

import android.view.View;

import cubes.alo.databinding.RvNewsListItemBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.rv.base_items.BaseRvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemView;

public class NewsItemView extends BaseRvItemView<RvNewsListItemBinding, RvListener>
        implements RvItemView<RvNewsListItemBinding, RvListener> {
    private NewsListItem mData;

    public NewsItemView(
            RvNewsListItemBinding viewBinding
    ) {
        super(viewBinding);
        // The lambdas read mData at click time, not when they are created, so a recycled view
        // reports its current item; a click before any bind passes null.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
        viewBinding.share.setOnClickListener(v -> getListener().onShareNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data, boolean showPlayIcon) {
        mData = data;
        RvNewsListItemBinding viewBinding = getViewBinding();
        ViewUtils.setLiveTitleText(viewBinding.title, mData.title, mData.isLive);
        ViewUtils.loadImage(viewBinding.image, data.getImage());
        if (showPlayIcon) {
            viewBinding.videoPLay.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
            viewBinding.videoPLay.setVisibility(View.GONE);
        }
        viewBinding.date.setText(data.createdAt);
        viewBinding.category.setText(data.category.name);
        viewBinding.comments.setText(data.commentsCount);
    }
}
