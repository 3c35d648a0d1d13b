/*
 * Envelope for the exchange call, with data as a list of ExchangeItem entries.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.ExchangeItem;

import java.util.List;

public class ResponseExchange extends BaseResponse
{
    public List<ExchangeItem> data;
}
