/*
 * Builds this activity's two dependency roots lazily and keeps them for the activity's life. The
 * controller root wraps the activity root, which wraps the application's root, so the first
 * getCompositionRoot call creates both roots in that order.
 */
package cubes.alo.screens.common;

import androidx.appcompat.app.AppCompatActivity;

import cubes.alo.common.NewsApplication;
import cubes.alo.common.di.ActivityCompositionRoot;
import cubes.alo.common.di.ControllerCompositionRoot;

public class BaseActivity extends AppCompatActivity {
    private ActivityCompositionRoot mActivityCompositionRoot;
    private ControllerCompositionRoot mControllerCompositionRoot;

    /**
     * Created on the first call and shared with this activity's fragments (BaseFragment).
     */
    public ActivityCompositionRoot getActivityCompositionRoot() {
        if (mActivityCompositionRoot == null) {
            // The cast needs the application object to be a NewsApplication; any other class
            // throws ClassCastException.
            mActivityCompositionRoot = new ActivityCompositionRoot(this,
                    ((NewsApplication) getApplication()).getCompositionRoot());
        }
        return mActivityCompositionRoot;
    }

    /**
     * Created on the first call and reused afterwards.
     */
    protected ControllerCompositionRoot getCompositionRoot() {
        if (mControllerCompositionRoot == null) {
            // Going through the getter, not the field, makes sure the activity root exists first.
            mControllerCompositionRoot = new ControllerCompositionRoot(getActivityCompositionRoot());
        }
        return mControllerCompositionRoot;
    }
}
