/*
 * Renders a news article screen: header fields, an article body in a WebView, tags, ads, inline
 * comments, two related-news lists and a sliding next-related-news banner. The controller pushes
 * data in through showData and the update and close methods, and taps, links and comment reactions
 * go back to the registered NewsDetailsView.Listener. The WebView's load progress, not showData,
 * switches the screen from loading to content. Comment rows are kept by comment id so later like
 * or dislike updates reach the right row, and the banner state moves between Hidden, Shown and
 * Closed as the page scrolls.
 */
package cubes.alo.screens.news_details;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.alo.R;
import cubes.alo.common.tools.Tools;
import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.databinding.LayoutNewsDetailsBinding;
import cubes.alo.databinding.LayoutTagItemBinding;
import cubes.alo.databinding.RvCommentsItemBinding;
import cubes.alo.domain.model.Comment;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.ads.AdPosition;
import cubes.alo.screens.ads.GoogleAdsManager;
import cubes.alo.screens.comments.rv.CommentListener;
import cubes.alo.screens.comments.rv.CommentRvItemView;
import cubes.alo.screens.common.ViewUtils;
import cubes.alo.screens.common.rv.RvListener;
import cubes.alo.screens.common.views.BaseObservableView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailsViewImpl extends BaseObservableView<NewsDetailsView.Listener> implements NewsDetailsView,
        CommentListener {
    /**
     * Keyed by comment id; filled by showComments and read by updateCommentView, so an update can
     * only reach a comment that was in the last list shown.
     */
    private final Map<Integer, CommentRvItemView> mCommentViews = new HashMap<>();
    private final LayoutNewsDetailsBinding mBinding;
    private NewsDetails mData;
    private RvAdapterRelatedNews mAdapterRelatedCategoryNews;
    private RvAdapterRelatedNews mAdapterRelatedNews;
    /**
     * Starts Hidden; scrolling only toggles between Hidden and Shown, and once Closed no code here
     * reopens the banner.
     */
    private NextRelatedNewsVisibility mNextRelatedNewsVisibility = NextRelatedNewsVisibility.Hidden;


    public NewsDetailsViewImpl(LayoutInflater inflater) {
        mBinding = LayoutNewsDetailsBinding.inflate(inflater);
        setRootView(mBinding.getRoot());
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
        mBinding.nextRelatedNews.close.setOnClickListener(v -> getListener().onCloseNextRelatedNewsClick());
        mBinding.nextRelatedNews.getRoot().setOnClickListener(v -> getListener().onNextRelatedNewsClick());
        mBinding.author.setOnClickListener(v -> getListener().onAuthorClick());

        WebView webView = mBinding.webView;
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 50 keeps the spinner and from 50 on the content is shown, so 49
                // still shows loading while 50 reveals the article before the body has fully
                // loaded.
                if (newProgress < 50) {
                    showLoadingState();
                } else {
                    showMainContent();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Tools.log("onUrlLoading: " + url);
                if(url.contains("/images/")){
                    getListener().openImage(url);
                    return true;
                }
                if (url.contains("/api/newswebview")) {
                    return true;
                }
                if (getListener() != null) {
                    getListener().openUrl(url);
                }
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets the article body run scripts, use DOM storage and load some insecure resources on a
        // secure page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setRelatedRv();
        setRelatedCategoryNewsRv();

        // The check covers taps made before showData has run or on an article with no image.
        mBinding.image.setOnClickListener(v -> {
            if (mData != null && mData.getImage() != null) {
                getListener().openImage(mData.getImage());
            }
        });
        setListenerOnScrollView();


    }

    private void setRelatedCategoryNewsRv() {
        mAdapterRelatedCategoryNews = new RvAdapterRelatedNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem news) {
                getListener().onRelatedNewsClick(news);
            }

            @Override
            public void onShareNewsClick(NewsListItem news) {
                getListener().onRelatedNewsShareClick(news);
            }
        });
        mBinding.rvRelatedCategoryNews.setAdapter(mAdapterRelatedCategoryNews);
        // Turning off vertical scrolling lets the outer scroll view scroll the whole page, related
        // rows included, as one.
        mBinding.rvRelatedCategoryNews.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    private void setRelatedRv() {
        mAdapterRelatedNews = new RvAdapterRelatedNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem news) {
                getListener().onRelatedNewsClick(news);
            }

            @Override
            public void onShareNewsClick(NewsListItem news) {
                getListener().onRelatedNewsShareClick(news);
            }
        });
        mBinding.recyclerViewRelated.setAdapter(mAdapterRelatedNews);
        mBinding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showErrorState() {
        mBinding.mainContent.setVisibility(View.INVISIBLE);
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(NewsDetails data) {
        mData = data;
        mBinding.author.setText(getContext().getResources().getString(R.string.author, mData.authorName));
        mBinding.category.setText(data.category.name);
        mBinding.date.setText(data.createdAt);
        ViewUtils.loadImage(mBinding.image, data.getImage());
        mBinding.imageSource.setText(data.imageSource);
        ViewUtils.setLiveTitleText(mBinding.title, mData.title, mData.isLive);
        mBinding.description.setText(data.description);
        mBinding.webView.loadUrl(data.getWebViewUrl());
        showTags(data.tags);
        loadAds();
        showComments(data.commentsEnabled, data.commentsCount, data.comments);
        showRelated(data);
        showRelatedCategoryNews(data);
        // Without a next article the banner is removed and marked Closed so scrolling never slides
        // it in; otherwise it is filled but left INVISIBLE with its state unchanged, waiting for
        // the scroll listener.
        if (mData.nextRelatedNews == null) {
            mBinding.nextRelatedNews.getRoot().setVisibility(View.GONE);
            mNextRelatedNewsVisibility = NextRelatedNewsVisibility.Closed;
        } else {
            ViewUtils.loadImage(mBinding.nextRelatedNews.image, mData.nextRelatedNews.getImage());
            mBinding.nextRelatedNews.title.setText(mData.nextRelatedNews.title);
            mBinding.nextRelatedNews.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    private void showMainContent() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.VISIBLE);
    }

    private void showRelatedCategoryNews(NewsDetails data) {
        mAdapterRelatedCategoryNews.setData(data.categoryNews);
        // The section header and divider are hidden for an empty list, and the header otherwise
        // shows the article's category name.
        if (data.categoryNews.isEmpty()) {
            mBinding.relatedCategory.setVisibility(View.GONE);
            mBinding.relatedCategoryNewsLine.setVisibility(View.GONE);
        } else {
            mBinding.relatedCategory.setText(data.category.name);
            mBinding.relatedCategory.setVisibility(View.VISIBLE);
            mBinding.relatedCategoryNewsLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * commentsCount goes through Integer.parseInt, so it must be a numeric string; the count label
     * is shown even at 0, while the all-comments link appears only for a positive count.
     */
    private void showComments(boolean commentsEnable, String commentsCount, List<Comment> comments) {
        if (!commentsEnable) {
            mBinding.commentsLayout.setVisibility(View.GONE);
            return;
        }
        if (Integer.parseInt(commentsCount) > 0) {
            mBinding.allComments.setVisibility(View.VISIBLE);
            mBinding.allComments.setOnClickListener(v -> getListener().openComments());
        } else {
            mBinding.allComments.setVisibility(View.GONE);
        }

        mBinding.commentsCount.setText(getContext().getString(R.string.news_details_comments_count, commentsCount));
        mBinding.leaveComment.setOnClickListener(v -> getListener().onLeaveCommentClick());
        // Old rows and their map entries are cleared first, so calling showData again rebuilds the
        // list without duplicates.
        mBinding.commentsContainer.removeAllViews();
        mCommentViews.clear();
        for (Comment comment : comments) {
            addCommentView(comment);
        }

    }

    private void addCommentView(Comment comment) {
        RvCommentsItemBinding binding = RvCommentsItemBinding.inflate(LayoutInflater.from(getContext()));
        CommentRvItemView commentRvItemView = new CommentRvItemView(binding);
        commentRvItemView.registerListener(this);
        commentRvItemView.bind(comment);
        // If two comments share an id, the later row replaces the earlier one in the map, and
        // updates reach only the later row.
        mCommentViews.put(comment.id, commentRvItemView);
        mBinding.commentsContainer.addView(commentRvItemView.getRootView());
    }

    private void showRelated(NewsDetails data) {
        mAdapterRelatedNews.setData(data.related);
        if (data.related.isEmpty()) {
            mBinding.related.setVisibility(View.GONE);
            mBinding.relatedLine.setVisibility(View.GONE);
        } else {
            mBinding.related.setVisibility(View.VISIBLE);
            mBinding.relatedLine.setVisibility(View.VISIBLE);
        }
    }

    private void showTags(List<NewsDetailsApi.TagApi> tags) {
        mBinding.tagsViewContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (NewsDetailsApi.TagApi tag : tags) {
            // Inflated with attachToParent true, so the inflate call itself adds each tag view to
            // the container.
            LayoutTagItemBinding layoutTagItemBinding = LayoutTagItemBinding.inflate(inflater,
                    mBinding.tagsViewContainer, true);
            layoutTagItemBinding.tag.setText(tag.title);
            layoutTagItemBinding.getRoot().setOnClickListener(v -> getListener().onTagClick(tag));
        }

    }

    @Override
    public void updateComments(List<Comment> comments) {
        for (Comment comment : comments) {
            updateCommentView(comment);
        }
    }

    @Override
    public void updateComment(Comment comment) {
        updateCommentView(comment);
    }

    private void updateCommentView(Comment comment) {
        // Looks up the row built by addCommentView, so the comment must have been in the list
        // passed to showComments.
        mCommentViews.get(comment.id).updateCommentStatus(comment);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        getListener().onLikeCommentClick(comment);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        getListener().onDislikeCommentClick(comment);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        getListener().onReplyToCommentClick(comment);
    }

    @Override
    public void closeNextRelatedNews() {
        // Closed stops the scroll listener from showing the banner again.
        mNextRelatedNewsVisibility = NextRelatedNewsVisibility.Closed;
        mBinding.nextRelatedNews.getRoot().setVisibility(View.GONE);
    }


    private void loadAds() {
        // Each of the four ad slots, P1 to P4, loads into its own container.
        loadAd(mBinding.adContainerP1, AdPosition.P1);
        loadAd(mBinding.adContainerP2, AdPosition.P2);
        loadAd(mBinding.adContainerP3, AdPosition.P3);
        loadAd(mBinding.adContainerP4, AdPosition.P4);
    }

    private void loadAd(FrameLayout adContainer, AdPosition position) {
        GoogleAdsManager.loadAd(adContainer, position, null);
    }

    private void showNextRelatedNews() {
        mNextRelatedNewsVisibility = NextRelatedNewsVisibility.Shown;
        // Slides in from one banner width to the right back to its resting place over 300 ms; it
        // is made VISIBLE right after the animation starts.
        TranslateAnimation animate = new TranslateAnimation(
                mBinding.nextRelatedNews.getRoot().getWidth(),                 // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(300);
        mBinding.nextRelatedNews.getRoot().startAnimation(animate);
        mBinding.nextRelatedNews.getRoot().setVisibility(View.VISIBLE);

    }

    private void hideNextRelatedNews() {
        mNextRelatedNewsVisibility = NextRelatedNewsVisibility.Hidden;
        // Slides toward the right by the root's width over 300 ms; the state returns to Hidden so
        // a later scroll can show the banner again.
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                mBinding.getRoot().getWidth(),                 // toXDelta
                0,  // fromYDelta
                0);                // toYDelta
        animate.setDuration(300);
        mBinding.nextRelatedNews.getRoot().startAnimation(animate);
        mBinding.nextRelatedNews.getRoot().setVisibility(View.GONE);
    }

    private void setListenerOnScrollView() {
        mBinding.mainContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getLocalVisibleRect overwrites the rectangle and returns whether any part of the
                // visibleNextRelatedNews marker is on screen. While the marker is visible and the
                // banner is Hidden, the banner slides in; when the marker scrolls away and the
                // banner is Shown, it slides out. A Closed banner is never changed here.
                Rect visibleRect = new Rect();
                v.getHitRect(visibleRect);
                if (mBinding.visibleNextRelatedNews.getLocalVisibleRect(visibleRect) && mNextRelatedNewsVisibility == NextRelatedNewsVisibility.Hidden) {
                    showNextRelatedNews();
                } else if (!mBinding.visibleNextRelatedNews.getLocalVisibleRect(visibleRect) && mNextRelatedNewsVisibility == NextRelatedNewsVisibility.Shown) {
                    hideNextRelatedNews();
                }
            }
        });
    }


    private enum NextRelatedNewsVisibility {
        Hidden, Shown, Closed
    }


    /**
     * The body is empty; the leave-comment button is instead wired in showComments straight to the
     * screen listener.
     */
    @Override
    public void onLeaveCommentClick() {

    }
}
