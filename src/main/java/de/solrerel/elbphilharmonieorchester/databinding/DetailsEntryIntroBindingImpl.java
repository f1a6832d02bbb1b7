/*
 * Shows a DetailsEntryIntroTextPresenter's mContent as HTML in the layout's only view, a TextView
 * at the root. Replacing the presenter, or a change to it or to mContent, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes the bits, re-subscribes to the current
 * mContent and passes its value to TextViewBindings.setHtml.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryIntroTextPresenter;

public class DetailsEntryIntroBindingImpl extends DetailsEntryIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView mboundView0;

    /**
     * Bits: 0x1 is mContent (slot 0), 0x2 the presenter (slot 1), 0x4 a full rebind; all ones
     * until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DetailsEntryIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailsEntryIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for mContent, 1 for the presenter.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside executeBindings' 0x7 mask, so the text is always rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("UnknownNullness")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((DetailsEntryIntroTextPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter as slot 1 so its notifications reach onChangePresenter; null is
     * allowed and yields null text.
     */
    public void setPresenter(@Nullable DetailsEntryIntroTextPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMContent((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenter((DetailsEntryIntroTextPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMContent(ObservableString PresenterMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Only a whole-presenter notification (fieldId 0) marks a rebind; other property ids return
     * false.
     */
    private boolean onChangePresenter(DetailsEntryIntroTextPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PresenterMContentGet = null;
        ObservableField<String> PresenterMContent = null;
        DetailsEntryIntroTextPresenter Presenter = mPresenter;

        // Each of the three bits affects the single text, so any of them re-reads mContent.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Presenter != null) {
                    // read presenter.mContent
                    PresenterMContent = Presenter.mContent;
                }
                // Re-subscribes slot 0 to the presenter's current mContent, so a replaced
                // ObservableString is watched and null drops the subscription.
                updateRegistration(0, PresenterMContent);


                if (PresenterMContent != null) {
                    // read presenter.mContent.get()
                    PresenterMContentGet = PresenterMContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing presenter or null mContent passes null to setHtml.
            TextViewBindings.setHtml(this.mboundView0, PresenterMContentGet, true);
        }
    }
}
