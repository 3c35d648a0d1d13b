/*
 * Holds the weather for one place as strings, with current conditions plus six fixed forecast
 * slots, day_1 to day_6, each of them a Day.
 */
package cubes.alo.data.source.remote.networking.model;

public class WeatherItem
{
    public String id;
    public String name;
    public String description;
    public String icon_url;
    public String temp;
    public String wind;
    public String temp_min;
    public String temp_max;
    public String pressure;
    public String humidity;

    /**
     * The forecast days are separate fields rather than a list, so a day absent from the JSON
     * leaves its field null.
     */
    public Day day_1;
    public Day day_2;
    public Day day_3;
    public Day day_4;
    public Day day_5;
    public Day day_6;

    public static class Day
    {
        public String name;
        public String description;
        public String icon_url;
        public String temp_max;
        public String temp_min;
    }
}
