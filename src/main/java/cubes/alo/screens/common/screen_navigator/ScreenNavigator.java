/*
 * Routes between screens for one FragmentActivity. It swaps fragments into a container view,
 * starts the app's other activities with the extras each needs, and sends links to external apps
 * through implicit intents. Every method acts on the activity given to the constructor. When no
 * app can handle a link or share, the failure ends in a message shown through Tools rather than an
 * exception.
 */
package cubes.alo.screens.common.screen_navigator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cubes.alo.common.tools.Tools;
import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.domain.model.Category;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.comments.CommentsActivity;
import cubes.alo.screens.exchange_list.ExchangeListActivity;
import cubes.alo.screens.horoscope.HoroscopeActivity;
import cubes.alo.screens.leave_comment.LeaveCommentActivity;
import cubes.alo.screens.main.ShowCategoryListener;
import cubes.alo.screens.main.categories.CategoriesFragment;
import cubes.alo.screens.main.home.HomeFragment;
import cubes.alo.screens.main.search.SearchFragment;
import cubes.alo.screens.news_details.ImageFullscreenActivity;
import cubes.alo.screens.news_details.NewsDetailsActivity;
import cubes.alo.screens.news_list_category.CategoryNewsListFragment;
import cubes.alo.screens.subcategories.SubcategoriesActivity;
import cubes.alo.screens.tag.TagActivity;
import cubes.alo.screens.weather.WeatherActivity;
import cubes.alo.screens.webview.WebViewActivity;

import java.util.List;
import java.util.stream.Collectors;

public class ScreenNavigator {
    private final FragmentActivity mActivity;

    public ScreenNavigator(FragmentActivity activity) {
        mActivity = activity;
    }

    public void showHome(View view, int categoryId) {
        replaceFragment(HomeFragment.newInstance(categoryId), view);
    }

    public void showCategories(View view) {
        replaceFragment(new CategoriesFragment(), view);
    }

    /**
     * The view's id names the container, so the view must have an id in this activity's layout.
     * Replace removes any fragment already in that container, and commit schedules the change
     * rather than running it at once.
     */
    private void replaceFragment(Fragment fragment, View view) {
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(view.getId(), fragment)
                .commit();
    }

    /**
     * Only "in-app" items open the details screen; all others go to their url. The id array holds
     * every in-app item in list order. For example, with ids 5 (in-app), 7 (external) and 9
     * (in-app) and 9 selected, details starts with 9 and the array [5, 9].
     */
    public void openDetails(NewsListItem selected, List<NewsListItem> newsList) {
        if (selected.clickType.equals("in-app")) {
            int[] ids = newsList.stream()
                    .filter(x -> x.clickType.equals("in-app"))
                    .mapToInt(x -> x.id)
                    .toArray();
            NewsDetailsActivity.start(mActivity, selected.id, ids);
        } else {
            openUrl(selected.url);
        }
    }

    /**
     * If no app handles ACTION_VIEW for this uri, the ActivityNotFoundException is caught and a
     * message is shown instead.
     */
    public void openUrl(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mActivity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Tools.showMessage(mActivity, "Nije pronađen pretraživač za otvaranje vesti.");
        }
    }

    /**
     * Shares the url as plain text through the system chooser, which has an empty title.
     */
    public void share(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setType("text/plain");

        try {
            Intent shareIntent = Intent.createChooser(intent,"");
            mActivity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Tools.showMessage(mActivity, "Share failed.");
        }
    }

    /**
     * This method and showVideo both reuse the category list fragment with a fixed category id and
     * title, and with all three boolean options false.
     */
    public void showLatest(FrameLayout fragmentContainer) {
        replaceFragment(CategoryNewsListFragment.newInstance(Category.LATEST_ID, "Najnovije", false, false, false), fragmentContainer);
    }

    public void showVideo(FrameLayout fragmentContainer) {
        replaceFragment(CategoryNewsListFragment.newInstance(Category.VIDEOS_ID, "Video", false, false, false), fragmentContainer);
    }

    public void onBackClick() {
        mActivity.onBackPressed();
    }

    public void openTag(NewsDetailsApi.TagApi tag) {
        // TagActivity serves both tags and authors; openAuthorNews passes the two boolean
        // arguments the opposite way.
        TagActivity.start(mActivity, tag.title, tag.id, true, false);
    }

    /**
     * Delegates to the activity only when it implements ShowCategoryListener; otherwise the call
     * does nothing.
     */
    public void showCategory(Category category) {
        if (mActivity instanceof ShowCategoryListener) {
            ((ShowCategoryListener)mActivity).showCategory(category);
        }
    }

    public void showSearch(FrameLayout fragmentContainer) {
        replaceFragment(new SearchFragment(), fragmentContainer);
    }

    public void openWebView(String url, String title) {
        WebViewActivity.start(mActivity, url, title);
    }

    /**
     * Replaces the category's own subcategory list with only the entries that have no external
     * link. This also changes the caller's Category object before it goes to the subcategories
     * screen.
     */
    public void openSubcategory(Category category, Category.Subcategory selectedSubcategory) {
        category.subcategories = category.subcategories.stream()
                .filter(s -> s.externalLink == null)
                .collect(Collectors.toList());
        SubcategoriesActivity.start(mActivity, category, selectedSubcategory);
    }

    public void openComments(NewsDetails newsDetails) {
        CommentsActivity.start(
                mActivity,
                newsDetails.id,
                newsDetails.title,
                newsDetails.commentsCount,
                newsDetails.authorName,
                newsDetails.category.name,
                newsDetails.createdAt,
                newsDetails.commentsEmailRequired
        );
    }

    public void openLeaveCommentScreen(int newsId, int commentId, boolean commentsEmailRequired) {
        LeaveCommentActivity.start(mActivity, newsId, commentId, commentsEmailRequired);
    }

    public void openHoroscope() {
        mActivity.startActivity(new Intent(mActivity, HoroscopeActivity.class));
    }

    public void openExchangeList() {
        mActivity.startActivity(new Intent(mActivity, ExchangeListActivity.class));
    }

    public void openWeather() {
        mActivity.startActivity(new Intent(mActivity, WeatherActivity.class));
    }

    public void openImage(String url) {
        ImageFullscreenActivity.start(mActivity, url);
    }

    public void openAuthorNews(String name, int id) {
        // An id of 0 makes this a no-op, so no author screen opens.
        if (id == 0) {
            return;
        }
        TagActivity.start(mActivity, name, id, false, true);
    }

}
