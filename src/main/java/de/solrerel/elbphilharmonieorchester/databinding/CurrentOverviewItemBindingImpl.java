/*
 * Binds a current-overview list item to a CurrentEntryOverviewPresenter: the entry's square header
 * image, its alt text and its current author fill the ImageView and a TextView, and the
 * presenter's mSelected flag switches the LinearLayout background and the text color. setItem and
 * the change callbacks only set bits in mDirtyFlags (0x1 presenter, 0x2 mSelected, 0x4 full
 * invalidation); executeBindings later reads and clears them and writes only the views whose
 * inputs changed. A click on the LinearLayout goes through mCallback16 to
 * _internalCallbackOnClick, which calls onCurrentEntryClick on the presenter current at that
 * moment.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CurrentOverviewItemBindingImpl extends CurrentOverviewItemBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_wrapper has no binding expression, so it is looked up by id and put at index 4 of
        // the bindings array, after the tagged views at 0 to 3.
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.image_wrapper, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers

    public CurrentOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indices 0 to 3 hold the tagged views and 4 holds
        // image_wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CurrentOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the presenter and 1 for its mSelected flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click listener, and it also falls inside
                // the 0x5 and 0x7 masks, so every view is written on the next pass.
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
        // item
        if (27 == variableId) {
            setItem((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Item) {
        // Setting 0x1 refreshes the image, description and author, and also the colors, because
        // 0x1 lies inside the 0x7 mask.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) object, fieldId);
            case 1 :
                return onChangeItemMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Item, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMSelected(androidx.databinding.ObservableBoolean ItemMSelected, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemMSelectedGet = false;
        androidx.databinding.ObservableBoolean itemMSelected = null;
        int itemMSelectedMboundView1AndroidColorColorPrimaryMboundView1AndroidColorWhite = 0;
        int itemMSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorS03 = 0;
        java.lang.String itemEntrySquareHeaderImageUrl = null;
        java.lang.String itemEntryCurrentAuthor = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry itemEntry = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage itemEntryImage = null;
        java.lang.String itemEntryImageAltText = null;
        de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter item = mItem;

        // Work is split by mask: values taken from the entry need 0x5 (presenter or full
        // invalidation), while the selection state is reread on any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.entry
                        itemEntry = item.getEntry();
                    }


                    // Each step of item.entry.image.altText is null-checked, so a missing entry or
                    // image leaves the strings null instead of throwing.
                    if (itemEntry != null) {
                        // read item.entry.image
                        itemEntryImage = itemEntry.getImage();
                        // read item.entry.squareHeaderImageUrl
                        itemEntrySquareHeaderImageUrl = itemEntry.getSquareHeaderImageUrl();
                        // read item.entry.currentAuthor
                        itemEntryCurrentAuthor = itemEntry.getCurrentAuthor();
                    }


                    if (itemEntryImage != null) {
                        // read item.entry.image.altText
                        itemEntryImageAltText = itemEntryImage.getAltText();
                    }
            }

                if (item != null) {
                    // read item.mSelected
                    itemMSelected = item.mSelected;
                }
                // Listening to the current mSelected object means toggling it sets 0x2 and
                // recolors the row without rereading the entry; a null flag reads as false and
                // gives the unselected colors.
                updateRegistration(1, itemMSelected);


                if (itemMSelected != null) {
                    // read item.mSelected.get()
                    itemMSelectedGet = itemMSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemMSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.mSelected.get() ? @color/colorPrimary : @color/white
                itemMSelectedMboundView1AndroidColorColorPrimaryMboundView1AndroidColorWhite = ((itemMSelectedGet) ? (getColorFromResource(mboundView1, de.solrerel.elbphilharmonieorchester.R.color.colorPrimary)) : (getColorFromResource(mboundView1, de.solrerel.elbphilharmonieorchester.R.color.white)));
                // read item.mSelected.get() ? @color/white : @color/S03
                itemMSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorS03 = ((itemMSelectedGet) ? (getColorFromResource(mboundView3, de.solrerel.elbphilharmonieorchester.R.color.white)) : (getColorFromResource(mboundView3, de.solrerel.elbphilharmonieorchester.R.color.S03)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // The content description is set only when the build SDK is 4 or later; the image
                // URL goes to setImageWithUrlString with placeholder_1x1 as the placeholder
                // argument.
                this.image.setContentDescription(itemEntryImageAltText);
            }
            // api target 1

            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.image, itemEntrySquareHeaderImageUrl, de.solrerel.elbphilharmonieorchester.R.drawable.placeholder_1x1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEntryCurrentAuthor);
        }
        // Selected gives a colorPrimary background with white text, unselected a white background
        // with S03 text; the background color int is wrapped as a drawable for setBackground.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMSelectedMboundView1AndroidColorColorPrimaryMboundView1AndroidColorWhite));
            this.mboundView3.setTextColor(itemMSelectedMboundView3AndroidColorWhiteMboundView3AndroidColorS03);
        }
        // The listener is attached only on a full invalidation, since it does not depend on the
        // presenter and reads mItem when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter item = mItem;



        // mItem is copied to a local first, so the null check and the call use the same reference;
        // with no presenter the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onCurrentEntryClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.mSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): item.mSelected.get() ? @color/colorPrimary : @color/white
        flag 4 (0x10L): item.mSelected.get() ? @color/colorPrimary : @color/white
        flag 5 (0x20L): item.mSelected.get() ? @color/white : @color/S03
        flag 6 (0x40L): item.mSelected.get() ? @color/white : @color/S03
    flag mapping end*/
    //end
}
