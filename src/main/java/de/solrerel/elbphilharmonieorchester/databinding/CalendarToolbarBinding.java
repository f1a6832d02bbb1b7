/*
 * Declares the binding type for the calendar screen's toolbar. It holds the toolbar's views, a
 * nested status-bar binding and the bound CalendarScreenPresenter, and it leaves setting the
 * presenter to the concrete layout bindings.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter;

public abstract class CalendarToolbarBinding extends ViewDataBinding {

    @Bindable
    protected CalendarScreenPresenter mPresenter;

    public final android.widget.EditText searchEditTextView;
    public final android.widget.LinearLayout searchLayout;
    /**
     * Holds the binding of the included status-bar layout, not a plain view, so its own views are
     * reached through it.
     */
    public final StatusbarBackgroundBinding statusBar;
    public final android.widget.RelativeLayout toolbar;
    public final android.widget.ImageButton toolbarBackButton;
    public final android.widget.FrameLayout toolbarBackground;
    public final android.widget.FrameLayout toolbarLinearLayout;
    public final android.widget.ImageButton toolbarSearchButton;
    public final android.widget.FrameLayout toolbarShadow;
    public final android.widget.TextView toolbarTitle;
    /**
     * Each passed view is stored in its final field. _localFieldCount tells the base class how
     * many observables an implementation may register.
     */
    protected CalendarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchEditTextView
        , android.widget.LinearLayout searchLayout
        , StatusbarBackgroundBinding statusBar
        , android.widget.RelativeLayout toolbar
        , android.widget.ImageButton toolbarBackButton
        , android.widget.FrameLayout toolbarBackground
        , android.widget.RelativeLayout toolbarLayout
        , android.widget.FrameLayout toolbarLinearLayout
        , android.widget.ImageButton toolbarSearchButton
        , android.widget.FrameLayout toolbarShadow
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditTextView = searchEditTextView;
        this.searchLayout = searchLayout;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarBackground = toolbarBackground;
        this.toolbarLinearLayout = toolbarLinearLayout;
        this.toolbarSearchButton = toolbarSearchButton;
        this.toolbarShadow = toolbarShadow;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter Presenter);
}
