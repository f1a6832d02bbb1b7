/*
 * Base binding for a calendar date view: it exposes the weekday TextView and holds a
 * CalendarViewDatePresenter for subclasses. The root RelativeLayout is passed to the constructor
 * but not stored.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarViewDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView calendarDateWeekDay;
    // variables
    protected de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter mPresenter;

    protected CalendarViewDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView calendarDateWeekDay
        , android.widget.RelativeLayout datePresenterGeneratedRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarDateWeekDay = calendarDateWeekDay;
    }
}
