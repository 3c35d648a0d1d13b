/*
 * Hosts the comments screen for one news item. start packs the item's id, title, author, category,
 * date, comment count and email-required flag into Intent extras, and onCreate reads them back. It
 * then builds the view and the controller from the composition root. The controller is bound to
 * the view before the content is set and started after it, then stopped in onDestroy. Each resume
 * logs a comments analytics event carrying the title.
 */
package cubes.alo.screens.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cubes.alo.common.analytics.AnalyticsEvent;
import cubes.alo.common.analytics.AnalyticsManager;
import cubes.alo.screens.common.BaseActivity;

public class CommentsActivity extends BaseActivity {

    private String mNewsTitle;
    private CommentsController mController;
    private AnalyticsManager mAnalyticsManager;

    public static void start(
            Context context, int newsId, String newsTitle, String commentsCount,
            String newsAuthor, String newsCategory, String newsDate,
            boolean commentsEmailRequired
    ) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("newsTitle", newsTitle);
        intent.putExtra("newsAuthor", newsAuthor);
        intent.putExtra("newsCategory", newsCategory);
        intent.putExtra("newsDate", newsDate);
        intent.putExtra("commentsCount", commentsCount);
        intent.putExtra("commentsEmailRequired", commentsEmailRequired);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing newsId extra becomes 0, a missing commentsEmailRequired becomes false, and
        // missing string extras become null.
        int newsId = getIntent().getIntExtra("newsId", 0);
        mNewsTitle = getIntent().getStringExtra("newsTitle");
        String newsAuthor = getIntent().getStringExtra("newsAuthor");
        String newsCategory = getIntent().getStringExtra("newsCategory");
        String newsDate = getIntent().getStringExtra("newsDate");
        String commentsCount = getIntent().getStringExtra("commentsCount");
        boolean commentsEmailRequired = getIntent().getBooleanExtra("commentsEmailRequired", false);

        CommentsView commentsView =
                getCompositionRoot().getViewMvcFactory().getCommentsView(mNewsTitle, commentsCount, newsAuthor, newsCategory, newsDate);

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();

        mController = getCompositionRoot().getCommentsController(newsId, commentsEmailRequired);
        // bindView has to run before start, because start registers the controller on that view.
        mController.bindView(commentsView);

        setContentView(commentsView.getRootView());
        mController.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalyticsManager.logEvent(AnalyticsEvent.comments(mNewsTitle));
    }

    @Override
    protected void onDestroy() {
        // Stop runs before super.onDestroy so the controller drops its view and manager listeners
        // and stops the manager first.
        mController.stop();
        super.onDestroy();
    }

}
