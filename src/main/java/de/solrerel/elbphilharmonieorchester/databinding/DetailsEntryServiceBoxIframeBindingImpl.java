/*
 * Binds a DetailsEntryIFramePresenter to a layout holding one WebView. The presenter is watched in
 * slot 1 and its mContent field in slot 0, and either change marks a bit in mDirtyFlags.
 * executeBindings then reads the current mContent string and passes it to
 * WebViewBindings.setVideoUrl.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.bindings.WebViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryIFramePresenter;

public class DetailsEntryServiceBoxIframeBindingImpl extends DetailsEntryServiceBoxIframeBinding {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final WebView mboundView1;

    public DetailsEntryServiceBoxIframeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 2 views of the inflated layout by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailsEntryServiceBoxIframeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots: 0 for mContent and 1 for the presenter.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the WebView is loaded on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit.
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
        // Only variable id 36, the presenter, is accepted. Any other id returns false.
        if (36 == variableId) {
            setPresenter((DetailsEntryIFramePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DetailsEntryIFramePresenter Presenter) {
        // Slot 1 watches the presenter object, while slot 0 is set to its mContent field during
        // executeBindings.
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
                return onChangePresenter((DetailsEntryIFramePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMContent(ObservableString PresenterMContent, int fieldId) {
        // A change of the mContent value sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(DetailsEntryIFramePresenter Presenter, int fieldId) {
        // Presenter notifications other than the whole-object id 0 are ignored, since the layout
        // reads nothing but mContent.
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
        // Flags are taken and cleared under the lock, so changes during the update set bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterMContentGet = null;
        DetailsEntryIFramePresenter Presenter = mPresenter;

        // 0x7 covers all three bits. Any change, whether a new presenter, a new mContent value or
        // a full rebind, rereads mContent and points slot 0 at the current presenter's field.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField PresenterMContent = null;
                if (Presenter != null) {
                    // read Presenter.mContent
                    PresenterMContent = Presenter.mContent;
                }
                updateRegistration(0, PresenterMContent);

                if (PresenterMContent != null) {
                    // read Presenter.mContent.get()
                    presenterMContentGet = (String) PresenterMContent.get();
                }
        }
        // Same mask as above, so setVideoUrl runs on every pass. It receives null when there is no
        // presenter or no mContent field.
        if ((dirtyFlags & 0x7L) != 0) {
            WebViewBindings.setVideoUrl(this.mboundView1, presenterMContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
