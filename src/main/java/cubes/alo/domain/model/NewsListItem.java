/*
 * News entry shown in lists. The image path is stored as given and rewritten to a .webp path each
 * time it is read. Nested Category and Subcategory carry only id, name and colour. Their empty()
 * factories give black placeholders with zero ids instead of null.
 */
package cubes.alo.domain.model;

public class NewsListItem {

    public int id;
    /**
     * Private so every read goes through getImage's conversion.
     */
    private String image;
    public String imageSource;
    public String authorName;
    public int authorId;
    public Category category;
    public String title;
    public String description;
    public String createdAt;
    public boolean commentsEnabled;
    public String commentsCount;
    public String sharesCount;
    public boolean hasGallery;
    public boolean showBanners;
    public String url;
    public String clickType;
    public boolean isLive;

    /**
     * A null image gives an empty string. Only the first matching extension is replaced, in every
     * place it occurs, so "a.jpg" becomes "a.webp" and "b.jpeg" becomes "b.webp". Matching is
     * case-sensitive, so ".JPG" and other extensions come back unchanged.
     */
    public String getImage() {
        if (image == null) {
            return "";
        }

        if (image.contains(".jpg")) {
            return image.replace(".jpg", ".webp");
        } else if (image.contains(".jpeg")) {
            return image.replace(".jpeg", ".webp");
        } else {
            return image.replace(".png", ".webp");
        }
    }

    public NewsListItem(int id, String image, String imageSource, String authorName, int authorId, Category category, String title, String description, String createdAt, boolean commentsEnabled, String commentsCount, String sharesCount, boolean hasGallery, boolean showBanners, String url, String clickType, boolean isLive) {
        this.id = id;
        // Goes through the setter, which stores the path without conversion.
        setImage(image);
        this.imageSource = imageSource;
        this.authorName = authorName;
        this.authorId = authorId;
        this.category = category;
        this.title = title;
        this.description = description;
        this.createdAt = createdAt;
        this.commentsEnabled = commentsEnabled;
        this.commentsCount = commentsCount;
        this.sharesCount = sharesCount;
        this.hasGallery = hasGallery;
        this.showBanners = showBanners;
        this.url = url;
        this.clickType = clickType;
        this.isLive = isLive;
    }

    @Override
    public String toString() {
        return "NewsListItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Lighter category attached to a list item, with its one subcategory.
     */
    public static class Category {
        public int id;
        public String name;
        public String color;

        public Subcategory subcategory;

        public Category(int id, String name, String color, Subcategory subcategory) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.subcategory = subcategory;
        }

        /**
         * Placeholder with id 0, empty name, black colour and an empty subcategory, so callers can
         * read fields without null checks.
         */
        public static Category empty() {
            return new Category(0, "", "#000000", Subcategory.empty());
        }
    }

    public static class Subcategory {
        public int id;
        public String name;
        public String color;

        public Subcategory(int id, String name, String color) {
            this.id = id;
            this.name = name;
            this.color = color;
        }

        /**
         * Same placeholder pattern as Category.empty: id 0, empty name, black.
         */
        public static Subcategory empty() {
            return new Subcategory(0, "", "#000000");
        }
    }

    /**
     * Stores the raw path; the .webp rewrite happens only in getImage.
     */
    public void setImage(String image) {
        this.image = image;
    }
}
