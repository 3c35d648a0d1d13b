/*
 * Shows the exchange-rate screen. onCreate inflates the layout, attaches the adapter to a
 * RecyclerView, takes the analytics manager and use case from the composition root, then registers
 * as listener and starts the load with the progress bar visible. The result arrives through the
 * listener callbacks, which hide the progress bar and either fill the adapter or close the screen.
 * onDestroy removes the listener again.
 */
package cubes.alo.screens.exchange_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.alo.common.analytics.AnalyticsEvent;
import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.data.source.remote.networking.model.ExchangeItem;
import cubes.alo.databinding.LayoutExchangeListBinding;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.exchange_list.domain.GetExchangeListUseCase;

import java.util.List;

public class ExchangeListActivity extends BaseActivity implements GetExchangeListUseCase.Listener {

    private LayoutExchangeListBinding mBinding;
    private final RvAdapterExchangeList mAdapter = new RvAdapterExchangeList();
    private AnalyticsManager mAnalyticsManager;
    private GetExchangeListUseCase mGetExchangeListUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutExchangeListBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mGetExchangeListUseCase = getCompositionRoot().getExchangeListUseCase();
        // Registering before the request starts means that even an immediate callback reaches this
        // activity.
        mGetExchangeListUseCase.registerListener(this);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mGetExchangeListUseCase.getExchangeListAndNotify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, so returning to the screen counts again.
        mAnalyticsManager.logEvent(AnalyticsEvent.other("Kursna lista"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops a result that arrives after destruction from touching this
        // activity's views.
        mGetExchangeListUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadExchangeListSuccess(List<ExchangeItem> list) {
        mBinding.progressBar.setVisibility(View.GONE);
        mAdapter.setData(list);
    }

    @Override
    public void onLoadExchangeListFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        // A failed load closes the screen instead of leaving an empty list.
        finish();
    }
}
