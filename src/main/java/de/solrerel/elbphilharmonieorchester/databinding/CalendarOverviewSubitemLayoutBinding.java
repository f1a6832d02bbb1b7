/*
 * Base for a calendar sub-item row; it exposes the row's clickable and display views as public
 * final fields and keeps the bound sub-item presenter, which subclasses set and callers read
 * through the getter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter;

public abstract class CalendarOverviewSubitemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout button;
    @NonNull
    public final android.widget.TextView dayOfMonth;
    @NonNull
    public final android.widget.RelativeLayout detailArrow;
    @NonNull
    public final android.widget.ImageButton detailsButton;
    @NonNull
    public final android.widget.ImageView img;
    @Bindable
    protected CalendarOverviewSubItemPresenter mSubItemPresenter;

    protected CalendarOverviewSubitemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout button, android.widget.TextView dayOfMonth, android.widget.RelativeLayout detailArrow, android.widget.ImageButton detailsButton, android.widget.ImageView img, android.widget.LinearLayout root, android.view.View separator) {
        // The view fields are final, so a subclass must supply these views at construction; they
        // cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.button = button;
        this.dayOfMonth = dayOfMonth;
        this.detailArrow = detailArrow;
        this.detailsButton = detailsButton;
        this.img = img;
    }

    //Getters
    @Nullable
    public CalendarOverviewSubItemPresenter getSubItemPresenter() {
        return mSubItemPresenter;
    }
}
