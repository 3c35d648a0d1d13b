/*
 * Builds the search layout, with a result list, a search field and button, a refresh button and a
 * no-results message. Typing a search or pressing the button, tapping refresh, scrolling near the
 * end and tapping items are all forwarded to the registered listener. The state methods switch
 * which of the progress bar, refresh button and no-results message is visible, and they pass the
 * data to the list adapter.
 */
package cubes.alo.screens.main.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.alo.databinding.LayoutSearchBinding;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.views.BaseObservableView;

import java.util.Collections;
import java.util.List;

public class SearchViewImpl extends BaseObservableView<SearchView.Listener> implements SearchView, RvListener {

    private final RvAdapterSearchResultsNewsList mRvAdapter;
    private LayoutSearchBinding mBinding;

    public SearchViewImpl(LayoutInflater inflater, ViewGroup container) {
        // The adapter gets this view as its RvListener, so item and share clicks come back here
        // and are passed on to the listener.
        mRvAdapter = new RvAdapterSearchResultsNewsList(this);

        // Inflated without attaching to the container; the fragment returns the root and the
        // framework attaches it.
        mBinding = LayoutSearchBinding.inflate(inflater, container, false);
        setRootView(mBinding.getRoot());

        RecyclerView recyclerView = mBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mRvAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItems = layoutManager.getItemCount();
                int lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition();

                // With 20 items and the last visible index at 16, 16 + 4 = 20 ≥ 20, so the next
                // page is requested; every later scroll event in that range asks again, and the
                // controller's pending flag filters the repeats.
                if ((lastVisibleItemIndex + 4) >= totalItems) {
                    getListener().loadNewPage();
                }
            }
        });

        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());

        mBinding.search.setOnClickListener(v -> onSearchClick());
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling.
        mBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick();
                return true;
            }
            return false;
        });

    }

    private void onSearchClick() {
        // The text goes out as typed; the controller ignores it only when it is exactly empty.
        getListener().onSearchClick(mBinding.editText.getText().toString());
    }

    @Override
    public void bindNews(List<NewsListItem> data) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
        mRvAdapter.setData(data);
    }

    @Override
    public void showNoResultsState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultsMsg.setVisibility(View.VISIBLE);
        // The adapter is emptied so that older results do not stay visible under the no-results
        // message.
        mRvAdapter.setData(Collections.emptyList());
    }

    @Override
    public void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
        mBinding.noResultsMsg.setVisibility(View.GONE);
    }

    @Override
    public void bindNewPageNews(List<NewsListItem> data) {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        // The new page is appended to the adapter's list, not swapped in, and the no-results
        // message is left as it was.
        mRvAdapter.addNewPage(data);
    }

    @Override
    public void showLoadingNewPage() {
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage() {
        mRvAdapter.hideLoadingNewPage();
    }

    //----------------------------------------------------------------------------------------------
    // RV listener implementation
    //----------------------------------------------------------------------------------------------

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        getListener().onNewsClick(newsListItem);
    }

    @Override
    public void onShareNewsClick(NewsListItem newsListItem) {
        getListener().onShareNewsClick(newsListItem);
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void clearBinding() {
        // The controller calls this in onStop after unregistering, and the state methods must not
        // run after it.
        mBinding = null;
    }
}
