package cubes.alo.screens.news_home;

import cubes.alo.common.tools.Tools;
import cubes.alo.domain.GetHomeNewsUseCase;
import cubes.alo.domain.model.HomeNews;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;
import cubes.alo.screens.news_home.view.HomeNewsView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the home page and turns view events into navigation. The news a details screen pages
 * through is every news of the loaded home page, in the order the page shows them.
 */
public class HomeNewsController implements HomeNewsView.Listener, GetHomeNewsUseCase.Listener {

    private final GetHomeNewsUseCase mGetHomeNewsUseCase;
    private final ScreenNavigator mScreenNavigator;
    /**
     * Must be set through bindView before onStart.
     */
    private HomeNewsView mView;
    private List<NewsListItem> mNewsList = new ArrayList<>();

    public HomeNewsController(GetHomeNewsUseCase getHomeNewsUseCase, ScreenNavigator screenNavigator) {
        mGetHomeNewsUseCase = getHomeNewsUseCase;
        mScreenNavigator = screenNavigator;
    }

    public void bindView(HomeNewsView view) {
        mView = view;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetHomeNewsUseCase.registerListener(this);
        loadNews();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetHomeNewsUseCase.unregisterListener(this);
    }

    private void loadNews() {
        // Shown before the request, so a quick result is not covered by the loading state.
        mView.showLoading();
        mGetHomeNewsUseCase.getNewsAndNotify();
    }

    @Override
    public void onHomeNewsLoaded(HomeNews data) {
        mNewsList = collectNews(data);
        mView.hideLoading();
        mView.hideRefresh();
        mView.bindNews(data);
    }

    @Override
    public void onHomeNewsLoadFailed() {
        Tools.log("GetHomeNews failed!");
        // News bound earlier stays in the list; the refresh button offers another try.
        mView.hideLoading();
        mView.showRefresh();
    }

    /**
     * Top, recommended, videos, then the sections, as RvAdapterHomeNews lays them out. A news
     * that appears in more than one block is kept once, where it first appears.
     */
    private List<NewsListItem> collectNews(HomeNews data) {
        List<NewsListItem> all = new ArrayList<>(data.top);
        all.addAll(data.recommended);
        all.addAll(data.videos);
        for (HomeNews.Section section : data.sections) {
            all.addAll(section.data);
        }
        Set<Integer> ids = new HashSet<>();
        List<NewsListItem> unique = new ArrayList<>();
        for (NewsListItem news : all) {
            if (ids.add(news.id)) {
                unique.add(news);
            }
        }
        return unique;
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.openDetails(newsListItem, mNewsList);
    }

    @Override
    public void onShareNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.share(newsListItem.url);
    }

    @Override
    public void onRefreshClick() {
        loadNews();
    }
}
