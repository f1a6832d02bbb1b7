package de.solrerel.elbphilharmonieorchester.bindings;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * bindings to dynamicly add/ show behaviour of to switchbox
 */
public class SwitchBindings {

    /**
     * register listener
     *
     * @param switchCompat   switch view
     * @param onCheckChanged listener to register
     */
    public static void setOnChangeListener(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener onCheckChanged) {
        // Replaces any previous listener; null removes it.
        switchCompat.setOnCheckedChangeListener(onCheckChanged);
    }

    /**
     * change state checked / not checked
     * both working shown by animation
     *
     * @param switchCompat view
     * @param isChecked    state
     */
    public static void setState(SwitchCompat switchCompat, boolean isChecked) {
        // setChecked fires the registered change listener as well.
        switchCompat.setChecked(isChecked);
    }
}
