/*
 * One page of the details pager: a fragment that gets a controller for its news id from the
 * composition root and forwards its lifecycle to it. The controller is created in onCreate and
 * bound to a fresh view in onCreateView. It is started once the view exists and stopped when the
 * view is destroyed, with pause and resume passed through in between.
 */
package cubes.alo.screens.news_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cubes.alo.screens.common.BaseFragment;

public class NewsDetailsFragment extends BaseFragment {

    private NewsDetailsController mController;

    /**
     * The id travels in the arguments bundle so it survives fragment recreation; onCreate reads it
     * back with 0 as the fallback.
     */
    public static NewsDetailsFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = requireArguments().getInt("id", 0);
        mController = getCompositionRoot().getNewsDetailsController(id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NewsDetailsView newsDetailsView = getCompositionRoot().getViewMvcFactory().getNewsDetailsView();
        mController.bindView(newsDetailsView);
        return newsDetailsView.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.onStart();
    }

    @Override
    public void onPause() {
        mController.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    public void onDestroyView() {
        // Stopping is tied to view destruction, pairing with the start in onViewCreated, so a
        // recreated view gets a fresh bind and start.
        mController.onStop();
        super.onDestroyView();
    }
}
