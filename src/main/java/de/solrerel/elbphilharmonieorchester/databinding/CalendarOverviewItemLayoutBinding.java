/*
 * Holds the calendar overview presenter for a calendar item layout; a subclass sets the field and
 * drives the views, and callers read it back through the getter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewPresenter;

public abstract class CalendarOverviewItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected CalendarOverviewPresenter mCalendarItem;

    /**
     * The local field count tells the base how many observable values the subclass may register.
     */
    protected CalendarOverviewItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    //Getters
    @Nullable
    public CalendarOverviewPresenter getCalendarItem() {
        return mCalendarItem;
    }
}
