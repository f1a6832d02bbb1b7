// Stand-in for the AT Internet tracking SDK's custom variable set (com.atinternet.tracker.CustomVars); written from the app's callers.
package com.atinternet.tracker;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * The custom variables of one screen, by index.
 */
public class CustomVars {

    private final Map<Integer, CustomVar> mVars = new TreeMap<>();

    CustomVars() {
    }

    /**
     * Sets the variable at that index (replacing one already there).
     */
    public synchronized CustomVar add(int index, String value, CustomVar.CustomVarType type) {
        CustomVar customVar = new CustomVar(index, value, type);
        mVars.put(index, customVar);
        return customVar;
    }

    /**
     * The variables by index, in index order.
     */
    public synchronized Map<Integer, CustomVar> getAll() {
        return Collections.unmodifiableMap(new TreeMap<>(mVars));
    }

    /**
     * The value at that index, or null.
     */
    public synchronized String getValue(int index) {
        CustomVar customVar = mVars.get(index);
        return customVar != null ? customVar.getValue() : null;
    }

    @Override
    public synchronized String toString() {
        return mVars.values().toString();
    }
}
