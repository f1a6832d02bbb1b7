/*
 * Abstract data binding for the calendar pager page layout: it holds the RecyclerView calendarGrid
 * and the bindable presenter variable, and CalendarViewPagerFragmentLayoutBindingImpl supplies
 * setPresenter and the binding logic.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter;

public abstract class CalendarViewPagerFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView calendarGrid;

    @Bindable
    protected CalendarControlTabletViewPagerPresenter mPresenter;

    protected CalendarViewPagerFragmentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView calendarGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarGrid = calendarGrid;
    }

    /**
     * Implementations store the presenter, observe it and schedule a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable CalendarControlTabletViewPagerPresenter presenter);
}
