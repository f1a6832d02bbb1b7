/*
 * Binds the layout's single root TextView to HTML text held in a presenter's observable content
 * string, and refreshes it when the presenter or that string changes. setPresenter and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers the content observable and pushes its value
 * through TextViewBindings.setHtml. Local slot 1 watches the presenter itself and slot 0 watches
 * its content field.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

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

public class DetailsEntryIntroBindingSw600dpImpl extends DetailsEntryIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;

    public DetailsEntryIntroBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root at index 0; both lookup tables are null, so nothing else is
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailsEntryIntroBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are tracked, matching the cases in onFieldChange: 0 for the
        // presenter's content string and 1 for the presenter.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The full-rebind bit 0x4 alone passes the 0x7 test in
                // executeBindings, so the text is recomputed. When called from the constructor,
                // this replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is handled; any other id returns false, telling the caller this
        // binding ignored it.
        if (36 == variableId) {
            setPresenter((DetailsEntryIntroTextPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DetailsEntryIntroTextPresenter Presenter) {
        // Registers slot 1 before storing the presenter, so later property notifications from it
        // reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMContent((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenter((DetailsEntryIntroTextPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMContent(ObservableString PresenterMContent, int fieldId) {
        // Field id 0 marks a change of the whole value and sets bit 0x1; any other id is reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(DetailsEntryIntroTextPresenter Presenter, int fieldId) {
        // Only field id 0 counts here; it sets 0x2, which the 0x7 mask in executeBindings
        // includes.
        if (fieldId == 0) {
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
            // Snapshots and clears the bits under the lock. A change arriving during this pass
            // sets a fresh bit and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String PresenterMcontentGet = null;
        // Reading mPresenter once keeps the whole pass on one presenter even if setPresenter runs
        // meanwhile.
        DetailsEntryIntroTextPresenter Presenter = mPresenter;
        ObservableField PresenterMContent = null;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work. A content change, a new presenter or a
        // full invalidate each recompute the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Presenter != null) {
                    // read Presenter.mContent
                    PresenterMContent = Presenter.mContent;
                }
                // Re-registering on each pass moves the listener from a replaced content field to
                // the current one.
                updateRegistration(0, PresenterMContent);

                if (PresenterMContent != null) {
                    // read Presenter.mContent.get()
                    PresenterMcontentGet = (String) PresenterMContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null presenter or a null content field yields a null string here; the true flag is
            // passed unchanged to setHtml.
            TextViewBindings.setHtml(this.mboundView0, PresenterMcontentGet, true);
        }
    }
    // dirty flags: 0x1L Presenter.mContent, 0x2L Presenter, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
