/*
 * Menu category with its subcategories, made Parcelable so whole trees can pass between Android
 * components. Category and Subcategory each write their fields in one fixed order and read them
 * back in the same order; changing one side without the other corrupts every field after it.
 * Subcategories travel inside the parent's parcel through Subcategory.CREATOR. Two static
 * factories build the built-in Home and Latest entries with negative ids and empty subcategory
 * lists.
 */
package cubes.alo.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class Category implements Parcelable {

    /**
     * Negative ids for built-in entries. createLatest uses LATEST_ID and createHome uses HOME_ID.
     */
    public static final int LATEST_ID = -1;
    public static final int VIDEOS_ID = -2;
    public static final int HOME_ID = -3;
    public int id;
    public String name;
    public String color;
    public String externalLink;
    public String logo;
    public List<Subcategory> subcategories;

    public Category(int id, String name, String color, String externalLink, String logo, List<Subcategory> subcategories) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.externalLink = externalLink;
        this.logo = logo;
        this.subcategories = subcategories;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: one int, four strings, then the
     * typed subcategory list.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        name = in.readString();
        color = in.readString();
        externalLink = in.readString();
        logo = in.readString();
        subcategories = in.createTypedArrayList(Subcategory.CREATOR);
    }

    /**
     * Android rebuilds categories through this CREATOR, for example when a list of them is read
     * from a Parcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(externalLink);
        dest.writeString(logo);
        // Each subcategory is written by its own writeToParcel, so a null list reads back as null.
        dest.writeTypedList(subcategories);
    }

    @Override
    public String toString() {
        return "Category{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", subcategories=" + subcategories +
                '}';
    }

    /**
     * Same fields as Category minus the nested list, and parcelled in the same field order.
     */
    public static class Subcategory implements Parcelable {
        public int id;
        public String name;
        public String color;
        public String externalLink;
        public String logo;

        public Subcategory(int id, String name, String color, String externalLink, String logo) {
            this.id = id;
            this.name = name;
            this.color = color;
            this.externalLink = externalLink;
            this.logo = logo;
        }

        @Override
        public String toString() {
            return "Subcategory{" +
                    "id=" + id +
                    ", title='" + name + '\'' +
                    '}';
        }

        /**
         * Mirrors the write order in writeToParcel below.
         */
        protected Subcategory(Parcel in) {
            id = in.readInt();
            name = in.readString();
            color = in.readString();
            externalLink = in.readString();
            logo = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(color);
            dest.writeString(externalLink);
            dest.writeString(logo);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Subcategory> CREATOR = new Creator<Subcategory>() {
            @Override
            public Subcategory createFromParcel(Parcel in) {
                return new Subcategory(in);
            }

            @Override
            public Subcategory[] newArray(int size) {
                return new Subcategory[size];
            }
        };
    }

    /**
     * Home entry with the ic_home logo, black colour and no external link. Collections.emptyList
     * is immutable, so adding subcategories to it throws UnsupportedOperationException.
     */
    public static Category createHome() {
        return new Category(HOME_ID, "Naslovna", "#000000", null, "ic_home", Collections.emptyList());
    }

    /**
     * Same as Home but with no logo.
     */
    public static Category createLatest() {
        return new Category(LATEST_ID, "Najnovije", "#000000", null, null, Collections.emptyList());
    }
}
