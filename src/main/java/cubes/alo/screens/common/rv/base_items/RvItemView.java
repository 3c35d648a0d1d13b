/*
 * Contract for row views: each exposes its binding and offers bind overloads for different kinds
 * of row data. Every overload defaults to doing nothing, so a view overrides only the one its item
 * calls.
 */
package cubes.alo.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.alo.domain.model.NewsListItem;
import cubes.alo.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface RvItemView<Binding extends ViewBinding, Listener> extends ObservableViewMvc<Listener> {
    Binding getViewBinding();

    default void bind(String title) {

    }

    default void bind(NewsListItem newsListItem) {

    }

    default void bind(NewsListItem newsListItem, boolean showPlayIcon) {

    }

    default void bind(int bgColor) {

    }

    default void bind(List<NewsListItem> newsList) {
    }
}
