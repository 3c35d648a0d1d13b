/*
 * Builds each screen's view implementation around one shared LayoutInflater, passing along the
 * container and any screen-specific arguments each constructor takes. Callers get back interface
 * types such as CommentsView or SearchView. So screens depend on those interfaces, not on the
 * implementation classes created here.
 */
package cubes.alo.screens.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cubes.alo.screens.comments.CommentsView;
import cubes.alo.screens.comments.CommentsViewImpl;
import cubes.alo.screens.main.search.SearchView;
import cubes.alo.screens.main.search.SearchViewImpl;
import cubes.alo.screens.news_details.NewsDetailsView;
import cubes.alo.screens.news_details.NewsDetailsViewImpl;
import cubes.alo.screens.news_home.view.HomeNewsView;
import cubes.alo.screens.news_home.view.HomeNewsViewImpl;
import cubes.alo.screens.news_list_category.view.CategoryNewsListView;
import cubes.alo.screens.news_list_category.view.CategoryNewsListViewImpl;

public class ViewMvcFactory {
    private final LayoutInflater mInflater;

    public ViewMvcFactory(LayoutInflater inflater) {
        this.mInflater = inflater;
    }

    /**
     * The container may be null; isLiveCategory is passed straight to the list view.
     */
    public CategoryNewsListView getCategoryNewsListView(@Nullable ViewGroup container, boolean isLiveCategory) {
        return new CategoryNewsListViewImpl(mInflater, container, isLiveCategory);
    }

    /**
     * Takes no container, unlike the list, home and search views.
     */
    public NewsDetailsView getNewsDetailsView() {
        return new NewsDetailsViewImpl(mInflater);
    }

    public HomeNewsView getHomeNewsView(@Nullable ViewGroup container) {
        return new HomeNewsViewImpl(mInflater, container);
    }

    public SearchView getSearchView(@Nullable ViewGroup container) {
        return new SearchViewImpl(mInflater, container);
    }

    /**
     * The news header strings and comment count are given up front, and no container is passed.
     */
    public CommentsView getCommentsView(String newsTitle, String commentsCount, String newsAuthor, String newsCategory, String newsDate) {
        return new CommentsViewImpl(mInflater, newsTitle, commentsCount, newsAuthor, newsCategory, newsDate);
    }

}
