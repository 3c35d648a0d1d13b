/*
 * Wraps each NewsApi request in an asynchronous Retrofit call and turns its outcome into a simple
 * success/failure listener callback. Every response handler first checks the HTTP success flag,
 * then a non-null body whose status equals 1, then per-endpoint data rules. Any miss, or a
 * transport failure, ends in the listener's failure method. Navigation categories are the only
 * shared state: they are kept in mMenuItems after the first non-empty result and served from
 * memory afterwards. The category, latest, video, author and tag news lists all share one
 * validation helper.
 */
package cubes.alo.data.source.remote;

import cubes.alo.common.tools.Tools;
import cubes.alo.data.source.remote.networking.NewsApi;
import cubes.alo.data.source.remote.networking.model.CategoryApi;
import cubes.alo.data.source.remote.networking.model.CommentApi;
import cubes.alo.data.source.remote.networking.model.ExchangeItem;
import cubes.alo.data.source.remote.networking.model.HoroscopeItem;
import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;
import cubes.alo.data.source.remote.networking.model.WeatherItem;
import cubes.alo.data.source.remote.networking.response.BaseResponse;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.data.source.remote.networking.response.ResponseComments;
import cubes.alo.data.source.remote.networking.response.ResponseExchange;
import cubes.alo.data.source.remote.networking.response.ResponseHomeNews;
import cubes.alo.data.source.remote.networking.response.ResponseHoroscope;
import cubes.alo.data.source.remote.networking.response.ResponseNavigation;
import cubes.alo.data.source.remote.networking.response.ResponseNewsDetails;
import cubes.alo.data.source.remote.networking.response.ResponseWeather;
import cubes.alo.domain.comments.send.SendCommentData;
import cubes.alo.domain.comments.votes.Vote;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each public method builds a fresh anonymous Callback, so concurrent requests never share
 * per-request state; only mMenuItems is shared across calls.
 */
public class RemoteDataSource {

    /**
     * onSuccess receives either the cached list or a freshly fetched one; onFail carries no detail
     * about the cause.
     */
    public interface GetNavigationListener {
        void onSuccess(List<CategoryApi> data);
        void onFail();
    }
    public interface GetCommentsListener {
        void onSuccess(List<CommentApi> data);
        void onFail();
    }
    public interface GetCategoryNewsListener {
        void onSuccess(ResponseCategoryNewsList.Data data);
        void onFail();
    }
    /**
     * In the shown code, only sendComment forwards a server-supplied text to onFail; every other
     * failure path passes an empty string, so callers cannot rely on a non-empty message.
     */
    public interface BaseListener {
        void onSuccess();
        void onFail(String message);
    }
    public interface GetHomeNewsListener {
        void onSuccess(ResponseHomeNews.Data data);
        void onFail();
    }
    public interface GetHoroscopeListener {
        void onSuccess(List<HoroscopeItem> horoscope);
        void onFail();
    }
    public interface GetNewsDetailsListener {
        void onSuccess(NewsDetailsApi data);
        void onFail();
    }
    public interface GetExchangeListListener {
        void onSuccess(List<ExchangeItem> data);
        void onFail();
    }
    public interface GetWeatherListListener{
        void onSuccess(List<WeatherItem> data);
        void onFail();
    }

    /**
     * Source of every Call object; it is set once in the constructor and never replaced.
     */
    private final NewsApi mNewsApi;
    /**
     * Stays null until a navigation response passes all checks with a non-empty list, and nothing
     * in this class clears it. After that, getNavigation makes no further network request for the
     * lifetime of this instance.
     */
    private List<CategoryApi> mMenuItems;

    public RemoteDataSource(NewsApi newsApi) {
        this.mNewsApi = newsApi;
    }

    /**
     * When the cache is filled, onSuccess runs synchronously before this method returns; otherwise
     * it runs later from the Retrofit callback. Callers must handle both timings. Two calls made
     * before the first response arrives each enqueue their own request.
     */
    public void getNavigation(final GetNavigationListener listener) {
        if (mMenuItems != null) {
            listener.onSuccess(mMenuItems);
            return;
        }
        mNewsApi.getCategories().enqueue(new Callback< ResponseNavigation >() {
            @Override
            public void onResponse(Call< ResponseNavigation > call, Response<ResponseNavigation> response) {
                if (response.isSuccessful()) {
                    ResponseNavigation navigation = response.body();
                    // A body with any status other than 1 counts as a failure, even when the HTTP
                    // request itself succeeded.
                    if (navigation != null && navigation.status == 1) {
                        List<CategoryApi> menuItems = navigation.data;
                        // An empty or null category list is reported as a failure and is not
                        // cached, so the next call tries the network again instead of serving an
                        // empty menu.
                        if (menuItems != null && !menuItems.isEmpty()) {
                            // The cache is written before the listener is notified, so a listener
                            // that calls getNavigation again receives the cached list immediately.
                            mMenuItems = menuItems;
                            listener.onSuccess(menuItems);
                        } else {
                            listener.onFail();
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseNavigation> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Only the endpoint and its parameters differ between the list methods; all validation and
     * listener dispatch happen in getNewsList.
     */
    public void getCategoryNewsList(int categoryId, int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getNewsCategoryList(categoryId, page);
        getNewsList(call, listener);
    }

    public void getLatestNews(int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getLatestNews(page);
        getNewsList(call, listener);
    }

    public void getVideos(int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getVideos(page);
        getNewsList(call, listener);
    }

    public void getAuthorNewsList(int authorId, int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getAuthorNewsList(authorId, page);
        getNewsList(call, listener);
    }

    /**
     * Success here needs the whole chain to be present: body, status 1, data, and a non-empty news
     * list. A page that comes back with zero items is therefore reported through onFail, and the
     * caller cannot tell it apart from a network error.
     */
    private void getNewsList(Call<ResponseCategoryNewsList> call, final GetCategoryNewsListener listener) {
        call.enqueue(new Callback< ResponseCategoryNewsList >() {
            @Override
            public void onResponse(Call< ResponseCategoryNewsList > call, Response<ResponseCategoryNewsList> response) {
                if (response.isSuccessful()) {
                    ResponseCategoryNewsList list = response.body();
                    if (list != null && list.status == 1 && list.data != null
                            && list.data.news != null && !list.data.news.isEmpty()) {
                        listener.onSuccess(list.data);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseCategoryNewsList> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Unlike the list methods, only data must be non-null; the inner fields of NewsDetailsApi are
     * passed on without checks.
     */
    public void getNewsDetails(int newsId, final GetNewsDetailsListener listener) {
        mNewsApi.getNewsDetails(newsId).enqueue(new Callback< ResponseNewsDetails >() {
            @Override
            public void onResponse(Call< ResponseNewsDetails > call, Response<ResponseNewsDetails> response) {
                if (response.isSuccessful()) {
                    ResponseNewsDetails list = response.body();
                    if (list != null && list.status == 1 && list.data != null) {
                        listener.onSuccess(list.data);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseNewsDetails> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    public void getTagNewsList(int tagId, int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getTagNewsList(tagId, page);
        getNewsList(call, listener);
    }

    /**
     * Requires only status 1 and non-null data; the contents of the home sections are handed to
     * the listener without checks.
     */
    public void getHomePage(final GetHomeNewsListener listener) {
        mNewsApi.getHomeNews().enqueue(new Callback< ResponseHomeNews >() {
            @Override
            public void onResponse(Call< ResponseHomeNews > call, Response<ResponseHomeNews> response) {
                if (response.isSuccessful()) {
                    ResponseHomeNews list = response.body();
                    if (list != null && list.status == 1 && list.data != null) {
                        listener.onSuccess(list.data);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseHomeNews> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * This method does not go through getNewsList, because a search that finds nothing is a valid
     * result. For example, a keyword with no matches whose data has news == null still reaches
     * onSuccess, with news set to an empty list.
     */
    public void getSearchResultsNewsList(String keyword, int page, final GetCategoryNewsListener listener) {
        mNewsApi.getSearchResultsNewsList(keyword, page).enqueue(new Callback<ResponseCategoryNewsList>() {
            @Override
            public void onResponse(Call<ResponseCategoryNewsList> call, Response<ResponseCategoryNewsList> response) {
                if (response.isSuccessful()) {
                    ResponseCategoryNewsList list = response.body();
                    if (list != null && list.status == 1 && list.data != null) {
                        if (list.data.news != null) {
                            listener.onSuccess(list.data);
                        } else {
                            // Mutates the deserialized response object in place, so callers can
                            // iterate data.news without a null check. The same missing-list case
                            // in getNewsList would call onFail instead.
                            list.data.news = Collections.emptyList();
                            listener.onSuccess(list.data);
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseCategoryNewsList> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    public void voteComment(int commentId, Vote vote, final BaseListener listener) {
        // The Vote value is reduced to a boolean: true only for Vote.Like, and every other value
        // is sent as false.
        mNewsApi.voteComment(commentId, vote == Vote.Like).enqueue(new Callback< BaseResponse >() {
            @Override
            public void onResponse(Call< BaseResponse > call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse result = response.body();
                    if (result != null && result.status == 1) {
                        listener.onSuccess();
                    } else {
                        // A reply with status other than 1 and an HTTP error both report an empty
                        // message; any message field in the body is ignored here.
                        listener.onFail("");
                    }
                } else {
                    listener.onFail("");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                listener.onFail("");
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Dereferences commentData immediately, so it must be non-null. Its five fields are passed
     * positionally in the order the NewsApi method declares.
     */
    public void sendComment(SendCommentData commentData, final BaseListener listener) {
        mNewsApi.sendComment(commentData.newsId, commentData.commentId, commentData.name,
                             commentData.email, commentData.comment).enqueue(new Callback< BaseResponse >() {

            @Override
            public void onResponse(Call< BaseResponse > call, Response<BaseResponse> response) {
                if (response.isSuccessful()) {
                    BaseResponse result = response.body();
                    if (result != null) {
                        // A rejected comment comes back with HTTP success but status other than 1.
                        // In that case the server's message is forwarded so the caller can show
                        // why the comment was refused.
                        if (result.status == 1) {
                            listener.onSuccess();
                        } else {
                            listener.onFail(result.message);
                        }
                    } else {
                        // A missing body and an HTTP error both give an empty message, which the
                        // caller has to tell apart from a server-supplied reason.
                        listener.onFail("");
                    }
                } else {
                    listener.onFail("");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                listener.onFail("");
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * An empty comment list is a success here, because only null data fails. A news item with no
     * comments thus reaches onSuccess with a list of size zero, unlike the horoscope, exchange and
     * weather methods.
     */
    public void getComments(int newsId, final GetCommentsListener listener) {
        mNewsApi.getComments(newsId).enqueue(new Callback< ResponseComments >() {
            @Override
            public void onResponse(Call< ResponseComments > call, Response<ResponseComments> response) {
                if (response.isSuccessful()) {
                    ResponseComments comments = response.body();
                    if (comments != null && comments.status == 1 && comments.data != null) {
                        listener.onSuccess(comments.data);
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseComments> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Horoscope, exchange and weather follow the same pattern: null data fails the status check
     * branch, and a present but empty list also goes to onFail. Only a list with at least one item
     * reaches onSuccess.
     */
    public void getHoroscope(final GetHoroscopeListener listener) {
        mNewsApi.getHoroscope().enqueue(new Callback< ResponseHoroscope >() {
            @Override
            public void onResponse(Call< ResponseHoroscope > call, Response<ResponseHoroscope> response) {
                if (response.isSuccessful()) {
                    ResponseHoroscope horoscope = response.body();
                    if (horoscope != null && horoscope.status == 1 && horoscope.data != null) {
                        List<HoroscopeItem> list = horoscope.data;
                        // An empty horoscope list is treated as unusable data and routed to onFail
                        // rather than passed on as an empty success.
                        if (list.isEmpty()) {
                            listener.onFail();
                        } else {
                            listener.onSuccess(list);
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseHoroscope> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());
            }
        });
    }

    /**
     * Same validation as getHoroscope: HTTP success, status 1, non-null data and at least one
     * ExchangeItem are all required for onSuccess.
     */
    public void getExchange(final GetExchangeListListener listener) {
         mNewsApi.getExchange().enqueue(new Callback< ResponseExchange >() {
             @Override
             public void onResponse(Call<ResponseExchange> call, Response<ResponseExchange> response) {
                 if (response.isSuccessful()) {
                     ResponseExchange exchange = response.body();
                     if (exchange != null && exchange.status == 1 && exchange.data != null) {
                         List<ExchangeItem> list = exchange.data;
                         if (list.isEmpty()) {
                             listener.onFail();
                         } else {
                             listener.onSuccess(list);
                         }
                     } else {
                         listener.onFail();
                     }
                 } else {
                     listener.onFail();
                 }
             }

             @Override
             public void onFailure(Call<ResponseExchange> call, Throwable t) {
                 listener.onFail();
                 t.printStackTrace();
                 Tools.log(t.getMessage());

             }
         });
    }

    /**
     * Same validation as getHoroscope and getExchange: an empty weather list is reported as a
     * failure, not as an empty result.
     */
    public void getWeather(final GetWeatherListListener listener) {
        mNewsApi.getWeather().enqueue(new Callback< ResponseWeather >() {
            @Override
            public void onResponse(Call<ResponseWeather> call, Response<ResponseWeather> response) {
                if (response.isSuccessful()) {
                    ResponseWeather weather = response.body();
                    if (weather != null && weather.status == 1 && weather.data != null) {
                        List<WeatherItem> list = weather.data;
                        if (list.isEmpty()) {
                            listener.onFail();
                        } else {
                            listener.onSuccess(list);
                        }
                    } else {
                        listener.onFail();
                    }
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseWeather> call, Throwable t) {
                listener.onFail();
                t.printStackTrace();
                Tools.log(t.getMessage());

            }
        });
    }


}
