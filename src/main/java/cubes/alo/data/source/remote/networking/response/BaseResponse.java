/*
 * Envelope fields that every response class here extends: a status code and a message.
 */
package cubes.alo.data.source.remote.networking.response;

public class BaseResponse
{
    public int status;
    public String message;
}
