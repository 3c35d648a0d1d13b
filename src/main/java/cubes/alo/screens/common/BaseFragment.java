/*
 * Gives fragments a controller composition root that is built on first request from the hosting
 * BaseActivity's root and reused after that.
 */
package cubes.alo.screens.common;

import androidx.fragment.app.Fragment;

import cubes.alo.common.di.ActivityCompositionRoot;
import cubes.alo.common.di.ControllerCompositionRoot;

public class BaseFragment extends Fragment {
    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getCompositionRoot() {
        // Runs on every call, even when cached; it throws if the fragment is detached or its host
        // is not a BaseActivity.
        ActivityCompositionRoot compositionRoot = ((BaseActivity) requireActivity()).getActivityCompositionRoot();
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(compositionRoot);
        }
        return mControllerCompositionRoot;
    }

}
