/*
 * Binds a pagination footer item to a FrameLayout that holds a ProgressBar and an included retry
 * layout. A footer arrives through setPaginationItem or setVariable id 35. It is registered for
 * change notifications and marks dirty bits, and onFieldChange turns later notifications from the
 * footer, its footerStatus field or the retry binding into more bits. executeBindings takes and
 * clears those bits under the lock and reads footerStatus. It shows the progress bar only for
 * LOADING and the retry layout only for ERROR, then runs the retry binding's pending work. Dirty
 * bits: 0x1 retry binding, 0x2 footer status, 0x4 footer item, 0x8 full rebind.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter;

public class ItemPaginationFooterBindingImpl extends ItemPaginationFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots, where slot 2 under root view 0 is filled by a binding for retry_layout
        // instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"retry_layout"},
            new int[] {2},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.retry_layout});
        // No view is looked up by id; all three slots come from tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ItemPaginationFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array: 0 the root FrameLayout, 1 the
        // ProgressBar, 2 the retry layout binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaginationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (de.solrerel.elbphilharmonieorchester.databinding.RetryLayoutBinding) bindings[2]
            );
        // Registers the included retry binding as a child of this binding.
        setContainedBinding(this.loadingRetry);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so it no longer reads as a
        // binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the views reflect the footer state before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, because 0x8 falls inside the 0xe mask in executeBindings
                // and alone forces the whole visibility pass.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind also redraws the retry layout.
        loadingRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included retry binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false so the caller knows the variable does
        // not belong here. A value of the wrong type fails on the cast.
        if (35 == variableId) {
            setPaginationItem((de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaginationItem(@Nullable de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter PaginationItem) {
        // Slot 2 moves the change listener from any previous footer to this one; null leaves no
        // footer observed.
        updateRegistration(2, PaginationItem);
        this.mPaginationItem = PaginationItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 retry binding, 1 the footer's status observable, 2 the footer itself. Returning
        // true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingRetry((de.solrerel.elbphilharmonieorchester.databinding.RetryLayoutBinding) object, fieldId);
            case 1 :
                return onChangePaginationItemFooterStatus((androidx.databinding.ObservableParcelable<de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter.FooterStatus>) object, fieldId);
            case 2 :
                return onChangePaginationItem((de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingRetry(de.solrerel.elbphilharmonieorchester.databinding.RetryLayoutBinding LoadingRetry, int fieldId) {
        // Field id 0 means the whole retry binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaginationItemFooterStatus(androidx.databinding.ObservableParcelable<de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter.FooterStatus> PaginationItemFooterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaginationItem(de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter PaginationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingPaginationValueBooleanIsLoading = false;
        de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter paginationItem = mPaginationItem;
        ObservableField<PaginationFooter.FooterStatus> paginationItemFooterStatus = null;
        PaginationFooter.FooterStatus paginationItemFooterStatusGet = null;
        boolean loadingPaginationValueBooleanIsError = false;
        int loadingPaginationViewProgressVISIBLEViewGONE = 0;

        // 0xe covers 0x2, 0x4 and 0x8, so a change of only the retry binding (0x1) skips reading
        // the footer status.
        if ((dirtyFlags & 0xeL) != 0) {



                if (paginationItem != null) {
                    // read paginationItem.footerStatus
                    paginationItemFooterStatus = paginationItem.getFooterStatus();
                }
                // Slot 1 is pointed at the current status observable on every pass; when the
                // footer is null it gets null and no status is observed.
                updateRegistration(1, paginationItemFooterStatus);


                if (paginationItemFooterStatus != null) {
                    // read paginationItem.footerStatus.get()
                    paginationItemFooterStatusGet = paginationItemFooterStatus.get();
                }


                // read paginationItem.footerStatus.get() == de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter.FooterStatus.LOADING
                loadingPaginationValueBooleanIsLoading = (paginationItemFooterStatusGet) == (PaginationFooter.FooterStatus.LOADING);
                // read paginationItem.footerStatus.get() == de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter.FooterStatus.ERROR
                loadingPaginationValueBooleanIsError = (paginationItemFooterStatusGet) == (PaginationFooter.FooterStatus.ERROR);
            if((dirtyFlags & 0xeL) != 0) {
                if(loadingPaginationValueBooleanIsLoading) {
                        // 0x20 and 0x10 record the chosen branch only in this local copy of the
                        // flags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read paginationItem.footerStatus.get() == de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter.FooterStatus.LOADING ? VISIBLE : GONE
                loadingPaginationViewProgressVISIBLEViewGONE = ((loadingPaginationValueBooleanIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: status ERROR gives retry visible and progress GONE; LOADING gives progress
            // VISIBLE and retry hidden.
            this.loadingRetry.setIsVisible(loadingPaginationValueBooleanIsError);
            this.mboundView1.setVisibility(loadingPaginationViewProgressVISIBLEViewGONE);
        }
        // Runs on every pass, so a change marked only 0x1 still reaches the retry layout.
        executeBindingsOn(loadingRetry);
    }
    /**
     * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
