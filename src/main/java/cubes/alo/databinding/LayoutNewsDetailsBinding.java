/*
 * Holds typed references to the views of the news details layout, so callers reach each view as a
 * field instead of looking it up again. A caller either inflates the layout through one of the two
 * inflate overloads, which then call bind, or passes an already inflated root straight to bind.
 * bind looks up every required view by ID and wraps the next-related-news view in its own nested
 * binding. The first missing ID ends the lookup with an exception, and the constructor runs only
 * when all lookups succeed, so a returned object never has a null field.
 */
package cubes.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import cubes.alo.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so the
 * view references cannot change after binding.
 */
public final class LayoutNewsDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its LinearLayout type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ad containers are checked by bind in numbered order, so if several are absent, the
   * lowest-numbered one is reported.
   */
  @NonNull
  public final FrameLayout adContainerP1;

  @NonNull
  public final FrameLayout adContainerP2;

  @NonNull
  public final FrameLayout adContainerP3;

  @NonNull
  public final FrameLayout adContainerP4;

  @NonNull
  public final MaterialButton allComments;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageSource;

  @NonNull
  public final MaterialButton leaveComment;

  @NonNull
  public final NestedScrollView mainContent;

  /**
   * A nested binding rather than a raw view: its close, image and title fields are reached through
   * it, and its root is the view found under R.id.nextRelatedNews.
   */
  @NonNull
  public final LayoutNextRelatedNewsBinding nextRelatedNews;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView related;

  @NonNull
  public final TextView relatedCategory;

  @NonNull
  public final FrameLayout relatedCategoryNewsLine;

  @NonNull
  public final FrameLayout relatedLine;

  @NonNull
  public final RecyclerView rvRelatedCategoryNews;

  @NonNull
  public final FlexboxLayout tagsViewContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout visibleNextRelatedNews;

  @NonNull
  public final WebView webView;

  /**
   * Many parameters share a type, such as the many TextViews, so the argument order in bind must
   * match this list exactly; swapping two same-typed arguments would still compile but would wire
   * the wrong views.
   */
  private LayoutNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerP1, @NonNull FrameLayout adContainerP2,
      @NonNull FrameLayout adContainerP3, @NonNull FrameLayout adContainerP4,
      @NonNull MaterialButton allComments, @NonNull TextView author, @NonNull TextView category,
      @NonNull LinearLayout commentsContainer, @NonNull TextView commentsCount,
      @NonNull LinearLayout commentsLayout, @NonNull TextView date, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView imageSource, @NonNull MaterialButton leaveComment,
      @NonNull NestedScrollView mainContent, @NonNull LayoutNextRelatedNewsBinding nextRelatedNews,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewRelated,
      @NonNull ImageView refresh, @NonNull TextView related, @NonNull TextView relatedCategory,
      @NonNull FrameLayout relatedCategoryNewsLine, @NonNull FrameLayout relatedLine,
      @NonNull RecyclerView rvRelatedCategoryNews, @NonNull FlexboxLayout tagsViewContainer,
      @NonNull TextView title, @NonNull LinearLayout visibleNextRelatedNews,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adContainerP1 = adContainerP1;
    this.adContainerP2 = adContainerP2;
    this.adContainerP3 = adContainerP3;
    this.adContainerP4 = adContainerP4;
    this.allComments = allComments;
    this.author = author;
    this.category = category;
    this.commentsContainer = commentsContainer;
    this.commentsCount = commentsCount;
    this.commentsLayout = commentsLayout;
    this.date = date;
    this.description = description;
    this.image = image;
    this.imageSource = imageSource;
    this.leaveComment = leaveComment;
    this.mainContent = mainContent;
    this.nextRelatedNews = nextRelatedNews;
    this.progressBar = progressBar;
    this.recyclerViewRelated = recyclerViewRelated;
    this.refresh = refresh;
    this.related = related;
    this.relatedCategory = relatedCategory;
    this.relatedCategoryNewsLine = relatedCategoryNewsLine;
    this.relatedLine = relatedLine;
    this.rvRelatedCategoryNews = rvRelatedCategoryNews;
    this.tagsViewContainer = tagsViewContainer;
    this.title = title;
    this.visibleNextRelatedNews = visibleNextRelatedNews;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which is the top view callers attach
    // to the screen.
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout params. That keeps bind working on the
    // layout root in both cases.
    View root = inflater.inflate(R.layout.layout_news_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. Reaching
    // the return at its end means every view was found.
    missingId: {
      // Setting id before each lookup keeps the error report correct. For example, if
      // adContainerP1 and adContainerP2 are found but adContainerP3 is not, id holds
      // R.id.adContainerP3 when the break happens.
      id = R.id.adContainerP1;
      FrameLayout adContainerP1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP1 == null) {
        break missingId;
      }

      id = R.id.adContainerP2;
      FrameLayout adContainerP2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP2 == null) {
        break missingId;
      }

      id = R.id.adContainerP3;
      FrameLayout adContainerP3 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP3 == null) {
        break missingId;
      }

      id = R.id.adContainerP4;
      FrameLayout adContainerP4 = ViewBindings.findChildViewById(rootView, id);
      if (adContainerP4 == null) {
        break missingId;
      }

      id = R.id.allComments;
      MaterialButton allComments = ViewBindings.findChildViewById(rootView, id);
      if (allComments == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.commentsContainer;
      LinearLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.commentsLayout;
      LinearLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSource;
      TextView imageSource = ViewBindings.findChildViewById(rootView, id);
      if (imageSource == null) {
        break missingId;
      }

      id = R.id.leaveComment;
      MaterialButton leaveComment = ViewBindings.findChildViewById(rootView, id);
      if (leaveComment == null) {
        break missingId;
      }

      id = R.id.mainContent;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nextRelatedNews;
      // Fetched as a plain View because only its children matter; the nested binding built from it
      // is what gets stored.
      View nextRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (nextRelatedNews == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming the missing inner ID instead of returning,
      // so an incomplete included layout fails here before the remaining outer lookups run.
      LayoutNextRelatedNewsBinding binding_nextRelatedNews = LayoutNextRelatedNewsBinding.bind(nextRelatedNews);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelated;
      RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.related;
      TextView related = ViewBindings.findChildViewById(rootView, id);
      if (related == null) {
        break missingId;
      }

      id = R.id.relatedCategory;
      TextView relatedCategory = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategory == null) {
        break missingId;
      }

      id = R.id.relatedCategoryNewsLine;
      FrameLayout relatedCategoryNewsLine = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategoryNewsLine == null) {
        break missingId;
      }

      id = R.id.relatedLine;
      FrameLayout relatedLine = ViewBindings.findChildViewById(rootView, id);
      if (relatedLine == null) {
        break missingId;
      }

      id = R.id.rvRelatedCategoryNews;
      RecyclerView rvRelatedCategoryNews = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedCategoryNews == null) {
        break missingId;
      }

      id = R.id.tagsViewContainer;
      FlexboxLayout tagsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visibleNextRelatedNews;
      LinearLayout visibleNextRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (visibleNextRelatedNews == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here, and only after all lookups have succeeded.
      return new LayoutNewsDetailsBinding((LinearLayout) rootView, adContainerP1, adContainerP2,
          adContainerP3, adContainerP4, allComments, author, category, commentsContainer,
          commentsCount, commentsLayout, date, description, image, imageSource, leaveComment,
          mainContent, binding_nextRelatedNews, progressBar, recyclerViewRelated, refresh, related,
          relatedCategory, relatedCategoryNewsLine, relatedLine, rvRelatedCategoryNews,
          tagsViewContainer, title, visibleNextRelatedNews, webView);
    }
    // Turns the numeric ID held in id into its full resource name, of the form package:id/entry,
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
