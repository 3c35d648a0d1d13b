/*
 * Content of the home screen: top stories, recommended stories, titled sections and videos. Each
 * list is final, but its contents can still change.
 */
package cubes.alo.domain.model;

import java.util.List;

public class HomeNews {

    public final List<NewsListItem> top;
    public final List<NewsListItem> recommended;
    public final List<Section> sections;
    public final List<NewsListItem> videos;

    public HomeNews(List<NewsListItem> top, List<NewsListItem> recommended, List<Section> sections, List<NewsListItem> videos) {
        this.top = top;
        this.recommended = recommended;
        this.sections = sections;
        this.videos = videos;
    }

    /**
     * Titled group of news shown on the home screen, with its own id.
     */
    public static class Section {
        public int id;
        public String title;
        public final List<NewsListItem> data;

        public Section(int id, String title, List<NewsListItem> data) {
            this.id = id;
            this.title = title;
            this.data = data;
        }
    }

}
