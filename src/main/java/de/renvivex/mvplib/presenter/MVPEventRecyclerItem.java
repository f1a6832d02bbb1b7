package de.renvivex.mvplib.presenter;

/**
 * List item that sends events (for example clicks) through getEvents(); they reach every live
 * presenter and view implementing TEvents, see MVPEventEmitter.
 */
public abstract class MVPEventRecyclerItem<TEvents extends MVPEvents> extends MVPRecyclerItem {

    /**
     * Null when the events class is taken from the subclass's type argument.
     */
    private final Class<TEvents> mEventsClass;

    /**
     * The events interface is the type argument given by the subclass; without one (raw subclass)
     * the events object has no event methods.
     */
    public MVPEventRecyclerItem() {
        this(null);
    }

    /**
     * @param pEventsClass the events interface; null behaves like the no-argument constructor.
     */
    public MVPEventRecyclerItem(final Class<TEvents> pEventsClass) {
        // The class is not checked here; a non-interface falls back to MVPEvents in getEvents.
        mEventsClass = pEventsClass;
    }

    /**
     * Never null. A call returns the value of the first receiver, or null, 0 or false when no
     * receiver implements the interface.
     */
    public TEvents getEvents() {
        // Resolved by reflection on every call; the proxy for one events class is shared by all
        // items and emitters.
        final Class<?> eventsClass = mEventsClass != null
                ? mEventsClass
                : MVPEventDispatcher.resolveTypeArgument(getClass(), MVPEventRecyclerItem.class, 0);
        return MVPEventDispatcher.getEvents(eventsClass);
    }
}
