/*
 * Android screen for home news built from LayoutNewsListBinding: a vertical RecyclerView fed by
 * RvAdapterHomeNews, a swipe-to-refresh layout and a separate refresh button. Row taps arrive
 * through RvListener and are forwarded to the registered HomeNewsView.Listener, so the adapter
 * never reaches the controller directly. Both refresh gestures end in the same onRefreshClick.
 */
package cubes.alo.screens.news_home.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.R;
import cubes.alo.databinding.LayoutNewsListBinding;
import cubes.alo.domain.model.HomeNews;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.ads.GoogleAdsManager;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.views.BaseObservableView;

public class HomeNewsViewImpl extends BaseObservableView<HomeNewsView.Listener> implements HomeNewsView, RvListener {

    private final RvAdapterHomeNews mRvAdapter;
    private LayoutNewsListBinding mBinding;

    public HomeNewsViewImpl(LayoutInflater inflater, ViewGroup parent) {
        mRvAdapter = new RvAdapterHomeNews(this);
        mBinding = LayoutNewsListBinding.inflate(inflater, parent, false);
        setRootView(mBinding.getRoot());

        RecyclerView recyclerView = mBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mRvAdapter);

        // getListener is read when the click happens, not at construction, so a listener
        // registered after this constructor still receives the click.
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    @Override
    public void bindNews(HomeNews result) {
        // loadStickyAd is called on every bind, so each refresh that delivers new data reloads the
        // sticky ad slot too.
        mRvAdapter.setData(result);
        GoogleAdsManager.loadStickyAd(mBinding.layoutAdSticky);
    }

    @Override
    public void showLoading() {
        mBinding.swipeRefresh.setRefreshing(true);
        // The refresh button is hidden while a load runs, so it cannot start a second load. The
        // caller must call showRefresh to bring it back.
        hideRefresh();
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        getListener().onNewsClick(newsListItem);
    }

    @Override
    public void onShareNewsClick(NewsListItem newsListItem) {
        getListener().onShareNewsClick(newsListItem);
    }

    @Override
    public void clearBinding() {
        // After this, every method that touches mBinding, including bindNews and the loading
        // toggles, throws NullPointerException, so this must be the last call on the view.
        mBinding = null;
    }
}
