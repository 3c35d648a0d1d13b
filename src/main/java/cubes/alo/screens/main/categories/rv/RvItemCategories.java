/*
 * Contract for one row: getLayout gives both the view type and the layout to inflate, and bind
 * fills a holder created for it.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.screens.main.categories.RvAdapterCategories;

public interface RvItemCategories {

    void bind(RvAdapterCategories.ViewHolder holder);

    int getLayout();
}
