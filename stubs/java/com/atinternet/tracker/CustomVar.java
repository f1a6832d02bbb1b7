// Stand-in for the AT Internet tracking SDK's custom variable (com.atinternet.tracker.CustomVar); written from the app's callers.
package com.atinternet.tracker;

/**
 * One custom variable: index, value and type.
 */
public class CustomVar {

    public enum CustomVarType {
        App
    }

    private final int mIndex;
    private final String mValue;
    private final CustomVarType mType;

    CustomVar(int index, String value, CustomVarType type) {
        mIndex = index;
        mValue = value;
        mType = type;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getValue() {
        return mValue;
    }

    public CustomVarType getType() {
        return mType;
    }

    @Override
    public String toString() {
        return mIndex + "=" + mValue + " (" + mType + ")";
    }
}
