/*
 * Envelope for the categories call; data holds the category trees for navigation.
 */
package cubes.alo.data.source.remote.networking.response;

import cubes.alo.data.source.remote.networking.model.CategoryApi;

import java.util.List;

public class ResponseNavigation extends BaseResponse
{
    public List<CategoryApi> data;
}
