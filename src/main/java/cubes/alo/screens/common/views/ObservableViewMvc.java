/*
 * Contract for a view that listeners can register with and unregister from.
 */
package cubes.alo.screens.common.views;

public interface ObservableViewMvc<ListenerType> extends ViewMvc{

    void registerListener(ListenerType listener);

    void unregisterListener(ListenerType listener);

}
