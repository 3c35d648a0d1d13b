package cubes.alo.screens.common.views;

import android.content.Context;
import android.view.View;

/**
 * Holds a view's root Android view, set once by the subclass, and its context.
 */
public abstract class BaseView implements ViewMvc {

    private View mRootView;

    @Override
    public View getRootView() {
        return mRootView;
    }

    protected void setRootView(View rootView) {
        mRootView = rootView;
    }

    protected Context getContext() {
        return getRootView().getContext();
    }
}
