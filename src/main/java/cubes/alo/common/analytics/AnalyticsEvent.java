package cubes.alo.common.analytics;

/**
 * A screen event: its kind (comments, other, search, tag, author, subcategory, category) and the
 * name it concerns, e.g. the news title, the search term or the category name.
 */
public class AnalyticsEvent {

    public final String name;
    public final String value;

    private AnalyticsEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static AnalyticsEvent comments(String newsTitle) {
        return new AnalyticsEvent("comments", newsTitle);
    }

    public static AnalyticsEvent other(String screenName) {
        return new AnalyticsEvent("other", screenName);
    }

    public static AnalyticsEvent search(String searchTerm) {
        return new AnalyticsEvent("search", searchTerm);
    }

    public static AnalyticsEvent tag(String tagName) {
        return new AnalyticsEvent("tag", tagName);
    }

    public static AnalyticsEvent author(String authorName) {
        return new AnalyticsEvent("author", authorName);
    }

    public static AnalyticsEvent subcategory(String subcategoryName) {
        return new AnalyticsEvent("subcategory", subcategoryName);
    }

    public static AnalyticsEvent category(String categoryName) {
        return new AnalyticsEvent("category", categoryName);
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
