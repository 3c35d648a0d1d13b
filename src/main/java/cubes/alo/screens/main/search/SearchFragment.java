/*
 * Hosts the search screen by getting a controller and a view from the composition root and wiring
 * them together. The controller is fetched once in onCreate, while a new view is made and bound to
 * it in each onCreateView. The controller's start and stop follow the view's lifecycle, so its
 * listeners live only while a view exists.
 */
package cubes.alo.screens.main.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.alo.screens.common.BaseFragment;

public class SearchFragment extends BaseFragment {

    private SearchController mController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mController = getCompositionRoot().getSearchController();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SearchView view = getCompositionRoot().getViewMvcFactory().getSearchView(container);
        // Binding has to happen before onViewCreated calls onStart, which uses the view.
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
