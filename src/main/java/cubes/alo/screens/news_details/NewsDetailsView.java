/*
 * Contract between the news details controller and its screen. The outer methods are commands the
 * controller sends to the view. The nested Listener lists the user actions the view reports back,
 * such as refresh, comment reactions, tag and related-news taps, links and image opens.
 */
package cubes.alo.screens.news_details;

import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.domain.model.Comment;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface NewsDetailsView extends ObservableViewMvc<NewsDetailsView.Listener> {

    void showLoadingState();

    void showErrorState();

    void showData(NewsDetails newsDetails);

    /**
     * In the implementation these refresh comment rows already built by showData rather than
     * adding new rows.
     */
    void updateComments(List<Comment> comments);

    void updateComment(Comment comment);

    void closeNextRelatedNews();

    interface Listener{

        void onRefreshClick();

        void onCloseNextRelatedNewsClick();

        void onNextRelatedNewsClick();

        void onAuthorClick();

        void openUrl(String url);

        void openComments();

        void onLikeCommentClick(Comment comment);

        void onDislikeCommentClick(Comment comment);

        void onReplyToCommentClick(Comment comment);

        void onLeaveCommentClick();

        void onTagClick(NewsDetailsApi.TagApi tagApi);

        void onRelatedNewsClick(NewsListItem news);

        void onRelatedNewsShareClick(NewsListItem news);

        void openImage(String url);
    }
}
