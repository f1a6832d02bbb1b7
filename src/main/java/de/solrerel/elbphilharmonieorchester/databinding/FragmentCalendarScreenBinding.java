/*
 * Declares the calendar screen's binding, which holds public final fields for a toolbar binding, a
 * recycler container, a stateful recycler and a phone container. It also holds a bindable
 * presenter that a concrete subclass stores through the abstract setPresenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter;
import de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView;

/**
 * Bindings for the calendar screen.
 */

public abstract class FragmentCalendarScreenBinding extends ViewDataBinding {

    // TOOLBAR VIEWS
    @NonNull
    public final CalendarToolbarBinding toolbarBinding;

    // RECYCLER VIEW CONTAINER
    @NonNull
    public final RelativeLayout calendarDetailsContainer;

    // RECYCLER VIEW
    @NonNull
    public final StatefulRecyclerView calendarDetailsRecycler;

    /**
     * Phone-layout container, taken from the first FrameLayout constructor argument.
     */
    @NonNull
    public final FrameLayout calendarViewPhoneContainer;

    // VARIABLES
    @Bindable
    @Nullable
    protected CalendarScreenPresenter mPresenter;

    /**
     * LocalFieldCount tells ViewDataBinding how many observable slots a subclass may register. The
     * views are stored once here, and because the fields are final they never change afterwards.
     */
    protected FragmentCalendarScreenBinding(Object bindingComponent, View root, int LocalFieldCount,
                                            RelativeLayout calendarDetailsContainer,
                                            StatefulRecyclerView calendarDetailsRecycler,
                                            FrameLayout calendarViewPhoneContainer, FrameLayout calendarViewPhoneContainer2,
                                            CalendarToolbarBinding toolbarBinding) {
        super(bindingComponent, root, LocalFieldCount);
        this.calendarDetailsContainer = calendarDetailsContainer;
        this.calendarDetailsRecycler = calendarDetailsRecycler;
        this.calendarViewPhoneContainer = calendarViewPhoneContainer;
        this.toolbarBinding = toolbarBinding;
    }

    // METHODS

    public abstract void setPresenter(@Nullable CalendarScreenPresenter presenter);

}
