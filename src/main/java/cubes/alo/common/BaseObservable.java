package cubes.alo.common;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps a set of listeners. Registering the same listener twice keeps it once. getListeners
 * returns a copy, so a listener may unregister itself while being notified.
 */
public abstract class BaseObservable<Listener> {

    private final Set<Listener> mListeners = new LinkedHashSet<>();

    public void registerListener(Listener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        mListeners.remove(listener);
    }

    protected Set<Listener> getListeners() {
        return new LinkedHashSet<>(mListeners);
    }
}
