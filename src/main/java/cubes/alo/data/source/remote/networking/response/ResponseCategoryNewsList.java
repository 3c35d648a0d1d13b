/*
 * Envelope for paged news lists, shared by the latest, videos, category, author, tag and search
 * calls. data holds one page of news together with the server's pagination numbers.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class ResponseCategoryNewsList extends BaseResponse
{
    public Data data;

    public static class Data
    {
        public Pagination pagination;
        public List<NewsListItemApi> news;
    }

    public static class Pagination
    {
        public boolean has_more_pages;
        public int current_page;
        public int last_page;
        public int per_page;
        public int count;
        public int total;
    }
}
