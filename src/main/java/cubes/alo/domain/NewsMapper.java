/*
 * Converts API news responses into domain objects for lists and for the details screen.
 * mapToListItems applies mapToListItem to each entry. mapToDetails reuses mapToListItem for the
 * next related item and mapToListItems for the related and category lists, and it sends the top
 * comments through CommentsMapper together with the stored votes. Both item mappers share
 * mapCategory. All methods are static and keep no state.
 */
package cubes.alo.domain;

import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.data.source.remote.networking.model.NewsListItemApi;
import cubes.alo.domain.comments.CommentsMapper;
import cubes.alo.domain.comments.votes.VotedComment;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.domain.model.NewsListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps API news to the domain models. Int flags equal to 1 become true; a missing list becomes an
 * empty one, and a missing category or subcategory becomes its empty() value.
 */
public class NewsMapper {

    public static List<NewsListItem> mapToListItems(List<NewsListItemApi> apiNews) {
        List<NewsListItem> news = new ArrayList<>();
        // Each call returns a new ArrayList, also for null input, so the result can be changed by
        // the caller.
        if (apiNews == null) {
            return news;
        }
        for (NewsListItemApi apiItem : apiNews) {
            news.add(mapToListItem(apiItem));
        }
        return news;
    }

    public static NewsListItem mapToListItem(NewsListItemApi api) {
        // Only the value 1 counts as true for each flag; 0, 2 or -1 all give false.
        return new NewsListItem(
                api.id,
                api.image,
                api.image_source,
                api.author_name,
                api.author_id,
                mapCategory(api.category),
                api.title,
                api.description,
                api.created_at_friendly,
                api.comment_enabled == 1,
                api.comments_count,
                api.shares_count,
                api.has_gallery == 1,
                api.show_banners == 1,
                api.url,
                api.click_type,
                api.live == 1);
    }

    /**
     * The top comments are marked with the stored votes. nextRelatedNews stays null when the API
     * sends none.
     */
    public static NewsDetails mapToDetails(NewsDetailsApi api, List<VotedComment> votedComments) {
        NewsListItem nextRelatedNews = api.next_related_news == null ? null : mapToListItem(api.next_related_news);
        // Missing tags become Collections.emptyList(), which is immutable, unlike the ArrayLists
        // from mapToListItems.
        List<NewsDetailsApi.TagApi> tags = api.tags == null ? Collections.emptyList() : api.tags;
        // related_news and category_news go through mapToListItems, so a null list arrives as an
        // empty one; comments_top_n is flattened together with its replies by CommentsMapper.
        return new NewsDetails(
                api.id,
                api.image,
                api.image_source,
                api.author_name,
                api.author_id,
                mapCategory(api.category),
                api.title,
                api.description,
                api.created_at_friendly,
                api.comment_enabled == 1,
                api.comments_count,
                api.shares_count,
                api.has_gallery == 1,
                api.show_banners == 1,
                api.url,
                api.click_type,
                mapToListItems(api.related_news),
                mapToListItems(api.category_news),
                tags,
                CommentsMapper.mapComments(api.comments_top_n, votedComments),
                nextRelatedNews,
                api.comments_email_required == 1,
                api.live == 1);
    }

    private static NewsListItem.Category mapCategory(NewsListItemApi.Category apiCategory) {
        if (apiCategory == null) {
            return NewsListItem.Category.empty();
        }
        NewsListItem.Subcategory subcategory;
        // A category without a subcategory gets Subcategory.empty(), so a category built here
        // never holds a null subcategory.
        if (apiCategory.subcategory == null) {
            subcategory = NewsListItem.Subcategory.empty();
        } else {
            subcategory = new NewsListItem.Subcategory(
                    apiCategory.subcategory.id,
                    apiCategory.subcategory.name,
                    apiCategory.subcategory.color);
        }
        return new NewsListItem.Category(apiCategory.id, apiCategory.name, apiCategory.color, subcategory);
    }
}
