/*
 * Stand-in for the app's news backend (not project code): the data and the answers of the stand-in
 * news server. It loads /newsserver/news-data.json from the class path, keeps comments and votes in
 * memory, and builds the JSON that the app's networking response classes read.
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's news backend: every answer is computed from the data file and from the
 * comments posted since the start. Image paths in the data are relative and get the server's base URL
 * prefixed here.
 */
final class NewsStore {

    static final String DATA_RESOURCE = "/newsserver/news-data.json";

    private static final DateTimeFormatter DATA_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy. HH:mm");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private static final int HOME_SLIDER = 8;
    private static final int HOME_VIDEOS = 5;
    private static final int HOME_BOX = 4;
    private static final int DETAILS_RELATED = 4;
    private static final int DETAILS_CATEGORY = 4;
    private static final int DETAILS_TOP_COMMENTS = 3;

    /** An answer other than a normal one: HTTP code plus a message for the status-0 body. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int mHttpCode;

        ApiException(int httpCode, String message) {
            super(message);
            mHttpCode = httpCode;
        }
    }

    // ---- the data file's shape ----

    static final class Data {
        int per_page = 10;
        List<CategoryData> categories = new ArrayList<>();
        List<Author> authors = new ArrayList<>();
        List<Tag> tags = new ArrayList<>();
        List<News> news = new ArrayList<>();
        List<CommentData> comments = new ArrayList<>();
        List<Weather> weather = new ArrayList<>();
        List<Exchange> exchange = new ArrayList<>();
        List<Horoscope> horoscope = new ArrayList<>();
    }

    static final class CategoryData {
        int id;
        String name;
        String color;
        String logo;
        String external_link;
        List<CategoryData> subcategories = new ArrayList<>();
        transient CategoryData mParent;
    }

    static final class Author {
        int id;
        String name;
    }

    static final class Tag {
        int id;
        String title;
    }

    static final class News {
        int id;
        String title;
        String description;
        List<String> body = new ArrayList<>();
        String image;
        String image_source;
        int category;
        int author;
        List<Integer> tags = new ArrayList<>();
        String created_at;
        int live;
        int video;
        int has_gallery;
        int show_banners = 1;
        int comment_enabled = 1;
        int comments_email_required;
        int shares;
        boolean recommended;
        String click_type = "in-app";
        String url;
        transient LocalDateTime mCreated;
    }

    static final class CommentData {
        int id;
        int news;
        int parent;
        String name;
        String email;
        String content;
        String created_at;
        int positive_votes;
        int negative_votes;
    }

    static final class Weather {
        String id;
        String name;
        String description;
        String icon;
        String temp;
        String wind;
        String temp_min;
        String temp_max;
        String pressure;
        String humidity;
        List<Day> days = new ArrayList<>();
    }

    static final class Day {
        String name;
        String description;
        String icon;
        String temp_max;
        String temp_min;
    }

    static final class Exchange {
        String code;
        String country;
        String rate;
        String name;
        String kupovni;
        String prodajni;
        String date;
        String image;
    }

    static final class Horoscope {
        String name;
        String horoscope;
        String image;
        String date;
    }

    // ---- state ----

    private final String mBaseUrl;
    private final Data mData;
    private final Map<Integer, CategoryData> mCategories = new HashMap<>();
    private final Map<Integer, Author> mAuthors = new HashMap<>();
    private final Map<Integer, Tag> mTags = new HashMap<>();
    private final Map<Integer, News> mNews = new HashMap<>();
    /** All news, newest first. */
    private final List<News> mLatest;
    private final Set<String> mImages = new LinkedHashSet<>();
    /** Data comments plus posted ones; guarded by this. */
    private final List<CommentData> mComments;
    private int mNextCommentId;

    NewsStore(String baseUrl) {
        mBaseUrl = baseUrl;
        mData = readData();
        for (CategoryData category : mData.categories) {
            index(category, null);
        }
        for (Author author : mData.authors) {
            mAuthors.put(author.id, author);
        }
        for (Tag tag : mData.tags) {
            mTags.put(tag.id, tag);
        }
        for (News news : mData.news) {
            if (!mCategories.containsKey(news.category)) {
                throw new IllegalStateException("news " + news.id + ": unknown category " + news.category);
            }
            news.mCreated = LocalDateTime.parse(news.created_at, DATA_DATE);
            mNews.put(news.id, news);
            addImage(news.image);
        }
        mLatest = new ArrayList<>(mData.news);
        mLatest.sort(Comparator.comparing((News n) -> n.mCreated).thenComparingInt(n -> n.id).reversed());
        for (Weather weather : mData.weather) {
            addImage(weather.icon);
            for (Day day : weather.days) {
                addImage(day.icon);
            }
        }
        for (Exchange exchange : mData.exchange) {
            addImage(exchange.image);
        }
        for (Horoscope horoscope : mData.horoscope) {
            addImage(horoscope.image);
        }
        mComments = new ArrayList<>(mData.comments);
        mNextCommentId = mComments.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
    }

    private static Data readData() {
        InputStream in = NewsStore.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IllegalStateException(DATA_RESOURCE + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void index(CategoryData category, CategoryData parent) {
        category.mParent = parent;
        mCategories.put(category.id, category);
        addImage(category.logo);
        for (CategoryData sub : category.subcategories) {
            index(sub, category);
        }
    }

    private void addImage(String path) {
        if (path != null && !path.startsWith("http")) {
            mImages.add(trimSlash(path));
        }
    }

    /** Whether the data names this image path (relative, e.g. "images/news/101.png"). */
    boolean hasImage(String path) {
        return mImages.contains(trimSlash(path));
    }

    private String absolute(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return mBaseUrl + trimSlash(path);
    }

    private static String trimSlash(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    // ---- endpoints ----

    JsonObject categories() {
        JsonArray data = new JsonArray();
        for (CategoryData category : mData.categories) {
            data.add(categoryJson(category));
        }
        return ok(data);
    }

    private JsonObject categoryJson(CategoryData category) {
        JsonObject o = new JsonObject();
        o.addProperty("id", category.id);
        o.addProperty("name", category.name);
        o.addProperty("color", category.color);
        o.addProperty("logo", absolute(category.logo));
        o.addProperty("external_link", category.external_link);
        JsonArray subs = new JsonArray();
        for (CategoryData sub : category.subcategories) {
            subs.add(categoryJson(sub));
        }
        o.add("subcategories", subs);
        return o;
    }

    synchronized JsonObject homepage() {
        JsonObject data = new JsonObject();
        data.add("slider", newsArray(mLatest.stream().limit(HOME_SLIDER).collect(Collectors.toList())));
        data.add("alo-preporucuje", newsArray(filter(n -> n.recommended)));
        data.add("videos", newsArray(filter(n -> n.video == 1).stream().limit(HOME_VIDEOS).collect(Collectors.toList())));
        JsonArray boxes = new JsonArray();
        for (CategoryData category : mData.categories) {
            if (category.external_link != null) {
                continue;
            }
            JsonObject box = new JsonObject();
            box.addProperty("id", category.id);
            box.addProperty("title", category.name);
            box.add("news", newsArray(inCategory(category.id).stream().limit(HOME_BOX).collect(Collectors.toList())));
            boxes.add(box);
        }
        data.add("category", boxes);
        return ok(data);
    }

    synchronized JsonObject latest(int page) {
        return pageOf(mLatest, page);
    }

    synchronized JsonObject videos(int page) {
        return pageOf(filter(n -> n.video == 1), page);
    }

    /** A top-level category lists its subcategories' news too. */
    synchronized JsonObject category(int id, int page) {
        if (!mCategories.containsKey(id)) {
            throw new ApiException(404, "Kategorija ne postoji.");
        }
        return pageOf(inCategory(id), page);
    }

    synchronized JsonObject tag(int id, int page) {
        if (!mTags.containsKey(id)) {
            throw new ApiException(404, "Tag ne postoji.");
        }
        return pageOf(filter(n -> n.tags.contains(id)), page);
    }

    synchronized JsonObject author(int id, int page) {
        if (!mAuthors.containsKey(id)) {
            throw new ApiException(404, "Autor ne postoji.");
        }
        return pageOf(filter(n -> n.author == id), page);
    }

    /** Case-insensitive match in title or description; a missing or blank term finds nothing. */
    synchronized JsonObject search(String term, int page) {
        String needle = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        List<News> found = needle.isEmpty() ? Collections.emptyList() : filter(n ->
                n.title.toLowerCase(Locale.ROOT).contains(needle)
                        || (n.description != null && n.description.toLowerCase(Locale.ROOT).contains(needle)));
        return pageOf(found, page);
    }

    synchronized JsonObject newsDetails(int id) {
        News news = requireNews(id);
        JsonObject data = newsJson(news);

        List<News> related = mLatest.stream()
                .filter(n -> n.id != id && sharedTags(n, news) > 0)
                .sorted(Comparator.comparingInt((News n) -> sharedTags(n, news)).reversed())
                .limit(DETAILS_RELATED)
                .collect(Collectors.toList());
        int topCategory = topCategory(news).id;
        List<News> sameCategory = inCategory(topCategory);
        List<News> categoryNews = sameCategory.stream()
                .filter(n -> n.id != id)
                .limit(DETAILS_CATEGORY)
                .collect(Collectors.toList());
        // The next one: the news published just before this one in its category, else the newest.
        News next = null;
        int at = sameCategory.indexOf(news);
        if (at + 1 < sameCategory.size()) {
            next = sameCategory.get(at + 1);
        } else if (sameCategory.size() > 1) {
            next = sameCategory.get(0);
        }

        if (next != null) {
            data.add("next_related_news", newsJson(next));
        }
        data.addProperty("comments_email_required", news.comments_email_required);
        List<CommentData> top = mComments.stream()
                .filter(c -> c.news == id && c.parent == 0)
                .sorted(Comparator.comparingInt((CommentData c) -> c.positive_votes).reversed()
                        .thenComparingInt(c -> c.id))
                .limit(DETAILS_TOP_COMMENTS)
                .collect(Collectors.toList());
        JsonArray topJson = new JsonArray();
        for (CommentData comment : top) {
            JsonObject c = commentJson(comment);
            c.add("children", new JsonArray());
            topJson.add(c);
        }
        data.add("comments_top_n", topJson);
        data.add("related_news", newsArray(related));
        JsonArray tags = new JsonArray();
        for (int tagId : news.tags) {
            Tag tag = mTags.get(tagId);
            if (tag != null) {
                JsonObject t = new JsonObject();
                t.addProperty("id", tag.id);
                t.addProperty("title", tag.title);
                tags.add(t);
            }
        }
        data.add("tags", tags);
        data.add("category_news", newsArray(categoryNews));
        return ok(data);
    }

    /** Top-level comments newest first, each with its replies (oldest first) nested in children. */
    synchronized JsonObject comments(int newsId) {
        requireNews(newsId);
        List<CommentData> top = mComments.stream()
                .filter(c -> c.news == newsId && c.parent == 0)
                .sorted(Comparator.comparing((CommentData c) -> c.created_at).thenComparingInt(c -> c.id).reversed())
                .collect(Collectors.toList());
        JsonArray data = new JsonArray();
        for (CommentData comment : top) {
            data.add(commentTree(comment));
        }
        return ok(data);
    }

    private JsonObject commentTree(CommentData comment) {
        JsonObject o = commentJson(comment);
        JsonArray children = new JsonArray();
        mComments.stream()
                .filter(c -> c.parent == comment.id)
                .sorted(Comparator.comparing((CommentData c) -> c.created_at).thenComparingInt(c -> c.id))
                .forEach(c -> children.add(commentTree(c)));
        o.add("children", children);
        return o;
    }

    private JsonObject commentJson(CommentData comment) {
        JsonObject o = new JsonObject();
        o.addProperty("id", comment.id);
        o.addProperty("news", comment.news);
        o.addProperty("parent_comment", comment.parent);
        o.addProperty("name", comment.name);
        o.addProperty("content", comment.content);
        o.addProperty("created_at", LocalDateTime.parse(comment.created_at, DATA_DATE).format(SHOWN_DATE));
        o.addProperty("positive_votes", comment.positive_votes);
        o.addProperty("negative_votes", comment.negative_votes);
        return o;
    }

    /** A refusal is an HTTP 200 with status 0 and the reason, which the app shows. */
    synchronized JsonObject insertComment(String newsParam, String replyParam, String name, String email, String content) {
        News news = mNews.get(parseIntOr(newsParam, -1));
        if (news == null) {
            return refuse("Vest ne postoji.");
        }
        if (news.comment_enabled != 1) {
            return refuse("Komentari na ovu vest nisu dozvoljeni.");
        }
        name = name == null ? "" : name.trim();
        content = content == null ? "" : content.trim();
        email = email == null ? "" : email.trim();
        if (name.isEmpty()) {
            return refuse("Unesite vaše ime.");
        }
        if (content.isEmpty()) {
            return refuse("Unesite tekst komentara.");
        }
        if (news.comments_email_required == 1 && !EMAIL.matcher(email).matches()) {
            return refuse("Unesite ispravnu email adresu.");
        }
        int replyTo = parseIntOr(replyParam, 0);
        if (replyTo != 0) {
            CommentData parent = findComment(replyTo);
            if (parent == null || parent.news != news.id) {
                return refuse("Komentar na koji odgovarate ne postoji.");
            }
        }
        CommentData comment = new CommentData();
        comment.id = mNextCommentId++;
        comment.news = news.id;
        comment.parent = replyTo;
        comment.name = name;
        comment.email = email;
        comment.content = content;
        comment.created_at = LocalDateTime.now().format(DATA_DATE);
        mComments.add(comment);
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "Vaš komentar je uspešno poslat.");
        return o;
    }

    /** vote "true" counts a like, anything else a dislike (the app sends "true" or "false"). */
    synchronized JsonObject voteComment(String commentParam, String voteParam) {
        CommentData comment = findComment(parseIntOr(commentParam, -1));
        if (comment == null) {
            return refuse("Komentar ne postoji.");
        }
        if (voteParam == null) {
            return refuse("Nedostaje glas.");
        }
        if (Boolean.parseBoolean(voteParam)) {
            comment.positive_votes++;
        } else {
            comment.negative_votes++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "Vaš glas je zabeležen.");
        return o;
    }

    JsonObject weather() {
        JsonArray data = new JsonArray();
        for (Weather w : mData.weather) {
            JsonObject o = new JsonObject();
            o.addProperty("id", w.id);
            o.addProperty("name", w.name);
            o.addProperty("description", w.description);
            o.addProperty("icon_url", absolute(w.icon));
            o.addProperty("temp", w.temp);
            o.addProperty("wind", w.wind);
            o.addProperty("temp_min", w.temp_min);
            o.addProperty("temp_max", w.temp_max);
            o.addProperty("pressure", w.pressure);
            o.addProperty("humidity", w.humidity);
            for (int i = 0; i < w.days.size(); i++) {
                Day day = w.days.get(i);
                JsonObject d = new JsonObject();
                d.addProperty("name", day.name);
                d.addProperty("description", day.description);
                d.addProperty("icon_url", absolute(day.icon));
                d.addProperty("temp_max", day.temp_max);
                d.addProperty("temp_min", day.temp_min);
                o.add("day_" + (i + 1), d);
            }
            data.add(o);
        }
        return ok(data);
    }

    JsonObject exchange() {
        JsonArray data = new JsonArray();
        for (Exchange e : mData.exchange) {
            JsonObject o = new JsonObject();
            o.addProperty("code", e.code);
            o.addProperty("country", e.country);
            o.addProperty("rate", e.rate);
            o.addProperty("name", e.name);
            o.addProperty("kupovni", e.kupovni);
            o.addProperty("prodajni", e.prodajni);
            o.addProperty("date", e.date);
            o.addProperty("image_url", absolute(e.image));
            data.add(o);
        }
        return ok(data);
    }

    JsonObject horoscope() {
        JsonArray data = new JsonArray();
        for (Horoscope h : mData.horoscope) {
            JsonObject o = new JsonObject();
            o.addProperty("name", h.name);
            o.addProperty("horoscope", h.horoscope);
            o.addProperty("image_url", absolute(h.image));
            o.addProperty("date", h.date);
            data.add(o);
        }
        return ok(data);
    }

    /** The article page that the app's news details web view shows (api/newswebview?id). */
    String newsWebView(int id) {
        News news = requireNews(id);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"sr\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>");
        String image = absolute(news.image);
        html.append("<a href=\"").append(escape(image)).append("\"><img style=\"width:100%\" src=\"")
                .append(escape(image)).append("\" alt=\"\"></a>");
        for (String paragraph : news.body) {
            html.append("<p>").append(escape(paragraph)).append("</p>");
        }
        html.append("</body></html>");
        return html.toString();
    }

    // ---- helpers ----

    private News requireNews(int id) {
        News news = mNews.get(id);
        if (news == null) {
            throw new ApiException(404, "Vest ne postoji.");
        }
        return news;
    }

    private CommentData findComment(int id) {
        for (CommentData comment : mComments) {
            if (comment.id == id) {
                return comment;
            }
        }
        return null;
    }

    private List<News> filter(Predicate<News> test) {
        return mLatest.stream().filter(test).collect(Collectors.toList());
    }

    private List<News> inCategory(int categoryId) {
        return filter(n -> n.category == categoryId || topCategory(n).id == categoryId);
    }

    private CategoryData topCategory(News news) {
        CategoryData category = mCategories.get(news.category);
        while (category.mParent != null) {
            category = category.mParent;
        }
        return category;
    }

    private static int sharedTags(News a, News b) {
        int count = 0;
        for (int tag : a.tags) {
            if (b.tags.contains(tag)) {
                count++;
            }
        }
        return count;
    }

    private JsonObject pageOf(List<News> all, int page) {
        int perPage = mData.per_page;
        int total = all.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(1, page);
        int from = (int) Math.min((long) (current - 1) * perPage, total);
        List<News> slice = all.subList(from, Math.min(total, from + perPage));

        JsonObject pagination = new JsonObject();
        pagination.addProperty("has_more_pages", current < lastPage);
        pagination.addProperty("current_page", current);
        pagination.addProperty("last_page", lastPage);
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("count", slice.size());
        pagination.addProperty("total", total);
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("news", newsArray(slice));
        return ok(data);
    }

    private JsonArray newsArray(List<News> list) {
        JsonArray array = new JsonArray();
        for (News news : list) {
            array.add(newsJson(news));
        }
        return array;
    }

    /** The fields of NewsListItemApi. */
    private JsonObject newsJson(News news) {
        JsonObject o = new JsonObject();
        o.addProperty("id", news.id);
        o.addProperty("title", news.title);
        o.addProperty("description", news.description);
        o.addProperty("image", absolute(news.image));
        o.addProperty("has_gallery", news.has_gallery);
        o.addProperty("url", news.url);
        o.addProperty("click_type", news.click_type);
        o.addProperty("comments_count", String.valueOf(mComments.stream().filter(c -> c.news == news.id).count()));
        o.addProperty("shares_count", String.valueOf(news.shares));
        o.addProperty("created_at_friendly", news.mCreated.format(SHOWN_DATE));
        o.addProperty("image_source", news.image_source);
        o.addProperty("show_banners", news.show_banners);
        o.addProperty("live", news.live);
        Author author = mAuthors.get(news.author);
        o.addProperty("author_id", news.author);
        o.addProperty("author_name", author == null ? "" : author.name);
        o.addProperty("comment_enabled", news.comment_enabled);

        CategoryData own = mCategories.get(news.category);
        CategoryData top = topCategory(news);
        JsonObject category = new JsonObject();
        category.addProperty("id", top.id);
        category.addProperty("name", top.name);
        category.addProperty("color", top.color);
        if (own != top) {
            JsonObject sub = new JsonObject();
            sub.addProperty("id", own.id);
            sub.addProperty("name", own.name);
            sub.addProperty("color", own.color);
            category.add("subcategory", sub);
        }
        o.add("category", category);
        return o;
    }

    private static JsonObject ok(com.google.gson.JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("message", "");
        o.add("data", data);
        return o;
    }

    static JsonObject refuse(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        return o;
    }

    static int parseIntOr(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
