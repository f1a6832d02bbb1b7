/*
 * Displays a DetailsEntryTitlePresenter's observable title in the single root TextView. Two
 * observed slots are used: slot 0 for the title string and slot 1 for the presenter. Setting the
 * presenter or a whole-object notification from either slot sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings clears the bits under the lock, re-reads the title, moves its listener
 * and sets the text, which becomes null when the presenter or title is missing.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailsEntryTitleBindingSw600dpImpl extends DetailsEntryTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DetailsEntryTitleBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view is expected; the root TextView comes back at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailsEntryTitleBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the registration ids used below: 0 for the title and 1 for the presenter.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for invalidate-all and is inside mask 0x7, so all text is redone
                // on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so work is pending until the first executeBindings
            // resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 36 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // presenter
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter Presenter) {
        // The old presenter loses the slot 1 listener and the new one gets it, so only the current
        // presenter can mark this binding dirty.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is covered by mask 0x7, so the title is read again from the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMTitle(de.renvivex.mvplib.util.ObservableString PresenterMTitle, int fieldId) {
        // Title notifications count only when they carry BR._all; anything else returns false.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter Presenter, int fieldId) {
        // Single-property presenter notifications return false; only BR._all sets bit 0x2.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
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
            // Taking and resetting the flags in one locked step keeps bits set by concurrent
            // changes for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.renvivex.mvplib.util.ObservableString presenterMTitle = null;
        de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter presenter = mPresenter;
        java.lang.String presenterMTitleGet = null;

        // Any of bits 0x1, 0x2 or 0x4 leads here; a null presenter or title leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.mTitle
                    presenterMTitle = presenter.mTitle;
                }
                // Registering the current title, even when null, removes the listener from a title
                // owned by an earlier presenter.
                updateRegistration(0, presenterMTitle);


                if (presenterMTitle != null) {
                    // read presenter.mTitle.get()
                    presenterMTitleGet = presenterMTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, presenterMTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mTitle
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
