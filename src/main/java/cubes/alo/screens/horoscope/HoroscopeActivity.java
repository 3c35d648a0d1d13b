/*
 * Shows the horoscope screen. onCreate inflates the layout, attaches the adapter to a
 * RecyclerView, takes the analytics manager and use case from the composition root, then registers
 * as listener and starts the load with the progress bar visible. The listener callbacks hide the
 * progress bar and either fill the adapter or close the screen. onDestroy removes the listener.
 */
package cubes.alo.screens.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.alo.common.analytics.AnalyticsEvent;
import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.data.source.remote.networking.model.HoroscopeItem;
import cubes.alo.databinding.LayoutHoroscopeBinding;
import cubes.alo.screens.common.BaseActivity;
import cubes.alo.screens.horoscope.domain.GetHoroscopeUseCase;

import java.util.List;

public class HoroscopeActivity extends BaseActivity implements GetHoroscopeUseCase.Listener {

    private LayoutHoroscopeBinding mBinding;
    private final RvAdapterHoroscope mAdapter = new RvAdapterHoroscope();
    private AnalyticsManager mAnalyticsManager;
    private GetHoroscopeUseCase mGetHoroscopeUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutHoroscopeBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mBinding.backIcon.setOnClickListener(v -> onBackPressed());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mGetHoroscopeUseCase = getCompositionRoot().getHoroscopeUseCase();
        // Registration comes before the request so that even an immediate callback reaches this
        // activity.
        mGetHoroscopeUseCase.registerListener(this);
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mGetHoroscopeUseCase.getHoroscopeAndNotify();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, not just on the first display.
        mAnalyticsManager.logEvent(AnalyticsEvent.other("Horoskop"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops a late result from touching this activity's views after destruction.
        mGetHoroscopeUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadHoroscopeSuccess(List<HoroscopeItem> horoscopes) {
        mBinding.progressBar.setVisibility(View.GONE);
        mAdapter.setData(horoscopes);
    }

    @Override
    public void onLoadHoroscopeFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        // A failed load closes the screen rather than showing an empty list.
        finish();
    }
}
