/*
 * One page of a category's news list together with its paging state.
 */
package cubes.alo.domain.model;

import java.util.List;

public class CategoryNewsListData {

    public final Pagination pagination;
    public final List<NewsListItem> news;

    public CategoryNewsListData(Pagination pagination, List<NewsListItem> news) {
        this.pagination = pagination;
        this.news = news;
    }

    /**
     * page is the page number this data belongs to; lastPage tells whether further pages remain.
     */
    public static class Pagination {
        public int page;
        public boolean lastPage;

        public Pagination(int page, boolean lastPage) {
            this.page = page;
            this.lastPage = lastPage;
        }
    }
}
