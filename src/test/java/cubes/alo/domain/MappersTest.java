/*
 * Exercises the news-details and comments mappings in two ways. One way goes through the use
 * cases, which fetch from the remote source and merge the votes held in LocalDataSource. The other
 * feeds JSON fetched from the server, with fields removed, straight to the mappers. Votes are
 * saved with storeVote before loading, so each mapped status shows whether the stored votes were
 * matched by comment id. The use cases report through listeners into an AtomicReference that
 * waitFor polls; a failure callback leaves the reference null, and the wait is then never
 * satisfied.
 */
package cubes.alo.domain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import cubes.alo.AppTestBase;
import cubes.alo.common.NewsApplication;
import cubes.alo.common.di.CompositionRoot;
import cubes.alo.data.source.local.LocalDataSource;
import cubes.alo.data.source.remote.networking.model.CommentApi;
import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.domain.comments.CommentsMapper;
import cubes.alo.domain.comments.GetCommentsUseCase;
import cubes.alo.domain.comments.votes.CommentVoteStatus;
import cubes.alo.domain.comments.votes.Vote;
import cubes.alo.domain.model.Comment;
import cubes.alo.domain.model.NewsDetails;
import cubes.alo.domain.model.NewsListItem;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** NewsMapper and CommentsMapper over the stand-in server's answers, with votes stored as the app stores them. */
public class MappersTest extends AppTestBase {

    /**
     * Shared application graph. mLocal is the same local store that the use cases read, so votes
     * saved here are the ones the mappers merge.
     */
    private final CompositionRoot mRoot = ((NewsApplication) RuntimeEnvironment.getApplication()).getCompositionRoot();
    private final LocalDataSource mLocal = mRoot.getLocalDataSource();

    private void storeVote(int commentId, Vote vote) {
        // Saves a vote the way the app does, for a comment with the given id; the remaining fields
        // are zero, empty or None.
        mLocal.saveVote(new Comment(commentId, 0, 101, "", "", 0, 0, "", CommentVoteStatus.None), vote);
    }

    private NewsDetails details(int id) {
        // Carries the listener's result over to the test thread, which reads it once waitFor sees
        // it set.
        AtomicReference<NewsDetails> result = new AtomicReference<>();
        GetNewsDetailsUseCase useCase = new GetNewsDetailsUseCase(mRoot.getRemoteDataSource(), mLocal, id);
        useCase.registerListener(new GetNewsDetailsUseCase.Listener() {
            public void onGetNewsDetailsSuccess(NewsDetails data) { result.set(data); }
            public void onGetNewsDetailsFailed() { }
        });
        useCase.getNewsDetailsAndNotify();
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * Reads the raw JSON answer for a path, so a test can strip fields and then call a mapper
     * itself.
     */
    private JsonObject answer(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(mServer.getBaseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static int[] ids(List<? extends NewsListItem> news) {
        // Reduces the items to their ids so that order can be compared with assertArrayEquals.
        return news.stream().mapToInt(n -> n.id).toArray();
    }

    @Test
    public void newsDetailsMapCategoriesListsAndStoredVotes() throws Exception {
        // Stored before loading, since the mapper receives the stored votes at the moment it maps.
        storeVote(4, Vote.Dislike);
        NewsDetails live = details(101);
        assertEquals(21, live.category.subcategory.id);
        assertEquals("Fudbal", live.category.subcategory.name);
        assertTrue(live.isLive && live.commentsEnabled && !live.commentsEmailRequired);
        // The order is asserted exactly; 108 before 104 shows that the list is not sorted by id.
        assertArrayEquals(new int[] {102, 103, 108, 104}, ids(live.categoryNews));
        assertEquals(102, live.nextRelatedNews.id);
        // Top comments in the page's order (1, 4, 6), each with its stored vote.
        assertEquals(CommentVoteStatus.Disliked, live.comments.get(1).status);
        assertEquals(CommentVoteStatus.None, live.comments.get(0).status);

        // A top-level category has no subcategory: an empty one stands in.
        NewsDetails plain = details(125);
        assertEquals(0, plain.category.subcategory.id);
        assertEquals("", plain.category.subcategory.name);

        // An answer without category and lists maps to empty values, never to null.
        JsonObject data = answer("api/newsdetails?id=125").getAsJsonObject("data");
        // Removing every optional section at once checks all their defaults in a single mapping.
        for (String field : new String[] {"category", "related_news", "category_news", "tags", "comments_top_n", "next_related_news"}) {
            data.remove(field);
        }
        // Calls the mapper directly, without the use case, but with the same stored votes.
        NewsDetails bare = NewsMapper.mapToDetails(new Gson().fromJson(data, NewsDetailsApi.class), mLocal.getVotedComments());
        assertEquals("", bare.category.name);
        assertEquals("", bare.category.subcategory.name);
        assertTrue(bare.related.isEmpty() && bare.categoryNews.isEmpty() && bare.tags.isEmpty() && bare.comments.isEmpty());
        assertNull(bare.nextRelatedNews);
    }

    @Test
    public void commentsCarryStoredVotesAndMissingRepliesMapToNone() throws Exception {
        // Comments 5 and 3 sit under other comments in the flattened list, so these checks show
        // that stored votes reach replies as well.
        storeVote(5, Vote.Like);
        storeVote(3, Vote.Dislike);
        AtomicReference<List<Comment>> result = new AtomicReference<>();
        GetCommentsUseCase useCase = new GetCommentsUseCase(101, mRoot.getRemoteDataSource(), mLocal);
        useCase.registerListener(new GetCommentsUseCase.Listener() {
            public void onLoadCommentsSuccess(List<Comment> data) { result.set(data); }
            public void onLoadCommentsFailed() { }
        });
        useCase.getCommentsAndNotify();
        waitFor(() -> result.get() != null);
        List<Comment> comments = result.get();
        // In the comments screen's order (6, 4, 5, 1, 2, 3), each with its stored vote.
        assertEquals(CommentVoteStatus.Liked, comments.get(2).status);
        assertEquals(CommentVoteStatus.Disliked, comments.get(5).status);
        assertEquals(CommentVoteStatus.None, comments.get(1).status);

        // A comment without a replies list maps alone; no list at all maps to none.
        JsonArray data = answer("api/comments?id=101").getAsJsonArray("data");
        // Drops the replies list of the second top-level entry. The expected ids lose only 5, so
        // that entry is comment 4, and it still maps on its own.
        data.get(1).getAsJsonObject().remove("children");
        List<CommentApi> api = new Gson().fromJson(data, new TypeToken<List<CommentApi>>() { }.getType());
        assertArrayEquals(new int[] {6, 4, 1, 2, 3},
                CommentsMapper.mapComments(api, mLocal.getVotedComments()).stream().mapToInt(c -> c.id).toArray());
        // A null list maps to an empty list, not to null.
        assertTrue(CommentsMapper.mapComments(null, mLocal.getVotedComments()).isEmpty());
    }
}
