/*
 * Minimal view contract, in which a view exposes its root Android View.
 */
package cubes.alo.screens.common.views;

import android.view.View;

public interface ViewMvc {

    View getRootView();

}
