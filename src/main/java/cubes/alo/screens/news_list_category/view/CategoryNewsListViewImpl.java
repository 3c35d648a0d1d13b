/*
 * Renders a category's news as a scrolling list with pull-to-refresh, a retry button and a sticky
 * ad, and turns state calls into changes to the refresh spinner and the retry button. Row taps
 * arrive from the adapter through the RvListener callbacks, paging comes from scrolling, and both
 * are passed on to the registered Listener. A full load replaces the adapter data and jumps to the
 * top, while a page load appends. Each bind also stops the swipe spinner and hides the retry
 * button.
 */
package cubes.alo.screens.news_list_category.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.R;
import cubes.alo.databinding.LayoutNewsListBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.ads.GoogleAdsManager;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.views.BaseObservableView;

import java.util.List;

public class CategoryNewsListViewImpl extends BaseObservableView<CategoryNewsListView.Listener> implements CategoryNewsListView, RvListener {
    private LayoutNewsListBinding mBinding;
    private final RvAdapterCategoryNewsList mRvAdapter;

    /**
     * isVideoCategory goes to the adapter, which passes it to rows such as FirstRvItem, where it
     * turns on the play icon.
     */
    public CategoryNewsListViewImpl(LayoutInflater inflater, ViewGroup parent, boolean isVideoCategory) {
        mBinding = LayoutNewsListBinding.inflate(inflater, parent, false);
        setRootView(mBinding.getRoot());

        RecyclerView recyclerView = mBinding.recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mRvAdapter = new RvAdapterCategoryNewsList(this, isVideoCategory);
        recyclerView.setAdapter(mRvAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int itemsCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Request the next page once the list is scrolled within 4 items of its end
                int loadThresholdPosition = lastVisibleItemPosition + 4;
                // Example: with 20 items and item 16 the last visible one, 16 + 4 = 20 reaches the
                // count, so a page is requested. The check runs on every scroll callback, so
                // loadNewPage can be called many times while the end stays in range, and the
                // listener has to tolerate repeats.
                if (loadThresholdPosition >= itemsCount) {
                    getListener().loadNewPage();
                }
            }
        });

        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The retry button and the swipe gesture both lead to the same onRefreshClick.
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    @Override
    public void bindNews(List<NewsListItem> news) {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        mRvAdapter.setData(news);
        // A full reload replaces the whole list rather than extending it, so the view returns to
        // the top.
        mBinding.recyclerView.scrollToPosition(0);
        GoogleAdsManager.loadStickyAd(mBinding.layoutAdSticky);
    }

    @Override
    public void showLoadingState() {
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindNewPageNews(List<NewsListItem> news) {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        // Unlike bindNews, this keeps the scroll position because the page is appended to the rows
        // already shown.
        mRvAdapter.addNewPage(news);
    }

    @Override
    public void showLoadingNewPage() {
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage() {
        mRvAdapter.hideLoadingNewPage();
    }

    @Override
    public void onNewsClick(NewsListItem item) {
        getListener().onNewsClick(item);
    }

    @Override
    public void onShareNewsClick(NewsListItem item) {
        getListener().onShareNewsClick(item);
    }

    @Override
    public void clearBinding() {
        // After this, any method that touches mBinding would throw a NullPointerException, so this
        // has to be the last call made on the view.
        mBinding = null;
    }
}
