package de.renvivex.mvplib.util;

/**
 * Implemented by list items whose row may be switched between clickable and not clickable.
 */
public interface IClickableListItem {
    /**
     * True while the row should react to clicks; false while it should ignore them.
     */
    boolean isClickable();
}
