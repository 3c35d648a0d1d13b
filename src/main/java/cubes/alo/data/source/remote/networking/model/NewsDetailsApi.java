/*
 * Extends a news list item with detail-only data: the next related item, top comments, tags, and
 * related and category news lists, so one object carries the whole detail screen.
 */
package cubes.alo.data.source.remote.networking.model;

import java.util.List;

public class NewsDetailsApi extends NewsListItemApi
{
    public NewsListItemApi next_related_news;
    public int comments_email_required;
    public List<CommentApi> comments_top_n;
    public List<NewsListItemApi> related_news;
    public List<TagApi> tags;
    public List<NewsListItemApi> category_news;

    public static class TagApi
    {
        public int id;
        public String title;
    }
}
