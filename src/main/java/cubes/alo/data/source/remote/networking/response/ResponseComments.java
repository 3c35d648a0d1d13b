/*
 * Envelope for the comments call; data lists comments, each possibly with nested children.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.CommentApi;

import java.util.List;

public class ResponseComments extends BaseResponse
{
    public List<CommentApi> data;
}
