package de.renvivex.mvplib.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Presenter of an MVPActivity or MVPFragment. The view creates it, gives it its context, restores
 * it from the saved state and then calls onPresenterCreated (a fragment once its view exists); afterwards it forwards its own
 * lifecycle (start, resume, pause, stop, destroy, save state).
 * <p>
 * From construction until onDestroy the presenter receives the events of every events interface
 * it implements (see MVPEventEmitter).
 */
public abstract class MVPPresenter extends BaseObservable {
    private static final String TAG = MVPPresenter.class.getSimpleName();

    private Context mContext;
    /**
     * Volatile, because the cancel signal reads it on the pool thread as well as on the main
     * thread.
     */
    private volatile boolean mDestroyed;
    private boolean mCreated;

    public MVPPresenter() {
        // Receives events from here on, before the view has set a context, so getContext may still
        // be null in a handler.
        MVPEventDispatcher.register(this);
    }

    /**
     * @return the activity hosting the view, or null before the view created the presenter.
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * Called by the view, for example again when a retained fragment is attached to a new
     * activity.
     */
    public void setContext(final Context pContext) {
        mContext = pContext;
    }

    /**
     * Called once by an activity from its onCreate: sets the context, restores the saved state
     * when there is one and calls onPresenterCreated.
     */
    public final void create(final Context pContext, final Bundle pSavedState) {
        // Order matters: onPresenterCreated sees the context and the restored fields.
        attach(pContext, pSavedState);
        created();
    }

    /**
     * Sets the context and restores the saved state when there is one (a fragment's onCreate).
     */
    public final void attach(final Context pContext, final Bundle pSavedState) {
        setContext(pContext);
        // No saved state on first creation; fields keep their initial values.
        if (pSavedState != null) {
            onRestoreInstance(pSavedState);
        }
    }

    /**
     * Calls onPresenterCreated the first time only (a fragment's first view).
     */
    public final void created() {
        // A fragment calls this for each new view; only the first call reaches onPresenterCreated.
        if (!mCreated) {
            mCreated = true;
            onPresenterCreated();
        }
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * Runs after the presenter got its context and its saved state.
     */
    protected void onPresenterCreated() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Stops event delivery to this presenter and drops the results of its running operations.
     */
    public void onDestroy() {
        // Overrides must call through, or the presenter keeps receiving events and its operations
        // keep delivering.
        mDestroyed = true;
        MVPEventDispatcher.unregister(this);
    }

    /**
     * Runs pTask off the main thread once execute() is called on the result; the callbacks run on
     * the main thread, and not at all once this presenter is destroyed.
     *
     * @param pId id of the operation, used in log output
     */
    protected <T> AsyncOperation<T> doInBackground(final int pId, final AsyncOperation.IDoInBackground<T> pTask) {
        // A new signal per operation, all reading the same flag, so destroying cancels every
        // operation of this presenter.
        return new AsyncOperation<>(pId, pTask, new AsyncOperation.ICancelSignal() {
            @Override
            public boolean isCanceled() {
                return mDestroyed;
            }
        });
    }

    //region instance state

    /**
     * Writes every field marked with MVPIncludeToState into pOutState. Values a Bundle cannot hold
     * (for example a list of objects that are neither Parcelable nor Serializable) are skipped.
     */
    public void onSaveInstanceState(final Bundle pOutState) {
        if (pOutState == null) {
            return;
        }
        // Fields declared in MVPPresenter itself are never saved; the walk stops below it.
        for (Class<?> type = getClass(); type != null && type != MVPPresenter.class; type = type.getSuperclass()) {
            for (final Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(MVPIncludeToState.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // A null value is stored too, so restoring sets the field back to null.
                    if (!putValue(pOutState, getStateKey(field), unwrap(field.get(this)))) {
                        Log.w(TAG, "Cannot save " + getStateKey(field) + " to the instance state.");
                    }
                }
                catch (IllegalAccessException pE) {
                    Log.e(TAG, pE.getMessage(), pE);
                }
            }
        }
    }

    /**
     * Reads back the fields saved by onSaveInstanceState. Observable fields and lists that already
     * hold an instance keep it and only get the saved content, so existing bindings stay valid.
     */
    public void onRestoreInstance(final Bundle pState) {
        if (pState == null) {
            return;
        }
        // Needed to unparcel the app's Parcelable classes.
        pState.setClassLoader(getClass().getClassLoader());
        for (Class<?> type = getClass(); type != null && type != MVPPresenter.class; type = type.getSuperclass()) {
            for (final Field field : type.getDeclaredFields()) {
                final String key = getStateKey(field);
                // A missing key leaves the field at its current value.
                if (!field.isAnnotationPresent(MVPIncludeToState.class) || !pState.containsKey(key)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // A value of the wrong type (ClassCastException, IllegalArgumentException) is
                    // logged and only that field is skipped.
                    restoreField(field, pState.get(key));
                }
                catch (IllegalAccessException | RuntimeException pE) {
                    Log.e(TAG, "Cannot restore " + key + " from the instance state.", pE);
                }
            }
        }
    }

    /**
     * The declaring class is part of the key, so equally named fields along the hierarchy do not
     * overwrite each other.
     */
    private static String getStateKey(final Field pField) {
        // Example: field mTitle of a.b.P gives "mvp.state.a.b.P.mTitle". Renaming the field or its
        // class means an older saved state no longer matches.
        return "mvp.state." + pField.getDeclaringClass().getName() + "." + pField.getName();
    }

    /**
     * Observable wrappers are saved by their content.
     */
    private static Object unwrap(final Object pValue) {
        // Lists, including ObservableArrayList, pass through unchanged and are handled by
        // putValue.
        if (pValue instanceof ObservableField) {
            return ((ObservableField<?>) pValue).get();
        }
        if (pValue instanceof ObservableBoolean) {
            return ((ObservableBoolean) pValue).get();
        }
        if (pValue instanceof ObservableInt) {
            return ((ObservableInt) pValue).get();
        }
        if (pValue instanceof ObservableLong) {
            return ((ObservableLong) pValue).get();
        }
        if (pValue instanceof ObservableFloat) {
            return ((ObservableFloat) pValue).get();
        }
        if (pValue instanceof ObservableDouble) {
            return ((ObservableDouble) pValue).get();
        }
        if (pValue instanceof ObservableShort) {
            return ((ObservableShort) pValue).get();
        }
        if (pValue instanceof ObservableByte) {
            return ((ObservableByte) pValue).get();
        }
        if (pValue instanceof ObservableChar) {
            return ((ObservableChar) pValue).get();
        }
        return pValue;
    }

    @SuppressWarnings("unchecked")
    private static boolean putValue(final Bundle pBundle, final String pKey, final Object pValue) {
        // Order matters: Bundle before Parcelable since a Bundle is Parcelable, List before
        // Serializable since ArrayList is Serializable, String before CharSequence.
        if (pValue == null) {
            // Restores as null.
            pBundle.putString(pKey, null);
        }
        else if (pValue instanceof Boolean) {
            pBundle.putBoolean(pKey, (Boolean) pValue);
        }
        else if (pValue instanceof Integer) {
            pBundle.putInt(pKey, (Integer) pValue);
        }
        else if (pValue instanceof Long) {
            pBundle.putLong(pKey, (Long) pValue);
        }
        else if (pValue instanceof Float) {
            pBundle.putFloat(pKey, (Float) pValue);
        }
        else if (pValue instanceof Double) {
            pBundle.putDouble(pKey, (Double) pValue);
        }
        else if (pValue instanceof Short) {
            pBundle.putShort(pKey, (Short) pValue);
        }
        else if (pValue instanceof Byte) {
            pBundle.putByte(pKey, (Byte) pValue);
        }
        else if (pValue instanceof Character) {
            pBundle.putChar(pKey, (Character) pValue);
        }
        else if (pValue instanceof String) {
            pBundle.putString(pKey, (String) pValue);
        }
        else if (pValue instanceof Bundle) {
            pBundle.putBundle(pKey, (Bundle) pValue);
        }
        else if (pValue instanceof Parcelable) {
            pBundle.putParcelable(pKey, (Parcelable) pValue);
        }
        else if (pValue instanceof List) {
            final List<?> list = (List<?>) pValue;
            // An empty list matches here first, so it is saved as a Parcelable list.
            if (allInstancesOf(list, Parcelable.class)) {
                // Bundle list setters take ArrayList, so the content is copied; every list branch
                // restores as an ArrayList, whatever list class was saved.
                pBundle.putParcelableArrayList(pKey, new ArrayList<>((List<Parcelable>) list));
            }
            else if (allInstancesOf(list, String.class)) {
                pBundle.putStringArrayList(pKey, new ArrayList<>((List<String>) list));
            }
            else if (allInstancesOf(list, Integer.class)) {
                pBundle.putIntegerArrayList(pKey, new ArrayList<>((List<Integer>) list));
            }
            else if (allInstancesOf(list, CharSequence.class)) {
                pBundle.putCharSequenceArrayList(pKey, new ArrayList<>((List<CharSequence>) list));
            }
            else if (allInstancesOf(list, Serializable.class)) {
                pBundle.putSerializable(pKey, new ArrayList<>(list));
            }
            else {
                // A list with an element of none of these types: nothing is stored and the caller
                // logs a warning.
                return false;
            }
        }
        else if (pValue instanceof CharSequence) {
            pBundle.putCharSequence(pKey, (CharSequence) pValue);
        }
        else if (pValue instanceof Serializable) {
            pBundle.putSerializable(pKey, (Serializable) pValue);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Null elements are allowed; an empty list matches every type.
     */
    private static boolean allInstancesOf(final Collection<?> pCollection, final Class<?> pType) {
        for (final Object element : pCollection) {
            if (element != null && !pType.isInstance(element)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void restoreField(final Field pField, final Object pValue) throws IllegalAccessException {
        Object current = pField.get(this);
        final Class<?> type = pField.getType();

        // Wrappers need a no-argument constructor; if construction fails the field is logged and
        // left null.
        if (current == null && isObservableWrapper(type)) {
            // A missing wrapper is created, so its content can be set below.
            try {
                current = type.getDeclaredConstructor().newInstance();
                pField.set(this, current);
            }
            catch (ReflectiveOperationException pE) {
                Log.e(TAG, pE.getMessage(), pE);
                return;
            }
        }

        // Wrappers are checked before the List branch. A saved null cast and unboxed for a
        // primitive wrapper throws NullPointerException, which the caller logs.
        if (current instanceof ObservableField) {
            ((ObservableField) current).set(pValue);
        }
        else if (current instanceof ObservableBoolean) {
            ((ObservableBoolean) current).set((Boolean) pValue);
        }
        else if (current instanceof ObservableInt) {
            ((ObservableInt) current).set((Integer) pValue);
        }
        else if (current instanceof ObservableLong) {
            ((ObservableLong) current).set((Long) pValue);
        }
        else if (current instanceof ObservableFloat) {
            ((ObservableFloat) current).set((Float) pValue);
        }
        else if (current instanceof ObservableDouble) {
            ((ObservableDouble) current).set((Double) pValue);
        }
        else if (current instanceof ObservableShort) {
            ((ObservableShort) current).set((Short) pValue);
        }
        else if (current instanceof ObservableByte) {
            ((ObservableByte) current).set((Byte) pValue);
        }
        else if (current instanceof ObservableChar) {
            ((ObservableChar) current).set((Character) pValue);
        }
        else if (current instanceof List && pValue instanceof List) {
            // The existing list (often an ObservableList bound to an adapter) is refilled.
            final List list = (List) current;
            // Elements are not type-checked; whatever was saved goes in.
            list.clear();
            list.addAll((List) pValue);
        }
        else if (pValue == null) {
            // A primitive field keeps its value when null was saved.
            if (!type.isPrimitive()) {
                pField.set(this, null);
            }
        }
        else if (pValue instanceof List && !type.isInstance(pValue) && type.isAssignableFrom(ObservableArrayList.class)) {
            // Reached when the field is null and its type cannot hold the saved ArrayList but can
            // hold an ObservableArrayList, e.g. an ObservableList field; it gets a new
            // ObservableArrayList with the content.
            final ObservableArrayList list = new ObservableArrayList();
            list.addAll((List) pValue);
            pField.set(this, list);
        }
        else {
            // Primitive fields take their boxed value.
            pField.set(this, pValue);
        }
    }

    private static boolean isObservableWrapper(final Class<?> pType) {
        // Any ObservableField subclass counts; the primitive wrappers only by exact class.
        return ObservableField.class.isAssignableFrom(pType)
                || pType == ObservableBoolean.class
                || pType == ObservableInt.class
                || pType == ObservableLong.class
                || pType == ObservableFloat.class
                || pType == ObservableDouble.class
                || pType == ObservableShort.class
                || pType == ObservableByte.class
                || pType == ObservableChar.class;
    }
    //endregion
}
