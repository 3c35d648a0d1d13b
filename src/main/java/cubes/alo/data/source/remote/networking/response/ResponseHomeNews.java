/*
 * Envelope for the home page. data groups the slider, the category boxes, the videos and a
 * recommended list, and each of them is built from news list items.
 */
package cubes.alo.data.source.remote.networking.response;

import com.google.gson.annotations.SerializedName;

import cubes.alo.data.source.remote.networking.model.NewsListItemApi;

import java.util.List;

public class ResponseHomeNews extends BaseResponse
{
    public Data data;

    public static class Data
    {
        public List<NewsListItemApi> slider;
        public List<CategoryBoxApi> category; //category box
        public List<NewsListItemApi> videos;
        /**
         * The JSON key has hyphens, which a Java name cannot contain, so SerializedName maps it
         * onto recommended.
         */
        @SerializedName("alo-preporucuje")
        public List<NewsListItemApi> recommended;
    }

    public static class CategoryBoxApi
    {
        public int id;
        public String title;
        public List<NewsListItemApi> news;
    }
}
