/*
 * Holds one horoscope entry from the JSON response, all fields as strings.
 */
package cubes.alo.data.source.remote.networking.model;

public class HoroscopeItem
{
    public String name;
    public String horoscope;
    public String image_url;
    public String date;
}
