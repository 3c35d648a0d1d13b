/*
 * Envelope for the weather call, with data as a list of WeatherItem entries.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.WeatherItem;

import java.util.List;

public class ResponseWeather extends BaseResponse
{
    public List<WeatherItem> data;
}
