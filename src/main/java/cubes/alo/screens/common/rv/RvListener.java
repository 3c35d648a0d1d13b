/*
 * Tap callbacks from item views; handling a share tap is optional and does nothing by default.
 */
package cubes.alo.screens.common.rv;

import cubes.alo.domain.model.NewsListItem;

public interface RvListener {
    void onNewsClick(NewsListItem newsListItem);

    default void onShareNewsClick(NewsListItem newsListItem) {

    }
}
