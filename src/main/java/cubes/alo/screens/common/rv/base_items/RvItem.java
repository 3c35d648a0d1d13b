/*
 * Model for one row: it names its layout, binds itself into a view, and answers DiffUtil's
 * identity and content checks.
 */
package cubes.alo.screens.common.rv.base_items;

import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;

@UiThread
public interface RvItem<Listener> {
    boolean sameItem(RvItem<Listener> other);
    /**
     * Unless overridden, a row that matches by sameItem is never rebound during a diff.
     */
    default boolean sameContent(RvItem<Listener> other) {
        return true;
    }
    void bind(RvItemView<? extends ViewBinding, Listener> view);
    int getLayout();
}
