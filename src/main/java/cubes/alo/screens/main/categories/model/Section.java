/*
 * Typed groups of data that the adapter turns into rows. Each subclass passes its own Type to the
 * base constructor, so getType always matches the subclass and the adapter can cast on it. A
 * section's title comes from its type rather than from the data.
 */
package cubes.alo.screens.main.categories.model;

import cubes.alo.domain.model.Category;

import java.util.List;

public abstract class Section {

    private final Type mType;

    public Section(Type type) {
        mType = type;
    }

    public String getTitle() {
        return mType.title;
    }

    public Type getType() {
        return mType;
    }

    public enum Type {
        Categories("Kategorije"),
        Services("Servisi"),
        Other("Ostalo"),
        /**
         * Empty title; the adapter never adds a title row for the footer.
         */
        Footer("");

        public String title;

        Type(String title) {
            this.title = title;
        }
    }

    public static class SectionCategories extends Section {

        /**
         * Categories to show, each with its subcategories.
         */
        public final List<Category> data;

        public SectionCategories(List<Category> data) {
            super(Type.Categories);
            this.data = data;
        }
    }

    public static class SectionServices extends Section {

        /**
         * Entries shown as rows under the services title.
         */
        public final List<OtherType> data;

        public SectionServices(List<OtherType> data) {
            super(Type.Services);
            this.data = data;
        }
    }

    public static class SectionOther extends Section {

        /**
         * Entries shown as rows under the other title.
         */
        public final List<OtherType> data;

        public SectionOther(List<OtherType> data) {
            super(Type.Other);
            this.data = data;
        }
    }

    public static class SectionFooter extends Section {

        public SectionFooter() {
            super(Type.Footer);
        }
    }
}
