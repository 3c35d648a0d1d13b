/*
 * Header item at the top of the comments list that holds the news title, author, category and date
 * for the title row. Any two header items count as the same item with the same content. Its change
 * payload stays the interface default of null. As a result, list diffs find nothing to redraw in
 * the header after it is first bound.
 */
package cubes.alo.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.alo.R;

public class CommentsTitleRvItem implements RvItemComments<CommentListener> {
    private final String mNewsTitle;
    private final String mNewsAuthor;
    private final String mNewsCategory;
    private final String mNewsDate;

    public CommentsTitleRvItem(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {
        this.mNewsTitle = newsTitle;
        this.mNewsAuthor = newsAuthor;
        this.mNewsCategory = newsCategory;
        this.mNewsDate = newsDate;
    }

    @Override
    public void bind(RvItemViewComments<? extends ViewBinding, CommentListener> viewMvc) {
        viewMvc.bind(mNewsTitle, mNewsAuthor, mNewsCategory, mNewsDate);
    }

    @Override
    public boolean sameItem(RvItemComments<CommentListener> rvcm) {
        // Only the type is checked, since the list has a single header.
        return rvcm instanceof CommentsTitleRvItem;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_comments_title;
    }

    @Override
    public boolean sameContent(RvItemComments<CommentListener> rvcm) {
        // Returning true means a new title, author or date is never picked up through a content
        // change.
        return true;
    }

}
