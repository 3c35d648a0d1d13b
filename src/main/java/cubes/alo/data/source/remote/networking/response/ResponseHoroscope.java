/*
 * Envelope for the horoscope call, with data as a list of HoroscopeItem entries.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.HoroscopeItem;

import java.util.List;

public class ResponseHoroscope extends BaseResponse
{
    public List<HoroscopeItem> data;
}
