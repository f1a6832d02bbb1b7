/*
 * Subclasses StaggeredGridLayoutManager without added behavior; its only constructor is protected,
 * so instances come from subclasses.
 */
package de.solrerel.elbphilharmonieorchester.ui.views;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class CalendarStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    protected CalendarStaggeredGridLayoutManager() {
        super(null, null, 0, 0);
    }

}
