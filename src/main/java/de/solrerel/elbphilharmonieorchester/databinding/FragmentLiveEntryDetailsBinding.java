/*
 * Declares the view handles and presenter slot for the live-entry details fragment layout, and
 * leaves the binding logic to a subclass. The subclass constructor finds views in the inflated
 * layout and passes them in. This constructor keeps a subset of them as public final fields, so a
 * fragment can reach them directly. The presenter is supplied through setPresenter, whose
 * implementation decides which views are rebound when it changes.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter;

public abstract class FragmentLiveEntryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomButton;

    @NonNull
    public final ConstraintLayout bottomBuyButton;

    @NonNull
    public final ConstraintLayout imageBuyButton;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView timer;

    @NonNull
    public final TextView timerLabel;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView tvDownloadBottom;

    @NonNull
    public final TextView tvDownloadTop;

    @NonNull
    public final TextView tvLivestreamBottom;

    @NonNull
    public final TextView tvLivestreamBottomNoPdf;

    @NonNull
    public final TextView tvLivestreamTop;

    @NonNull
    public final TextView tvLivestreamTopNoPdf;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDividerTop;

    /**
     * Read by the subclass during binding and click handling. It is only assigned through
     * setPresenter and may be null.
     */
    protected LiveEntryDetailsPresenter mPresenter;

    /**
     * The count after the root tells the base class how many observable slots the subclass will
     * register. chromebutton, contentHolder, loadingError and mainwrapper are accepted but are not
     * kept as fields here.
     */
    protected FragmentLiveEntryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomButton, ConstraintLayout bottomBuyButton, MediaRouteButton chromebutton,
        LinearLayout contentHolder, ConstraintLayout imageBuyButton, FrameLayout loadingError,
        ConstraintLayout mainwrapper, RecyclerView recycler, ScrollView scrollView, TextView timer,
        TextView timerLabel, ToolbarBinding toolbarBinding, TextView tvDownloadBottom,
        TextView tvDownloadTop, TextView tvLivestreamBottom, TextView tvLivestreamBottomNoPdf, TextView tvLivestreamTop,
        TextView tvLivestreamTopNoPdf, View vDivider, View vDividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.bottomBuyButton = bottomBuyButton;
        this.imageBuyButton = imageBuyButton;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.timer = timer;
        this.timerLabel = timerLabel;
        this.toolbarBinding = toolbarBinding;
        this.tvDownloadBottom = tvDownloadBottom;
        this.tvDownloadTop = tvDownloadTop;
        this.tvLivestreamBottom = tvLivestreamBottom;
        this.tvLivestreamBottomNoPdf = tvLivestreamBottomNoPdf;
        this.tvLivestreamTop = tvLivestreamTop;
        this.tvLivestreamTopNoPdf = tvLivestreamTopNoPdf;
        this.vDivider = vDivider;
        this.vDividerTop = vDividerTop;
    }

    /**
     * Implementations take the presenter, subscribe to it and schedule a rebind. Null is allowed.
     */
    public abstract void setPresenter(@Nullable LiveEntryDetailsPresenter presenter);
}
