package cubes.alo.screens.news_details;

import cubes.alo.common.tools.Tools;
import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.domain.GetNewsDetailsUseCase;
import cubes.alo.domain.comments.CommentsManager;
import cubes.alo.domain.comments.CommentsMapper;
import cubes.alo.domain.comments.votes.CommentVoteStatus;
import cubes.alo.domain.comments.votes.Vote;
import cubes.alo.domain.comments.votes.VotedComment;
import cubes.alo.domain.model.Comment;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drives one news details page: loads the news, turns view events into navigation, and keeps the
 * shown comments in step with the votes made here or on any other screen.
 */
public class NewsDetailsController implements NewsDetailsView.Listener,
        GetNewsDetailsUseCase.Listener,
        CommentsManager.Listener {

    /**
     * Implemented by the activity that hosts the pages. It is told which news the resumed page
     * shows, and null while that page has not loaded yet.
     */
    public interface onSelectedNewsListener {
        void onNewsSelected(NewsDetails newsDetails);
    }

    private final int mNewsId;
    private final GetNewsDetailsUseCase mGetNewsDetailsUseCase;
    private final CommentsManager mCommentsManager;
    private final ScreenNavigator mScreenNavigator;
    private final onSelectedNewsListener mOnSelectedNewsListener;
    /**
     * Must be set through bindView before onStart.
     */
    private NewsDetailsView mView;
    /**
     * Null until the news has loaded.
     */
    private NewsDetails mNewsDetails;
    private boolean mResumed = false;

    public NewsDetailsController(int newsId, GetNewsDetailsUseCase getNewsDetailsUseCase, CommentsManager commentsManager, ScreenNavigator screenNavigator, onSelectedNewsListener onSelectedNewsListener) {
        mNewsId = newsId;
        mGetNewsDetailsUseCase = getNewsDetailsUseCase;
        mCommentsManager = commentsManager;
        mScreenNavigator = screenNavigator;
        mOnSelectedNewsListener = onSelectedNewsListener;
    }

    public void bindView(NewsDetailsView view) {
        mView = view;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetNewsDetailsUseCase.registerListener(this);
        mCommentsManager.registerListener(this);
        mCommentsManager.start();
        loadNewsDetails();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mGetNewsDetailsUseCase.unregisterListener(this);
        mCommentsManager.unregisterListener(this);
        mCommentsManager.stop();
    }

    public void onResume() {
        mResumed = true;
        notifySelectedNews();
    }

    public void onPause() {
        mResumed = false;
    }

    private void loadNewsDetails() {
        // Shown before the request, so a quick result is not covered by the loading state.
        mView.showLoadingState();
        mGetNewsDetailsUseCase.getNewsDetailsAndNotify();
    }

    /**
     * Only the resumed page speaks for the activity.
     */
    private void notifySelectedNews() {
        mOnSelectedNewsListener.onNewsSelected(mNewsDetails);
    }

    //----------------------------------------------------------------------------------------------
    // GetNewsDetailsUseCase listener implementation
    //----------------------------------------------------------------------------------------------

    @Override
    public void onGetNewsDetailsSuccess(NewsDetails data) {
        mNewsDetails = data;
        // The view leaves the loading state once its web view reports progress.
        mView.showData(data);
        if (mResumed) {
            notifySelectedNews();
        }
    }

    @Override
    public void onGetNewsDetailsFailed() {
        Tools.log("GetNewsDetails failed! id: " + mNewsId);
        mView.showErrorState();
    }

    //----------------------------------------------------------------------------------------------
    // CommentsManager listener implementation
    //----------------------------------------------------------------------------------------------

    @Override
    public void onVoteCommentSuccess(Comment comment) {
        if (mNewsDetails == null) {
            return;
        }
        replaceComment(comment);
        mView.updateComment(comment);
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        Tools.log("Vote comment failed");
    }

    /**
     * A vote stored by any screen reaches every shown comment it names that does not show it yet.
     */
    @Override
    public void onVotedCommentsChanged(List<VotedComment> votedComments) {
        if (mNewsDetails == null) {
            return;
        }
        List<Comment> changed = new ArrayList<>();
        for (Comment comment : new ArrayList<>(mNewsDetails.comments)) {
            CommentVoteStatus status = CommentsMapper.getStatus(comment.id, votedComments);
            if (status != CommentVoteStatus.None && status != comment.status) {
                Comment updated = comment.updateStatus(status);
                replaceComment(updated);
                changed.add(updated);
            }
        }
        if (!changed.isEmpty()) {
            mView.updateComments(changed);
        }
    }

    private void replaceComment(Comment newComment) {
        List<Comment> comments = new ArrayList<>(mNewsDetails.comments);
        for (int i = 0; i < comments.size(); i++) {
            if (comments.get(i).id == newComment.id) {
                comments.set(i, newComment);
            }
        }
        mNewsDetails.comments = comments;
    }

    //----------------------------------------------------------------------------------------------
    // NewsDetailsView listener implementation
    //----------------------------------------------------------------------------------------------

    @Override
    public void onRefreshClick() {
        loadNewsDetails();
    }

    @Override
    public void onCloseNextRelatedNewsClick() {
        mView.closeNextRelatedNews();
    }

    @Override
    public void onNextRelatedNewsClick() {
        NewsListItem next = mNewsDetails.nextRelatedNews;
        mScreenNavigator.openDetails(next, listContaining(next));
    }

    @Override
    public void onAuthorClick() {
        mScreenNavigator.openAuthorNews(mNewsDetails.authorName, mNewsDetails.authorId);
    }

    @Override
    public void openUrl(String url) {
        mScreenNavigator.openUrl(url);
    }

    @Override
    public void openComments() {
        mScreenNavigator.openComments(mNewsDetails);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Like);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Dislike);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        mScreenNavigator.openLeaveCommentScreen(mNewsId, comment.id, mNewsDetails.commentsEmailRequired);
    }

    @Override
    public void onLeaveCommentClick() {
        // 0 is passed where no parent comment applies.
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0, mNewsDetails.commentsEmailRequired);
    }

    @Override
    public void onTagClick(NewsDetailsApi.TagApi tagApi) {
        mScreenNavigator.openTag(tagApi);
    }

    @Override
    public void onRelatedNewsClick(NewsListItem news) {
        mScreenNavigator.openDetails(news, listContaining(news));
    }

    @Override
    public void onRelatedNewsShareClick(NewsListItem news) {
        mScreenNavigator.share(news.url);
    }

    @Override
    public void openImage(String url) {
        mScreenNavigator.openImage(url);
    }

    /**
     * The list a clicked news came from, for the details screen to page through: the related
     * news, else the category news, else the news alone.
     */
    private List<NewsListItem> listContaining(NewsListItem news) {
        if (containsId(mNewsDetails.related, news.id)) {
            return mNewsDetails.related;
        }
        if (containsId(mNewsDetails.categoryNews, news.id)) {
            return mNewsDetails.categoryNews;
        }
        return Collections.singletonList(news);
    }

    private boolean containsId(List<NewsListItem> list, int id) {
        for (NewsListItem item : list) {
            if (item.id == id) {
                return true;
            }
        }
        return false;
    }
}
