package de.renvivex.mvplib.presenter;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the live event receivers (presenters from creation until onDestroy, activities and
 * fragments from onCreate until onDestroy) and builds the events objects handed out by
 * MVPEventEmitter and MVPEventRecyclerItem. An events object is a proxy of the events interface:
 * each call goes to every registered receiver implementing that interface, in registration order.
 */
final class MVPEventDispatcher {

    /**
     * Weak, so a receiver that is never destroyed (for example a presenter that was created but
     * never attached to a view) does not stay reachable through the registry.
     */
    private static final List<WeakReference<Object>> sReceivers = new ArrayList<>();

    /**
     * The proxies hold no state of their own, so one per events interface is enough.
     */
    private static final Map<Class<?>, Object> sProxies = new ConcurrentHashMap<>();

    /**
     * Static registry only; never instantiated.
     */
    private MVPEventDispatcher() {
    }

    /**
     * Match is by identity, not equals. A null receiver is stored and dropped again by the next
     * lookup, since its reference is already empty.
     */
    static void register(final Object pReceiver) {
        synchronized (sReceivers) {
            // Registering twice would deliver every event twice.
            if (indexOf(pReceiver) < 0) {
                sReceivers.add(new WeakReference<>(pReceiver));
            }
        }
    }

    /**
     * Removing a receiver that is not registered does nothing.
     */
    static void unregister(final Object pReceiver) {
        synchronized (sReceivers) {
            final int index = indexOf(pReceiver);
            if (index >= 0) {
                sReceivers.remove(index);
            }
        }
    }

    static boolean isRegistered(final Object pReceiver) {
        synchronized (sReceivers) {
            return indexOf(pReceiver) >= 0;
        }
    }

    /**
     * Identity lookup; also drops entries whose receiver has been collected.
     */
    private static int indexOf(final Object pReceiver) {
        // Caller must hold the sReceivers lock. The loop always runs to the end so every collected
        // entry is pruned; index counts only kept entries, so found is the position after pruning.
        int found = -1;
        final Iterator<WeakReference<Object>> iterator = sReceivers.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            final Object receiver = iterator.next().get();
            if (receiver == null) {
                iterator.remove();
                continue;
            }
            if (receiver == pReceiver) {
                found = index;
            }
            index++;
        }
        return found;
    }

    /**
     * Strong references, so no receiver is collected while one event is being dispatched.
     */
    private static List<Object> snapshot() {
        final List<Object> receivers = new ArrayList<>();
        synchronized (sReceivers) {
            for (final WeakReference<Object> reference : sReceivers) {
                final Object receiver = reference.get();
                if (receiver != null) {
                    receivers.add(receiver);
                }
            }
        }
        return receivers;
    }

    /**
     * @param pEventsClass the events interface; anything that is not an interface (including null)
     *                     falls back to MVPEvents, whose proxy has no event methods.
     */
    @SuppressWarnings("unchecked")
    static <T> T getEvents(final Class<?> pEventsClass) {
        final Class<?> eventsClass = pEventsClass != null && pEventsClass.isInterface() ? pEventsClass : MVPEvents.class;
        // Get then put is not atomic: two threads may each build a proxy and the later put wins.
        // Both behave the same, as the proxies hold no state.
        Object proxy = sProxies.get(eventsClass);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(eventsClass.getClassLoader(), new Class<?>[]{eventsClass}, new EventsHandler(eventsClass));
            sProxies.put(eventsClass, proxy);
        }
        return (T) proxy;
    }

    /**
     * Finds the class given for the type parameter at pIndex of pGenericBase in the hierarchy of
     * pClass, following type variables handed down by intermediate classes. A raw subclass or a
     * variable that is never bound yields the variable's bound (usually MVPEvents).
     */
    static Class<?> resolveTypeArgument(final Class<?> pClass, final Class<?> pGenericBase, final int pIndex) {
        // Example: B extends A<BEvents> and A<E> extends MVPEventEmitter<E>. At B, A's E binds to
        // BEvents; at A, TEvents takes E's binding, so BEvents is returned.
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = pClass;
        while (current != null && current != pGenericBase) {
            final Type superType = current.getGenericSuperclass();
            final Class<?> superClass = current.getSuperclass();
            // Reached Object without meeting pGenericBase: null, which getEvents turns into
            // MVPEvents.
            if (superClass == null) {
                return null;
            }
            final Map<TypeVariable<?>, Type> superBindings = new HashMap<>();
            if (superType instanceof ParameterizedType) {
                final Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                final TypeVariable<?>[] variables = superClass.getTypeParameters();
                for (int i = 0; i < variables.length && i < arguments.length; i++) {
                    Type argument = arguments[i];
                    // A variable with no binding is kept as is and later resolves to its bound.
                    if (argument instanceof TypeVariable && bindings.containsKey(argument)) {
                        argument = bindings.get(argument);
                    }
                    superBindings.put(variables[i], argument);
                }
            }
            // Only the level just above is needed, so older bindings are dropped.
            bindings = superBindings;
            current = superClass;
        }
        if (current == null) {
            return null;
        }
        final TypeVariable<?>[] variables = pGenericBase.getTypeParameters();
        // An index beyond the base's type parameters yields null.
        if (pIndex >= variables.length) {
            return null;
        }
        final Type type = bindings.get(variables[pIndex]);
        return toClass(type != null ? type : variables[pIndex]);
    }

    private static Class<?> toClass(final Type pType) {
        if (pType instanceof Class) {
            return (Class<?>) pType;
        }
        if (pType instanceof ParameterizedType) {
            return toClass(((ParameterizedType) pType).getRawType());
        }
        if (pType instanceof TypeVariable) {
            final Type[] bounds = ((TypeVariable<?>) pType).getBounds();
            // Only the first bound counts; wildcards and generic arrays yield null.
            return bounds.length > 0 ? toClass(bounds[0]) : null;
        }
        return null;
    }

    private static Object defaultValue(final Class<?> pType) {
        // A proxy returning null for a primitive return type throws NullPointerException, so each
        // primitive gets its zero value.
        if (pType == boolean.class) {
            return false;
        }
        if (pType == char.class) {
            return '\0';
        }
        if (pType == byte.class) {
            return (byte) 0;
        }
        if (pType == short.class) {
            return (short) 0;
        }
        if (pType == int.class) {
            return 0;
        }
        if (pType == long.class) {
            return 0L;
        }
        if (pType == float.class) {
            return 0f;
        }
        if (pType == double.class) {
            return 0d;
        }
        return null;
    }

    private static final class EventsHandler implements InvocationHandler {
        private final Class<?> mEventsClass;

        EventsHandler(final Class<?> pEventsClass) {
            mEventsClass = pEventsClass;
        }

        @Override
        public Object invoke(final Object pProxy, final Method pMethod, final Object[] pArgs) throws Throwable {
            // equals, hashCode and toString are answered by the proxy itself and reach no
            // receiver.
            if (pMethod.getDeclaringClass() == Object.class) {
                switch (pMethod.getName()) {
                    case "equals":
                        return pProxy == pArgs[0];
                    case "hashCode":
                        return System.identityHashCode(pProxy);
                    default:
                        return "MVPEvents(" + mEventsClass.getName() + ")";
                }
            }

            // The method may belong to a non-public interface.
            pMethod.setAccessible(true);

            boolean delivered = false;
            Object result = null;
            // A copy is used, because a receiver may create or destroy screens (and so register or
            // unregister receivers) while handling the event.
            for (final Object receiver : snapshot()) {
                // A receiver destroyed by an earlier receiver of the same event gets nothing.
                if (!mEventsClass.isInstance(receiver) || !isRegistered(receiver)) {
                    continue;
                }
                final Object value;
                try {
                    // pArgs is null for a method without parameters, which invoke accepts.
                    value = pMethod.invoke(receiver, pArgs);
                }
                catch (InvocationTargetException pE) {
                    // The receiver's own exception reaches the caller; receivers after it do not
                    // get this event.
                    throw pE.getCause();
                }
                // Every receiver is called, but only the first one's return value is kept.
                if (!delivered) {
                    result = value;
                    delivered = true;
                }
            }
            return delivered ? result : defaultValue(pMethod.getReturnType());
        }
    }
}
