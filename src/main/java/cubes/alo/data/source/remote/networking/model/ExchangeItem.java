/*
 * Holds one exchange-rate entry from the JSON response; every value, including rate, is kept as a
 * String.
 */
package cubes.alo.data.source.remote.networking.model;

public class ExchangeItem
{
    public String code;
    public String country;
    public String rate;
    public String name;
    public String kupovni;
    public String prodajni;
    public String date;
    public String image_url;
}
