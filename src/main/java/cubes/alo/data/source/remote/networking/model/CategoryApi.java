/*
 * Holds one navigation category parsed from JSON; subcategories nest the same type, forming a
 * tree.
 */
package cubes.alo.data.source.remote.networking.model;

import java.util.List;

public class CategoryApi {
    public int id;
    public String name;
    public String color;
    public String logo;
    public String external_link;
    public List<CategoryApi> subcategories;
}
