/*
 * Callback for asking the host screen to display one chosen category.
 */
package cubes.alo.screens.main;

import cubes.alo.domain.model.Category;

public interface ShowCategoryListener {

    void showCategory(Category category);
}
