/*
 * Abstract binding for a toolbar layout. It exposes the layout's views, including the nested
 * status bar binding, as public final fields, and keeps the presenter the layout reads while
 * leaving setPresenter to a subclass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Binding of the included status bar layout, held as a binding rather than a view so callers
     * can reach its own setPresenter.
     */
    @NonNull
    public final StatusbarBackgroundBinding statusBar;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView toolbarBackButton;
    @NonNull
    public final FrameLayout toolbarBackground;
    @NonNull
    public final MediaRouteButton toolbarChromeCastButton;
    @NonNull
    public final ImageButton toolbarSearchButton;
    @NonNull
    public final ImageButton toolbarShareButton;
    @NonNull
    public final TextView toolbarTitle;
    @Nullable
    protected ABasePresenter mPresenter;

    /**
     * Stores the passed views in the public fields; the root and local field count go to
     * ViewDataBinding, which sizes its observer slots from that count.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusbarBackgroundBinding statusBar, RelativeLayout toolbar, ImageView toolbarBackButton, FrameLayout toolbarBackground, MediaRouteButton toolbarChromeCastButton, FrameLayout toolbarContainer, ImageButton toolbarSearchButton, ImageButton toolbarShareButton, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarBackground = toolbarBackground;
        this.toolbarChromeCastButton = toolbarChromeCastButton;
        this.toolbarSearchButton = toolbarSearchButton;
        this.toolbarShareButton = toolbarShareButton;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setPresenter(@Nullable ABasePresenter Presenter);

}
