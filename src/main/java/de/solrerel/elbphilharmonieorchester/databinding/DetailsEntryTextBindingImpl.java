/*
 * Binds a single TextView to a DetailsEntryTextPresenter: the presenter's mContent string is
 * rendered as HTML, with link handling controlled by mDisableLinks, and its mIsFirstItem flag
 * chooses a top margin of either the XL or the ZERO dimension. Four observable slots feed
 * mDirtyFlags (0x1 mContent, 0x2 mDisableLinks, 0x4 mIsFirstItem, 0x8 presenter, with 0x10 as a
 * full invalidation). executeBindings uses masks over those bits, so a content change does not
 * recompute the margin and a first-item change does not rerender the HTML.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailsEntryTextBindingImpl extends DetailsEntryTextBinding  {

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

    public DetailsEntryTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailsEntryTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots, one per observed object: mContent, mDisableLinks, mIsFirstItem and the
        // presenter, in that order of slot ids.
        super(bindingComponent, root, 4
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
                // 0x10 lies inside both the 0x1b and the 0x1c masks, so a full invalidation
                // recomputes both the HTML text and the margin.
                mDirtyFlags = 0x10L;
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
        // presenter
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter Presenter) {
        // Slot 3 listens to the presenter itself; its 0x8 bit is part of both masks, so replacing
        // the presenter refreshes both the text and the margin.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateRegistration; only fieldId BR._all sets a bit,
        // and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMDisableLinks((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMIsFirstItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMContent(de.renvivex.mvplib.util.ObservableString PresenterMContent, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMDisableLinks(androidx.databinding.ObservableBoolean PresenterMDisableLinks, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsFirstItem(androidx.databinding.ObservableBoolean PresenterMIsFirstItem, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterMIsFirstItemGet = false;
        de.renvivex.mvplib.util.ObservableString presenterMContent = null;
        androidx.databinding.ObservableBoolean presenterMDisableLinks = null;
        androidx.databinding.ObservableBoolean presenterMIsFirstItem = null;
        java.lang.String presenterMContentGet = null;
        boolean presenterMDisableLinksGet = false;
        float presenterMIsFirstItemMboundView0AndroidDimenXLMboundView0AndroidDimenZERO = 0f;
        de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter presenter = mPresenter;

        // 0x1f is the union of all five stored bits; nothing is read if none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b = 0x1 | 0x2 | 0x8 | 0x10: the content and the link flag are read together
            // because setHtml needs both, so toggling mDisableLinks (0x2) rerenders the same
            // content.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (presenter != null) {
                        // read presenter.mContent
                        presenterMContent = presenter.mContent;
                        // read presenter.mDisableLinks
                        presenterMDisableLinks = presenter.mDisableLinks;
                    }
                    // Registering the current field objects on each pass follows a presenter swap;
                    // a null presenter registers null in both slots, leaving the content null and
                    // mDisableLinks read as false.
                    updateRegistration(0, presenterMContent);
                    updateRegistration(1, presenterMDisableLinks);


                    if (presenterMContent != null) {
                        // read presenter.mContent.get()
                        presenterMContentGet = presenterMContent.get();
                    }
                    if (presenterMDisableLinks != null) {
                        // read presenter.mDisableLinks.get()
                        presenterMDisableLinksGet = presenterMDisableLinks.get();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10: only the first-item flag, the presenter or a full
            // invalidation reach the margin computation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsFirstItem
                        presenterMIsFirstItem = presenter.mIsFirstItem;
                    }
                    updateRegistration(2, presenterMIsFirstItem);


                    // A null mIsFirstItem reads as false, which selects the ZERO dimension;
                    // getDimension returns the value in pixels as a float.
                    if (presenterMIsFirstItem != null) {
                        // read presenter.mIsFirstItem.get()
                        presenterMIsFirstItemGet = presenterMIsFirstItem.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(presenterMIsFirstItemGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read presenter.mIsFirstItem.get() ? @dimen/XL : @dimen/ZERO
                    presenterMIsFirstItemMboundView0AndroidDimenXLMboundView0AndroidDimenZERO = ((presenterMIsFirstItemGet) ? (mboundView0.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XL)) : (mboundView0.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.ZERO)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginTop(this.mboundView0, presenterMIsFirstItemMboundView0AndroidDimenXLMboundView0AndroidDimenZERO);
        }
        // Each block uses only values computed under its own mask, so a 0x4 change, for example
        // mIsFirstItem going from true to false, sets the ZERO margin without touching the HTML.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.setHtml(this.mboundView0, presenterMContentGet, presenterMDisableLinksGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mContent
        flag 1 (0x2L): presenter.mDisableLinks
        flag 2 (0x4L): presenter.mIsFirstItem
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): presenter.mIsFirstItem.get() ? @dimen/XL : @dimen/ZERO
        flag 6 (0x40L): presenter.mIsFirstItem.get() ? @dimen/XL : @dimen/ZERO
    flag mapping end*/
    //end
}
