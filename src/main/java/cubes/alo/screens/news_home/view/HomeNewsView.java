/*
 * Contract between the home news controller and its screen. The controller pushes data and loading
 * state in through these methods and gets taps and refresh requests back through Listener.
 */
package cubes.alo.screens.news_home.view;

import cubes.alo.domain.model.HomeNews;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.views.ObservableViewMvc;

public interface HomeNewsView extends ObservableViewMvc<HomeNewsView.Listener> {

    interface Listener {
        void onNewsClick(NewsListItem newsListItem);
        void onShareNewsClick(NewsListItem newsListItem);
        void onRefreshClick();
    }

    void bindNews(HomeNews result);
    void showLoading();
    void hideLoading();
    void showRefresh();
    void hideRefresh();
    void clearBinding();

}
