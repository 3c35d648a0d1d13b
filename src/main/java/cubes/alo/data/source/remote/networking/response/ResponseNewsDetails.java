/*
 * Envelope for the news details call, holding one NewsDetailsApi as data.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.NewsDetailsApi;

public class ResponseNewsDetails extends BaseResponse
{
    public NewsDetailsApi data;
}
