/*
 * Builds what one screen's controllers need and hands it to them. Controllers, use cases, comments
 * managers and view factories are made fresh on every call, while the navigator, consent manager,
 * data sources, analytics and vote observable come through the ActivityCompositionRoot and so are
 * shared across the activity and, for the app-wide ones, across the app. Ids passed in, such as a
 * news id, are fixed into the objects built, so a screen for another news item needs new calls.
 */
package cubes.alo.common.di;

import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.common.notifications.NotificationsHelper;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.RemoteDataSource;
import cubes.alo.domain.GetCategoryNewsListUseCase;
import cubes.alo.domain.GetHomeNewsUseCase;
import cubes.alo.domain.GetLatestNewsUseCase;
import cubes.alo.domain.GetNavigationUseCase;
import cubes.alo.domain.GetNewsDetailsUseCase;
import cubes.alo.domain.GetNewsListUseCase;
import cubes.alo.domain.GetVideosUseCase;
import cubes.alo.domain.comments.CommentsManager;
import cubes.alo.domain.comments.GetCommentsUseCase;
import cubes.alo.domain.comments.send.SendCommentUseCase;
import cubes.alo.domain.comments.votes.VoteCommentUseCase;
import cubes.alo.domain.model.Category;
import cubes.alo.screens.cmp.CMPManager;
import cubes.alo.screens.comments.CommentsController;
import cubes.alo.screens.common.ViewMvcFactory;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;
import cubes.alo.screens.exchange_list.domain.GetExchangeListUseCase;
import cubes.alo.screens.horoscope.domain.GetHoroscopeUseCase;
import cubes.alo.screens.main.search.SearchController;
import cubes.alo.screens.main.search.domain.GetSearchResultsUseCase;
import cubes.alo.screens.news_details.NewsDetailsController;
import cubes.alo.screens.news_home.HomeNewsController;
import cubes.alo.screens.news_list_category.CategoryNewsListController;
import cubes.alo.screens.tag.domain.GetAuthorNewsListUseCase;
import cubes.alo.screens.tag.domain.GetTagNewsListUseCase;
import cubes.alo.screens.weather.domain.GetWeatherUseCase;

/**
 * Builds the controllers, use cases and views for one activity or fragment. Each getter for a
 * controller or use case returns a new instance; the shared objects come from the activity and
 * app roots.
 */
public class ControllerCompositionRoot {

    /**
     * The only state held; every getter reads through it, so this root has no objects of its own
     * to keep in step.
     */
    private final ActivityCompositionRoot mActivityCompositionRoot;

    public ControllerCompositionRoot(ActivityCompositionRoot activityCompositionRoot) {
        mActivityCompositionRoot = activityCompositionRoot;
    }

    public ScreenNavigator getScreenNavigator() {
        return mActivityCompositionRoot.getScreenNavigator();
    }

    public NotificationsHelper getNotificationsHelper() {
        return mActivityCompositionRoot.getNotificationsHelper();
    }

    public LocalDataSource getLocalDataSource() {
        return mActivityCompositionRoot.getLocalDataSource();
    }

    public CMPManager getCmpManager() {
        return mActivityCompositionRoot.getCmpManager();
    }

    /**
     * A new factory per call, built on the activity's inflater.
     */
    public ViewMvcFactory getViewMvcFactory() {
        return new ViewMvcFactory(mActivityCompositionRoot.getLayoutInflater());
    }

    public AnalyticsManager getAnalyticsManager() {
        return mActivityCompositionRoot.getAnalyticsManager();
    }

    private RemoteDataSource getRemoteDataSource() {
        return mActivityCompositionRoot.getRemoteDataSource();
    }

    /**
     * The manager's vote state comes from the app-wide VotedCommentsObservable, so every screen
     * sees the same votes.
     */
    private CommentsManager getCommentsManager(int newsId) {
        // A new manager with new use cases on each call, so the details screen and the comments
        // screen for the same newsId each get their own; only the vote observable is shared
        // between them.
        return new CommentsManager(
                new GetCommentsUseCase(newsId, getRemoteDataSource(), getLocalDataSource()),
                new VoteCommentUseCase(getRemoteDataSource(), getLocalDataSource()),
                mActivityCompositionRoot.getVotedCommentsObservable());
    }

    public CommentsController getCommentsController(int newsId, boolean commentsEmailRequired) {
        // commentsEmailRequired is passed through as given; this root does not read it.
        return new CommentsController(newsId, getScreenNavigator(), getCommentsManager(newsId), commentsEmailRequired);
    }

    public GetExchangeListUseCase getExchangeListUseCase() {
        return new GetExchangeListUseCase(getRemoteDataSource());
    }

    public GetHoroscopeUseCase getHoroscopeUseCase() {
        return new GetHoroscopeUseCase(getRemoteDataSource());
    }

    public GetWeatherUseCase getWeatherUseCase() {
        return new GetWeatherUseCase(getRemoteDataSource());
    }

    /**
     * Both ids are fixed at construction, so another news id or comment id needs a new use case
     * from this method.
     */
    public SendCommentUseCase getSendCommentUseCase(int newsId, int commentId) {
        return new SendCommentUseCase(newsId, commentId, getRemoteDataSource());
    }

    public GetNavigationUseCase getNavigationUseCase() {
        return new GetNavigationUseCase(getRemoteDataSource());
    }

    public SearchController getSearchController() {
        return new SearchController(new GetSearchResultsUseCase(getRemoteDataSource()), getScreenNavigator(), getAnalyticsManager());
    }

    public NewsDetailsController getNewsDetailsController(int newsId) {
        // The host activity is cast to the listener when the controller is built, so calling this
        // from an activity that does not implement NewsDetailsController.onSelectedNewsListener
        // throws ClassCastException at once.
        return new NewsDetailsController(
                newsId,
                new GetNewsDetailsUseCase(getRemoteDataSource(), getLocalDataSource(), newsId),
                getCommentsManager(newsId),
                getScreenNavigator(),
                // Only NewsDetailsActivity hosts the news details pages.
                (NewsDetailsController.onSelectedNewsListener) mActivityCompositionRoot.getActivity());
    }

    public HomeNewsController getHomeNewsController() {
        return new HomeNewsController(new GetHomeNewsUseCase(getRemoteDataSource()), getScreenNavigator());
    }

    /**
     * Latest and Video go by their fixed ids; otherwise a tag wins over an author, and anything
     * else is a category (or subcategory) id.
     */
    public CategoryNewsListController getCategoryNewsListController(String name, int id, boolean isTag, boolean isAuthor) {
        // The checks run in this order and the first match wins: an id equal to Category.LATEST_ID
        // ignores both flags, and for an id that matches neither fixed id, isTag and isAuthor both
        // true give a tag list for that id.
        GetNewsListUseCase useCase;
        if (id == Category.LATEST_ID) {
            useCase = new GetLatestNewsUseCase(getRemoteDataSource());
        } else if (id == Category.VIDEOS_ID) {
            useCase = new GetVideosUseCase(getRemoteDataSource());
        } else if (isTag) {
            useCase = new GetTagNewsListUseCase(getRemoteDataSource(), id);
        } else if (isAuthor) {
            useCase = new GetAuthorNewsListUseCase(getRemoteDataSource(), id);
        } else {
            // Reached with both flags false; the id is passed to GetCategoryNewsListUseCase as it
            // is, whether it names a category or a subcategory.
            useCase = new GetCategoryNewsListUseCase(getRemoteDataSource(), id);
        }
        // The name is only passed on to the controller; which list is loaded depends on the use
        // case chosen above.
        return new CategoryNewsListController(name, useCase, getScreenNavigator());
    }
}
