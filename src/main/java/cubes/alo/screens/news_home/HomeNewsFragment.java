/*
 * Hosts the home news screen. The controller is fetched once in onCreate and given a freshly built
 * view in onCreateView. It is started once that view exists and stopped when the view is
 * destroyed. The controller outlives individual views, so each new view must be bound before
 * onStart.
 */
package cubes.alo.screens.news_home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.alo.screens.common.BaseFragment;
import cubes.alo.screens.news_home.view.HomeNewsView;

public class HomeNewsFragment extends BaseFragment {


    private HomeNewsController mController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is fetched here rather than in onCreateView, so the same controller is
        // kept when the fragment's view is recreated.
        mController = getCompositionRoot().getHomeNewsController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeNewsView view = getCompositionRoot().getViewMvcFactory().getHomeNewsView(container);
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mController.onStop();
    }
}
