/*
 * Abstract binding for the calendar layout. Its public final fields give callers direct access to
 * the toolbar shadows, date label, grid, previous and next buttons and the tablet view pager. It
 * holds the presenter and fragment manager as protected variables for concrete subclasses, which
 * must implement setPresenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarViewLayoutBinding extends ViewDataBinding  {

    @NonNull
    public final android.widget.FrameLayout animatedToolbarShadow;
    @NonNull
    public final android.widget.TextView calendarDateDisplay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView calendarGrid;
    @NonNull
    public final android.widget.ImageView calendarNextButton;
    @NonNull
    public final android.widget.ImageView calendarPrevButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager tabletCalendarControlViewpager;
    @NonNull
    public final android.widget.FrameLayout toolbarShadowNoClaendar;
    // variables
    protected de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter mPresenter;
    /**
     * Kept for subclasses; no setter for it is declared in this class.
     */
    protected androidx.fragment.app.FragmentManager mFragmentManager;

    /**
     * localFieldCount goes straight to ViewDataBinding to size its observable-field slots; the
     * views arrive from the subclass after its view lookup and are stored once as final fields.
     */
    protected CalendarViewLayoutBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull android.widget.FrameLayout animatedToolbarShadow
        , @NonNull android.widget.TextView calendarDateDisplay
        , @NonNull androidx.recyclerview.widget.RecyclerView calendarGrid
        , @NonNull android.widget.ImageView calendarNextButton
        , @NonNull android.widget.ImageView calendarPrevButton
        , @NonNull android.widget.LinearLayout tabletCalendarControl
        , @NonNull androidx.viewpager.widget.ViewPager tabletCalendarControlViewpager
        , @NonNull android.widget.FrameLayout toolbarShadowNoClaendar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animatedToolbarShadow = animatedToolbarShadow;
        this.calendarDateDisplay = calendarDateDisplay;
        this.calendarGrid = calendarGrid;
        this.calendarNextButton = calendarNextButton;
        this.calendarPrevButton = calendarPrevButton;
        this.tabletCalendarControlViewpager = tabletCalendarControlViewpager;
        this.toolbarShadowNoClaendar = toolbarShadowNoClaendar;
    }
    /**
     * Each concrete binding decides how the presenter is stored and observed; any
     * ACalendarViewBasePresenter, or null, can be passed.
     */
    public abstract void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter Presenter);

}
