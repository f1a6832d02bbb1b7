/*
 * Binds a details screen to a CurrentDetailsPresenter. It pushes the presenter into three included
 * layouts, feeds the presenter's observable component list and layout manager to a RecyclerView,
 * switches rows, texts and a button between a ticket view and a PDF view, and routes row clicks
 * back to the presenter. Each watched value has a bit in mDirtyFlags, which setPresenter and the
 * onChange handlers set. executeBindings takes and clears those bits in one step, then updates
 * only the views whose masks match. invalidateAll sets the full-refresh bit 0x80, which every mask
 * contains, so the first pass after construction writes every view and wires the click listeners.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter;

public class FragmentCurrentDetailsBindingImpl extends FragmentCurrentDetailsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the toolbar, shadow and loading/error layouts, whose
        // bindings land in slots 10, 11 and 12 of the 14-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[]{"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[]{10, 11, 12},
            new int[]{de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // gl_mid is found by id and stored in slot 13, which the constructor passes up as the
        // Guideline.
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.gl_mid, 13);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull
    private final ToolbarShadowBinding toolbarShadow;

    @NonNull
    private final LoadingErrorStateBinding loadingErrorState;

    @NonNull
    private final TextView infoText;

    @NonNull
    private final View pdfDivider;

    @NonNull
    private final View buyTicketRow;

    @NonNull
    private final View pdfDownloadRow;

    @NonNull
    private final View ticketRow;

    /**
     * The three click listeners carry source ids 3, 1 and 2, and _internalCallbackOnClick switches
     * on that id to pick the presenter call.
     */
    @NonNull
    private final android.view.View.OnClickListener ticketRowClick;

    @NonNull
    private final android.view.View.OnClickListener buyTicketRowClick;

    @NonNull
    private final android.view.View.OnClickListener pdfDownloadClick;

    /**
     * Dirty bits are 0x1 for the component list, 0x2 for the presenter, 0x4 for the toolbar
     * binding, 0x8 for mShowBanner, 0x10 for mIsPdfVisible, 0x20 and 0x40 for presenter property
     * changes 28 and 47, and 0x80 for a full refresh. The constructor replaces the starting -1
     * with 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentCurrentDetailsBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 slots: 0 is the root, 10 to 12 are
        // the included bindings, 13 is the guideline, and the rest are the views the constructor
        // casts.
        this(
            bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCurrentDetailsBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable slots, matching onFieldChange cases 0 to 4.
        super(
            bindingComponent, root, 5, (ConstraintLayout) bindings[2], (Guideline) bindings[13], (RecyclerView) bindings[1], (ToolbarBinding) bindings[10], (TextView) bindings[9], (android.widget.TextView) bindings[5]);
        buyTicketButton.setTag(null);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        toolbarShadow = (ToolbarShadowBinding) bindings[11];
        setContainedBinding(toolbarShadow);
        loadingErrorState = (LoadingErrorStateBinding) bindings[12];
        setContainedBinding(loadingErrorState);
        infoText = (android.widget.TextView) bindings[3];
        infoText.setTag(null);
        pdfDivider = (android.view.View) bindings[4];
        pdfDivider.setTag(null);
        buyTicketRow = (android.view.View) bindings[6];
        buyTicketRow.setTag(null);
        pdfDownloadRow = (android.view.View) bindings[7];
        pdfDownloadRow.setTag(null);
        ticketRow = (android.view.View) bindings[8];
        ticketRow.setTag(null);
        recycler.setTag(null);
        setContainedBinding(toolbarBinding);
        tvBuyTicket.setTag(null);
        tvDownloadPdf.setTag(null);
        setRootTag(root);
        // listeners
        ticketRowClick = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(
            this, 3);
        buyTicketRowClick = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(
            this, 1);
        pdfDownloadClick = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(
            this, 2);
        // Marks the whole layout dirty so the first executeBindings reads every presenter value
        // and attaches the click listeners, which only happens under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting rather than OR-ing is enough, because 0x80 is part of every mask in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated as well.
        toolbarBinding.invalidateAll();
        toolbarShadow.invalidateAll();
        loadingErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings are reported if this binding or any included binding has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        if (loadingErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted. A value of any other type makes the cast throw
        // ClassCastException, and other ids return false to show the variable was not taken.
        if (36 == variableId) {
            setPresenter((CurrentDetailsPresenter)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable CurrentDetailsPresenter Presenter) {
        // Watches the presenter as observable slot 1 so its property changes reach onFieldChange.
        // Bit 0x2 is in every presenter mask, so a new presenter is re-read in full on the next
        // pass.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 components, 1 presenter, 2
        // toolbar, 3 mShowBanner, 4 mIsPdfVisible. A true result reports that something became
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangePresenterMShowBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterMIsPdfVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<MVPRecyclerItem> PresenterMComponents, int fieldId) {
        // A list change reported as field 0 marks only the RecyclerView items dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter Presenter, int fieldId) {
        // Field 0 redoes everything tied to the presenter. Field 28 sets 0x20, which only the
        // layout-manager mask 0xa2 contains. Field 47 sets 0x40, which only the isSuccess mask
        // 0xd2 contains. Other fields are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // 0x4 is left out of every mask, so a toolbar change leads only to the
        // executeBindingsOn(toolbarBinding) call that runs on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterMShowBanner(androidx.databinding.ObservableBoolean PresenterMShowBanner, int fieldId) {
        // Drives only the buy-ticket button's visibility through mask 0x8a.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterMIsPdfVisible(androidx.databinding.ObservableBoolean PresenterMIsPdfVisible, int fieldId) {
        // Drives the PDF/ticket layout switch, the button colour and the ripple through masks 0x92
        // and 0xd2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change reported while views are being
        // written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean PresenterShowBanner = false;
        boolean tipCheckPresenterIsSuccess = false;
        de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter Presenter = mPresenter;
        boolean PresenterIsPdfHidden = false;
        int colorResId = 0;
        androidx.databinding.ObservableList<MVPRecyclerItem> PresenterMComponents = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager PresenterLayoutManager = null;
        boolean EventTicketUrlNotEmpty = false;
        de.solrerel.elbphilharmonieorchester.networking.model.Event entryEvent = null;
        java.lang.String EventTicketUrl = null;
        androidx.databinding.ObservableBoolean PresenterMIsPdfVisible = null;
        androidx.databinding.ObservableBoolean PresenterMShowBanner = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry PresenterEntry = null;
        int colorResIdColorPrimaryH03 = 0;
        boolean showForegroundRipple = false;
        boolean EventTicketUrlNotEmptyOrPdfVisible = true;
        boolean BooleanGetPresenterIsPdfVisib = false;

        // 0xfb is every bit except the toolbar's 0x4. Each nested mask combines 0x80 and 0x2 with
        // the bit of the value it reads.
        if ((dirtyFlags & 0xfbL) != 0) {

            if ((dirtyFlags & 0xa2L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.layoutManager
                        PresenterLayoutManager = Presenter.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0xd2L) != 0) {

                if (Presenter != null) {
                    // read Presenter.isSuccess
                    tipCheckPresenterIsSuccess = Presenter.isSuccess();
                }
                // Bits 0x1000 and 0x2000 exist only in this local copy and record the isSuccess
                // result. 0x2000 makes the 0x2100 block below recompute the PDF-hidden flag that
                // the ripple needs.
                if (tipCheckPresenterIsSuccess) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mComponents
                        PresenterMComponents = Presenter.mComponents;
                    }
                    // Registering slot 0 on each read moves the listener to whichever list the
                    // presenter holds now.
                    updateRegistration(0, PresenterMComponents);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mShowBanner
                        PresenterMShowBanner = Presenter.mShowBanner;
                    }
                    updateRegistration(3, PresenterMShowBanner);


                    if (PresenterMShowBanner != null) {
                        // read Presenter.mShowBanner.get()
                        PresenterShowBanner = PresenterMShowBanner.get();
                    }
            }
            // Entry, its event and mIsPdfVisible are read together. A null presenter, entry or
            // event leaves the ticket URL null, which TextUtils.isEmpty treats as empty.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.entry
                        PresenterEntry = Presenter.getEntry();
                        // read Presenter.mIsPdfVisible
                        PresenterMIsPdfVisible = Presenter.mIsPdfVisible;
                    }
                    updateRegistration(4, PresenterMIsPdfVisible);


                if (PresenterEntry != null) {
                    // read Presenter.entry.event
                    entryEvent = PresenterEntry.getEvent();
                }


                if (PresenterMIsPdfVisible != null) {
                    // read Presenter.mIsPdfVisible.get()
                    BooleanGetPresenterIsPdfVisib = PresenterMIsPdfVisible.get();
                }


                if (entryEvent != null) {
                    // read Presenter.entry.event.ticketUrl
                    EventTicketUrl = entryEvent.getTicketUrl();
                }
                // read !Presenter.mIsPdfVisible.get()
                PresenterIsPdfHidden = !BooleanGetPresenterIsPdfVisib;
                // read !TextUtils.isEmpty(Presenter.entry.event.ticketUrl)
                EventTicketUrlNotEmpty = !android.text.TextUtils.isEmpty(EventTicketUrl);
                // 0x100 (URL empty) and 0x200 are local markers, and 0x100 also opens the 0x2100
                // block below.
                if ((dirtyFlags & 0x92L) != 0) {
                    if (EventTicketUrlNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The buyTicketRow colour is resolved only when the presenter changed or on a full
                // refresh (0x82). It is colorPrimary if the event has a ticket URL, H03 otherwise,
                // and 0 when neither bit is set.
                if ((dirtyFlags & 0x82L) != 0) {
                    if (EventTicketUrlNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !TextUtils.isEmpty(Presenter.entry.event.ticketUrl) ? @color/colorPrimary : @color/H03
                    colorResId = ((dirtyFlags & 0x82L) != 0) ? (EventTicketUrlNotEmpty) ? de.solrerel.elbphilharmonieorchester.R.color.colorPrimary : de.solrerel.elbphilharmonieorchester.R.color.H03 : 0;
            }
        }

        // Runs when isSuccess is true (0x2000) or the URL is empty (0x100). It re-reads
        // mIsPdfVisible because a pass triggered only by property 47 skips the 0x92 block. For
        // example, flags 0x40 with isSuccess true and the PDF not visible reach this block through
        // 0x2000, set hidden to true, and turn the ripple on.
        if ((dirtyFlags & 0x2100L) != 0) {

                if (Presenter != null) {
                    // read Presenter.mIsPdfVisible
                    PresenterMIsPdfVisible = Presenter.mIsPdfVisible;
                }
                updateRegistration(4, PresenterMIsPdfVisible);


                if (PresenterMIsPdfVisible != null) {
                    // read Presenter.mIsPdfVisible.get()
                    BooleanGetPresenterIsPdfVisib = PresenterMIsPdfVisible.get();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read !Presenter.mIsPdfVisible.get()
                    PresenterIsPdfHidden = !BooleanGetPresenterIsPdfVisib;
                }
        }
        // The button colour is colorPrimary when the event has a ticket URL, or failing that when
        // the PDF is visible. It is H03 when both are absent; for example, an empty URL with the
        // PDF hidden gives H03.
        if ((dirtyFlags & 0x92L) != 0) {

                if (!EventTicketUrlNotEmpty) {
                    EventTicketUrlNotEmptyOrPdfVisible = BooleanGetPresenterIsPdfVisib;
                }
            if ((dirtyFlags & 0x92L) != 0) {
                if (EventTicketUrlNotEmptyOrPdfVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                colorResIdColorPrimaryH03 = EventTicketUrlNotEmptyOrPdfVisible ? de.solrerel.elbphilharmonieorchester.R.color.colorPrimary : de.solrerel.elbphilharmonieorchester.R.color.H03;
        }
        // The ripple is on only for a successful presenter whose PDF is hidden; with isSuccess
        // false it is always off.
        if ((dirtyFlags & 0xd2L) != 0) {

                // read Presenter.isSuccess ? !Presenter.mIsPdfVisible.get() : false
                showForegroundRipple = (tipCheckPresenterIsSuccess) ? PresenterIsPdfHidden : false;
        }

        // mShowBanner alone controls the buy-ticket button's visibility.
        if ((dirtyFlags & 0x8aL) != 0) {

            this.buyTicketButton.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterShowBanner));
        }
        // The two layouts never show together: infoText and ticketRow show while the PDF is
        // hidden, and the divider, both rows and their two labels show while it is visible.
        if ((dirtyFlags & 0x92L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColorResource(this.buyTicketButton, colorResIdColorPrimaryH03);
            this.infoText.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsPdfHidden));
            this.pdfDivider.setVisibility(BindingConversions.convertBooleanToVisibility(BooleanGetPresenterIsPdfVisib));
            this.buyTicketRow.setVisibility(BindingConversions.convertBooleanToVisibility(BooleanGetPresenterIsPdfVisib));
            this.pdfDownloadRow.setVisibility(BindingConversions.convertBooleanToVisibility(BooleanGetPresenterIsPdfVisib));
            this.ticketRow.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsPdfHidden));
            this.tvBuyTicket.setVisibility(BindingConversions.convertBooleanToVisibility(BooleanGetPresenterIsPdfVisib));
            this.tvDownloadPdf.setVisibility(BindingConversions.convertBooleanToVisibility(BooleanGetPresenterIsPdfVisib));
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setForegroundRipple(this.buyTicketButton, showForegroundRipple);
        }
        // Included layouts get the presenter only when it is replaced or on a full refresh, not on
        // each property change.
        if ((dirtyFlags & 0x82L) != 0) {

            this.toolbarShadow.setPresenter(Presenter);
            this.loadingErrorState.setPresenter(Presenter);
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColorResource(this.buyTicketRow, colorResId);
            this.toolbarBinding.setPresenter(Presenter);
        }
        // Listeners are attached only on a full refresh. They read mPresenter at click time, so a
        // later setPresenter needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buyTicketRow.setOnClickListener(buyTicketRowClick);
            this.pdfDownloadRow.setOnClickListener(pdfDownloadClick);
            this.ticketRow.setOnClickListener(ticketRowClick);
        }
        // The item list is rebound when the list changes (0x1) or the presenter is replaced.
        if ((dirtyFlags & 0x83L) != 0) {

            RecyclerViewBindings.setItems(this.recycler, PresenterMComponents);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.recycler.setLayoutManager(PresenterLayoutManager);
        }
        // Included bindings run last so they already hold the presenter set above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(toolbarShadow);
        executeBindingsOn(loadingErrorState);
    }

    /**
     * The ticket row (3) and the buy-ticket row (1) both call onBuyTicket, and the PDF row (2)
     * requests the download. With no presenter a click does nothing. mPresenter is copied to a
     * local first so it cannot change between the null check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter Presenter = mPresenter;
        boolean PresenterJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onBuyTicket();
                }
                break;
            }
            case 2: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.requestPdfDownload();
                }
                break;
            }
            case 3: {
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onBuyTicket();
                }
                break;
            }
        }
    }
}
