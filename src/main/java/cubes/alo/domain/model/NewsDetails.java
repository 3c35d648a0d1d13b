/*
 * Full article: the list-item fields plus related and same-category news, tags, comments and the
 * next related article. commentsEmailRequired records whether the comment form must ask for an
 * email.
 */
package cubes.alo.domain.model;

import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;

import java.util.List;

public class NewsDetails extends NewsListItem {

    public List<NewsListItem> related;
    public List<NewsListItem> categoryNews;
    public List<NewsDetailsApi.TagApi> tags;
    public List<Comment> comments;
    public NewsListItem nextRelatedNews;
    public boolean commentsEmailRequired;

    /**
     * Passes the shared fields to NewsListItem in its parameter order, isLive last, and keeps only
     * the detail lists here.
     */
    public NewsDetails(int id, String image, String imageSource, String authorName, int authorId, Category category, String title, String description, String createdAt, boolean commentsEnabled, String commentsCount, String sharesCount, boolean hasGallery, boolean showBanners, String url, String clickType, List<NewsListItem> related, List<NewsListItem> categoryNews, List<NewsDetailsApi.TagApi> tags, List<Comment> comments, NewsListItem nextRelatedNews, boolean commentsEmailRequired, boolean isLive) {
        super(id, image, imageSource, authorName, authorId, category, title, description, createdAt, commentsEnabled, commentsCount, sharesCount, hasGallery, showBanners, url, clickType, isLive);
        this.related = related;
        this.categoryNews = categoryNews;
        this.tags = tags;
        this.comments = comments;
        this.nextRelatedNews = nextRelatedNews;
        this.commentsEmailRequired = commentsEmailRequired;
    }

    /**
     * Appends the article id as the id query parameter, so id 42 ends the URL with ?id=42.
     */
    public String getWebViewUrl() {
        return "https://www.portal.example/api/newswebview?id=" + id;
    }

    @Override
    public String toString() {
        return "NewsDetails{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }

}
