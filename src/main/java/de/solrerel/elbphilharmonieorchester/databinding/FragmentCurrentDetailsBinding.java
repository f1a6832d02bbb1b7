/*
 * Declares the views and the presenter variable that a current-details layout exposes, leaving
 * setPresenter to subclasses that bind the layout.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter;

public abstract class FragmentCurrentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout buyTicketButton;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView tvBuyTicket;
    @NonNull
    public final TextView tvDownloadPdf;
    @Bindable
    protected CurrentDetailsPresenter mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots; the guideline is
     * accepted but not stored, while the other views become the public final fields above.
     */
    protected FragmentCurrentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout buyTicketButton, Guideline guideLineVertical, RecyclerView recycler,
        ToolbarBinding toolbarBinding, TextView tvBuyTicket, TextView tvDownloadPdf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTicketButton = buyTicketButton;
        this.recycler = recycler;
        this.toolbarBinding = toolbarBinding;
        this.tvBuyTicket = tvBuyTicket;
        this.tvDownloadPdf = tvDownloadPdf;
    }

    public abstract void setPresenter(@Nullable CurrentDetailsPresenter presenter);

}
