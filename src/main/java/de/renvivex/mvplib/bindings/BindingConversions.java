package de.renvivex.mvplib.bindings;

import android.view.View;

import androidx.databinding.BindingConversion;

/**
 * Conversions applied by data binding whenever an expression type does not match the attribute.
 */
public class BindingConversions {

    /**
     * Lets boolean expressions be bound to android:visibility; false hides the view and frees its
     * space.
     */
    @BindingConversion
    public static int convertBooleanToVisibility(final boolean pVisible) {
        // Applies wherever a boolean expression is bound to an int setter, not only
        // android:visibility.
        return pVisible ? View.VISIBLE : View.GONE;
    }
}
