/*
 * Holds one news entry as parsed from JSON and is the base that the detail model extends. Counts
 * such as comments_count and shares_count arrive as strings, not numbers, so they must be parsed
 * before any arithmetic.
 */
package cubes.alo.data.source.remote.networking.model;

public class NewsListItemApi {

    public int id;
    public String title;
    public String description;
    public String image;
    public int has_gallery;
    public String url;
    public String click_type;
    public String comments_count;
    public String shares_count;
    public String created_at_friendly;
    public String image_source;
    public int show_banners;
    public int live;
    public int author_id;
    public String author_name;
    public int comment_enabled;

    /**
     * Holds a single nested section with at most one subcategory, not a list as in the navigation
     * model.
     */
    public Category category;

    public static class Category
    {
        public int id;
        public String name;
        public String color;
        public Subcategory subcategory;
    }

    public static class Subcategory
    {
        public int id;
        public String name;
        public String color;
    }
}
