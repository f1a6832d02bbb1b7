/*
 * Binds one search result row to a SearchEntryPresenter. It shows the entry's square header image
 * with the entry image's alt text as content description, puts the title and subtitle in two text
 * views, sets side margins on a fourth view by device type, and forwards row clicks to the
 * presenter. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites just the
 * views they cover. Bit 0x1 means the presenter was replaced or reported a change to all its
 * properties, 0x2 means its property 15 changed, and 0x4 means a full refresh.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public class SearchEntryBindingImpl extends SearchEntryBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, the five bound views are the only slots
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * Maps the five views of the row layout into an array by position and hands it to the private
     * constructor.
     */
    public SearchEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setPresenter uses through updateRegistration to observe the
        // presenter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x4, so the first bind sets the listener,
        // margins, image and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including one left by a change not yet bound, counts as pending.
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
        // Only variable id 36 is accepted, and its value is cast to SearchEntryPresenter; any
        // other id leaves the binding untouched and returns false.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter Presenter) {
        // Moves the observer in slot 0 to the new presenter, so its later property changes arrive
        // through onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the entry and rebind the image and texts, but
            // not the listener or margins, which only 0x4 refreshes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter Presenter, int fieldId) {
        // Field id 0 means all properties changed and is treated like a presenter swap, and field
        // 15 gets its own bit 0x2; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
            // Copying and clearing the flags inside the lock means a change that arrives while
            // views are being set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every view in this pass uses the same object
        // even if setPresenter runs meanwhile.
        de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter presenter = mPresenter;
        // Values start as null, so a null presenter, entry or image binds nulls to the image URL,
        // content description and texts.
        java.lang.String presenterEntrySquareHeaderImageUrl = null;
        java.lang.String presenterEntryImageAltText = null;
        java.lang.String presenterEntrySubTitle = null;
        de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry presenterEntry = null;
        java.lang.String presenterEntryTitle = null;
        float doubleMval_resourcesGetDimensionRandomUniqueId = 0;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage presenterEntryImage = null;

        if ((dirtyFlags & 0x4L) != 0) {
                // read DeviceHelper.isPhone(getRoot().getContext())
                if (DeviceHelper.isPhone(getRoot().getContext())) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
        }

        // 0x7 covers a presenter swap, property 15 and a full refresh. For example, a property 15
        // change sets only 0x2, so this block and the image and text block run, while the listener
        // and margin block, gated on 0x4, is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenter.entry
                    presenterEntry = presenter.getEntry();
                }

                if (presenterEntry != null) {
                    // read entry.getSubTitle()
                    presenterEntrySubTitle = presenterEntry.getSubTitle();
                    // read entry.getTitle()
                    presenterEntryTitle = presenterEntry.getTitle();
                    // read entry.getImage()
                    presenterEntryImage = presenterEntry.getImage();
                    // read entry.getSquareHeaderImageUrl()
                    presenterEntrySquareHeaderImageUrl = presenterEntry.getSquareHeaderImageUrl();
                }

                if (presenterEntryImage != null) {
                    // read entry.getImage().getAltText()
                    presenterEntryImageAltText = presenterEntryImage.getAltText();
                }
        }
        // Listener and margins depend only on the device, not the presenter, so they are applied
        // only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback50);
                // phones get no side margins
                if (DeviceHelper.isPhone(getRoot().getContext())) {
                    doubleMval_resourcesGetDimensionRandomUniqueId = mboundView4.getResources().getDimension(R.dimen.ZERO);
                } else {
                    doubleMval_resourcesGetDimensionRandomUniqueId = mboundView4.getResources().getDimension(R.dimen.M);
                }
            // Both margins use the same phone check and the same dimension choice.
            ViewBindings.setMarginLeft(this.mboundView4, doubleMval_resourcesGetDimensionRandomUniqueId);
                if (DeviceHelper.isPhone(getRoot().getContext())) {
                    doubleMval_resourcesGetDimensionRandomUniqueId = mboundView4.getResources().getDimension(R.dimen.ZERO);
                } else {
                    doubleMval_resourcesGetDimensionRandomUniqueId = mboundView4.getResources().getDimension(R.dimen.M);
                }
            ViewBindings.setMarginRight(this.mboundView4, doubleMval_resourcesGetDimensionRandomUniqueId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The content description is set only when getBuildSdkInt() reports 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(presenterEntryImageAltText);
            }
            // The square header image URL is what gets loaded here; the entry image only supplies
            // the alt text above.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView1, presenterEntrySquareHeaderImageUrl, R.drawable.placeholder_1x1, null);
            TextViewBindingAdapter.setText(this.mboundView2, presenterEntryTitle);
            TextViewBindingAdapter.setText(this.mboundView3, presenterEntrySubTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Reading mPresenter once into a local means a concurrent setPresenter(null) cannot slip
        // between the null check and the call; with no presenter the click does nothing.
        de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter presenter = mPresenter;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
