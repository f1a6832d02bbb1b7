/*
 * Declares the public binding type for a calendar details header. It exposes the root LinearLayout
 * as calendarDetailsHeader and holds the CalendarDetailsEntryHeader presenter that the
 * implementing class sets and reads.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsEntryCalendarHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout calendarDetailsHeader;
    protected de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader mPresenter;
    protected DetailsEntryCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout calendarDetailsHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarDetailsHeader = calendarDetailsHeader;
    }
}
