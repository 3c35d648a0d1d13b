/*
 * Callback through which category rows report a tap on their expand icon.
 */
package cubes.alo.screens.main.categories.rv;

import cubes.alo.domain.model.Category;

public interface OnExpandListener {
    void onExpandClick(Category category);
}
