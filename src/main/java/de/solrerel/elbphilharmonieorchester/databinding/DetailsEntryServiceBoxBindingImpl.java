/*
 * Binds a DetailsEntryServiceBoxPresenter to a layout with a title and an HTML content text.
 * setPresenter and the presenter's property notifications only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, reads the title and content the bits call for, and
 * writes them to the two text views. Only the presenter itself is observed, so title and content
 * updates arrive as presenter property changes.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryServiceBoxPresenter;

public class DetailsEntryServiceBoxBindingImpl extends DetailsEntryServiceBoxBinding {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DetailsEntryServiceBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 3 views of the inflated layout by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailsEntryServiceBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, 0, used for the presenter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, so the first pass writes both title and content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, included in both value masks.
                mDirtyFlags = 0x8L;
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
        // Only variable id 36, the presenter, is accepted. Any other id returns false.
        if (36 == variableId) {
            setPresenter((DetailsEntryServiceBoxPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DetailsEntryServiceBoxPresenter Presenter) {
        // Slot 0 watches the presenter, so its notifications reach onChangePresenter through
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((DetailsEntryServiceBoxPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(DetailsEntryServiceBoxPresenter Presenter, int fieldId) {
        // fieldId 0 (whole presenter) sets 0x1, which is in both masks. A title change (50) sets
        // 0x2 and a content change (9) sets 0x4, and each reaches only its own view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // title changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // content changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes reported during the update set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterTitle = null;
        boolean presenterTitleNotEmpty = false;
        DetailsEntryServiceBoxPresenter Presenter = mPresenter;
        String presenterContent = null;

        // 0xf covers all four bits this binding uses.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8, 0x2 and 0x1. Example: a content change sets only 0x4, and 0x4 & 0xb
                // is 0, so the title is not reread.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (Presenter != null) {
                            // read Presenter.title
                            presenterTitle = Presenter.getTitle();
                        }

                        // A null presenter or a null or empty title gives false here.
                        presenterTitleNotEmpty = !TextUtils.isEmpty(presenterTitle);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Presenter != null) {
                            // read Presenter.content
                            presenterContent = Presenter.getContent();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(presenterTitleNotEmpty));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Content goes through TextViewBindings.setFontHtml rather than setText, and this
            // binding never changes this view's visibility.
            TextViewBindings.setFontHtml(this.mboundView2, presenterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
