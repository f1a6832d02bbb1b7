package de.renvivex.mvplib.util;

import androidx.databinding.ObservableField;

/**
 * Observable String field for data binding.
 */
public class ObservableString extends ObservableField<String> {
    /**
     * Only used if this field goes through Java serialization, as ObservableField is Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts with a null value.
     */
    public ObservableString() {
        super();
    }

    /**
     * A null pValue gives the same start as the no-argument constructor.
     */
    public ObservableString(final String pValue) {
        super(pValue);
    }
}
