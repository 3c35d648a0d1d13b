/*
 * Backs a RecyclerView with a list of RvItem objects, each of which names its layout and binds its
 * own data into the view made for that layout. getItemViewType returns an ad position's ordinal
 * for ad rows and the layout resource id for every other row. onCreateViewHolder tells the two
 * apart by comparing the type with the number of ad positions, which works because layout resource
 * ids are far larger than that count. Every created view gets the adapter's listener, the paging
 * methods append rows and notify exactly the changed range, and calculateDiff lets subclasses
 * compare whole lists.
 */
package cubes.alo.screens.common.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.alo.R;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.ads.AdPosition;
import cubes.alo.screens.ads.GoogleAdsManager;
import cubes.alo.screens.common.rv.base_items.RvItem;
import cubes.alo.screens.common.rv.base_items.RvItemView;
import cubes.alo.screens.common.rv.base_items.RvItemViews;
import cubes.alo.screens.common.rv.common_items.AdItemView;
import cubes.alo.screens.common.rv.common_items.AdRvItem;
import cubes.alo.screens.common.rv.common_items.LoadingRvItem;
import cubes.alo.screens.common.rv.common_items.NewsRvItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class BaseRvAdapter extends RecyclerView.Adapter<BaseRvAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can hand the same item view to RvItem.bind.
         */
        private final RvItemView<? extends ViewBinding, RvListener> mView;

        public ViewHolder(RvItemView<? extends ViewBinding, RvListener> view) {
            super(view.getRootView());
            mView = view;
        }
    }

    protected List<RvItem<RvListener>> mList = new ArrayList<>();
    protected RvListener mListener;
    /**
     * Passed into every NewsRvItem that addNewPage creates; it stays false when the one-argument
     * constructor is used.
     */
    protected boolean mIsVideoCategory;

    public BaseRvAdapter(RvListener listener) {
        mListener = listener;
    }

    public BaseRvAdapter(RvListener listener, boolean isVideoCategory) {
        mListener = listener;
        mIsVideoCategory = isVideoCategory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types below the number of ad positions are ad slots (see getItemViewType)
        if(viewType < AdPosition.values().length) {
            // Every ad slot inflates the same ad layout; the ad position only chooses which ad is
            // requested.
            RvItemView<? extends ViewBinding, RvListener> itemView = RvItemViews.getRvItemView(R.layout.rv_ad_item, parent);
            itemView.registerListener(mListener);
            // The view type is an ordinal from getItemViewType, so type 0 maps back to the first
            // AdPosition constant.
            AdPosition adPosition = AdPosition.values()[viewType];
            if (itemView instanceof AdItemView) {
                // The ad request is made here, once per created holder, not in onBindViewHolder.
                GoogleAdsManager.loadAd(((AdItemView) itemView).getViewBinding().adContainer, adPosition, null);
            }
            return new ViewHolder(itemView);
        }else {
            RvItemView<? extends ViewBinding, RvListener> itemView = RvItemViews.getRvItemView(viewType, parent);
            itemView.registerListener(mListener);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item decides which RvItemView.bind overload to call.
        mList.get(position).bind(holder.mView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        RvItem<RvListener> rvItem = mList.get(position);
        // Ad rows get one view type per ad position, so a holder is only reused for the same ad
        // position.
        if (rvItem instanceof AdRvItem)
            return ((AdRvItem) rvItem).mAdPosition.ordinal();

        // The layout id doubles as the view type, and RvItemViews maps it back to a view class.
        return mList.get(position).getLayout();
    }

    public void showLoadingNewPage() {
        mList.add(new LoadingRvItem());
        notifyItemInserted(mList.size() - 1);
    }

    public void hideLoadingNewPage() {
        // Removes whatever row is last, so call it only after showLoadingNewPage; on an empty list
        // the index is -1 and remove throws.
        int index = mList.size() - 1;
        mList.remove(index);
        notifyItemRemoved(index);
    }

    public void addNewPage(List<NewsListItem> newsList) {
        // Each news item is wrapped in a NewsRvItem that carries the video flag.
        List<RvItem<RvListener>> newItems = newsList.stream().<RvItem<RvListener>>map(item -> new NewsRvItem(item, mIsVideoCategory)).collect(Collectors.toList());
        // Taken before addAll: with 20 rows and 10 new items, rows 20 to 29 are reported as
        // inserted.
        int startPosition = mList.size();
        mList.addAll(newItems);
        notifyItemRangeInserted(startPosition, newItems.size());
    }

    /**
     * Only computes the difference; the caller must swap the list and dispatch the result to this
     * adapter.
     */
    protected DiffUtil.DiffResult calculateDiff(List<RvItem<RvListener>> oldRvList, List<RvItem<RvListener>> newRvList) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRvList.size();
            }

            @Override
            public int getNewListSize() {
                return newRvList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Decides whether two rows are the same entry, so DiffUtil can report a move
                // instead of a remove and an insert.
                return oldRvList.get(oldItemPosition).sameItem(newRvList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Only asked once sameItem has matched; false makes the row be rebound.
                return oldRvList.get(oldItemPosition).sameContent(newRvList.get(newItemPosition));
            }
        });
    }
}
