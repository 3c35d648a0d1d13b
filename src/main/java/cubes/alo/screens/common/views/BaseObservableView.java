/*
 * Keeps a single listener slot for a view, which subclasses read through getListener to forward
 * user actions to whoever registered.
 */
package cubes.alo.screens.common.views;

public abstract class BaseObservableView<ListenerType> extends BaseView implements ObservableViewMvc<ListenerType> {

    private ListenerType mListener;

    protected final ListenerType getListener() {
        return mListener;
    }

    @Override
    public final void registerListener(ListenerType listener) {
        mListener = listener;
    }

    @Override
    public final void unregisterListener(ListenerType listener) {
        // Clears the slot whatever listener is passed, so the argument is never compared with the
        // stored one.
        mListener = null;
    }
}
