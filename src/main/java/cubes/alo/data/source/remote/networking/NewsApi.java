/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method names a path that is
 * resolved against the Retrofit base URL. The Call it returns does nothing until it is executed or
 * enqueued, and then the body is parsed into the named response class. @Query arguments are
 * appended to the URL, while sendComment sends form fields in the body.
 */
package cubes.alo.data.source.remote.networking;

import cubes.alo.data.source.remote.networking.response.BaseResponse;
import cubes.alo.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.alo.data.source.remote.networking.response.ResponseComments;
import cubes.alo.data.source.remote.networking.response.ResponseExchange;
import cubes.alo.data.source.remote.networking.response.ResponseHomeNews;
import cubes.alo.data.source.remote.networking.response.ResponseHoroscope;
import cubes.alo.data.source.remote.networking.response.ResponseNavigation;
import cubes.alo.data.source.remote.networking.response.ResponseNewsDetails;
import cubes.alo.data.source.remote.networking.response.ResponseWeather;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsApi
{
    @GET("api/homepage")
    Call<ResponseHomeNews> getHomeNews();

    @GET("api/latest")
    Call<ResponseCategoryNewsList> getLatestNews(@Query("page") int page);

    @GET("api/videos")
    Call<ResponseCategoryNewsList> getVideos(@Query("page") int page);

    @GET("api/newsdetails")
    Call<ResponseNewsDetails> getNewsDetails(@Query("id") int id);

    @GET("api/category")
    Call<ResponseCategoryNewsList> getNewsCategoryList(@Query("id") int id, @Query("page") int page);

    @GET("api/author")
    Call<ResponseCategoryNewsList> getAuthorNewsList(@Query("id") int id, @Query("page") int page);

    /**
     * The int argument is called id but is sent under the key tag, e.g. id 7 and page 1 give
     * ?tag=7&page=1.
     */
    @GET("api/tag")
    Call<ResponseCategoryNewsList> getTagNewsList(@Query("tag") int id, @Query("page") int page);

    @GET("api/categories-v2")
    Call<ResponseNavigation> getCategories();

    /**
     * Retrofit URL-encodes the search text before placing it in search_parameter.
     */
    @GET("api/search")
    Call<ResponseCategoryNewsList> getSearchResultsNewsList(@Query("search_parameter") String query, @Query("page") int page);

    @GET("api/weather")
    Call<ResponseWeather> getWeather();

    @GET("api/exchange")
    Call<ResponseExchange> getExchange();

    @GET("api/horoscope")
    Call<ResponseHoroscope> getHoroscope();

    @GET("api/comments")
    Call<ResponseComments> getComments(@Query("id") int id);

    @FormUrlEncoded
    @POST("api/commentinsert")
    Call<BaseResponse> sendComment(@Field("news") int news, @Field("reply_id") int id, @Field("name") String name, @Field("email") String email, @Field("content") String content);

    /**
     * Both arguments go in the query string, the boolean as true or false.
     */
    @POST("api/commentvote")
    Call<BaseResponse> voteComment(@Query("comment") int id, @Query("vote") boolean vote);
}
