/*
 * Fixed entries shown in the services and other sections, each carrying the text its row displays;
 * the entry itself is passed back on click.
 */
package cubes.alo.screens.main.categories.model;

public enum OtherType {
    Weather("Vremenska prognoza"),
    ExchangeList("Kursna lista"),
    Horoscope("Horoskop"),
    Notifications("Push Notifikacije"),
    Marketing("Marketing"),
    Terms("Uslovi korišćenja"),
    Contact("Kontakt");

    public final String title;

    OtherType(String title) {
        this.title = title;
    }
}
