package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * Sends events to whoever implements the events interface. Nothing has to be registered with the
 * emitter: calls on getEvents() reach every live MVPPresenter, MVPActivity and MVPFragment that
 * implements TEvents (and any object added with addEventReceiver).
 */
public class MVPEventEmitter<TEvents extends MVPEvents> extends BaseObservable {

    /**
     * Null when the events class is taken from the subclass's type argument.
     */
    private final Class<TEvents> mEventsClass;

    /**
     * For subclasses that name the events interface as type argument, e.g.
     * {@code class X extends MVPEventEmitter<XEvents>}.
     */
    public MVPEventEmitter() {
        // No class given: getEvents resolves it from this object's type argument on each call.
        this(null);
    }

    protected MVPEventEmitter(final Class<TEvents> pEventsClass) {
        mEventsClass = pEventsClass;
    }

    public static <T extends MVPEvents> MVPEventEmitter<T> create(final Class<T> pEventsClass) {
        // Instances made here have no subclass type argument, so the events class must be passed.
        return new MVPEventEmitter<>(pEventsClass);
    }

    /**
     * Never null. A call returns the value of the first receiver, or null, 0 or false when no
     * receiver implements the interface.
     */
    public TEvents getEvents() {
        // Reflection runs on every call; only the proxy is cached. An argument that cannot be
        // resolved falls back to MVPEvents.
        final Class<?> eventsClass = mEventsClass != null
                ? mEventsClass
                : MVPEventDispatcher.resolveTypeArgument(getClass(), MVPEventEmitter.class, 0);
        return MVPEventDispatcher.getEvents(eventsClass);
    }

    /**
     * Adds a receiver for all events interfaces it implements; presenters, activities and
     * fragments of this library add themselves. The registry holds it weakly.
     */
    public static void addEventReceiver(final Object pReceiver) {
        // Registering the same object twice has no effect.
        MVPEventDispatcher.register(pReceiver);
    }

    public static void removeEventReceiver(final Object pReceiver) {
        MVPEventDispatcher.unregister(pReceiver);
    }
}
