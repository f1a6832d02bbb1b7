/*
 * Declares the views and variables of a home pager item binding. Subclasses pass the views up
 * through the constructor and implement the setters for a HomePagerItemPresenter and a
 * RefreshTintListener.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter;

public abstract class FragmentHomeItemBinding extends ViewDataBinding {
    public final LinearLayout button;

    public final ImageView homeItemImageview;

    public final FrameLayout homeItemLayout;

    public final TextView homeItemTextviewTitle;

    public final TextView timer;

    public final TextView timerLabel;

    protected HomePagerItemPresenter mPresenter;

    protected RefreshTintListener mRefreshTintListener;

    /**
     * Hands the binding component, root and observed-field count to ViewDataBinding. Of the given
     * views, it keeps six as public fields and does not store the others.
     */
    protected FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View animatedColorlayoutBottom, LinearLayout button, View animatedColorlayoutTop, ImageView homeItemImageview, FrameLayout homeItemLayout, TextView homeItemTextviewTitle, ImageView logo, TextView timer, TextView timerLabel, View vGradientBotom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.homeItemImageview = homeItemImageview;
        this.homeItemLayout = homeItemLayout;
        this.homeItemTextviewTitle = homeItemTextviewTitle;
        this.timer = timer;
        this.timerLabel = timerLabel;
    }

    public abstract void setPresenter(HomePagerItemPresenter presenter);

    public abstract void setRefreshTintListener(RefreshTintListener refreshTintListener);
}
