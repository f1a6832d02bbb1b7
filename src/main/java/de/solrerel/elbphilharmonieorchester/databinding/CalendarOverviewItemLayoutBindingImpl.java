/*
 * Binds one calendar entry card: header text, image, the image's alt text and a click handler, all
 * taken from the presenter's entry. The presenter is observed as local field 0; a new presenter or
 * its change report sets flag 0. executeBindings then walks from presenter to entry to image, with
 * a null check at each step, before writing to the views. Clicks on the card go through a callback
 * object with source id 1 into _internalCallbackOnClick, which calls the presenter's click
 * handler.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewPresenter;

public class CalendarOverviewItemLayoutBindingImpl extends CalendarOverviewItemLayoutBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public CalendarOverviewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the card root, the header text view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarOverviewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field, the presenter, is registered by this binding.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the one-time setup; because 0x2 & 0x3 is also nonzero, the same
                // first pass fills the text and the image.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and changes nothing.
        if (6 == variableId) {
            setCalendarItem((CalendarOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarItem(@Nullable CalendarOverviewPresenter CalendarItem) {
        updateRegistration(0, CalendarItem);
        this.mCalendarItem = CalendarItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeCalendarItem((CalendarOverviewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarItem(CalendarOverviewPresenter CalendarItem, int fieldId) {
        // Only a field id of 0 is acted on; a report with any other id returns false and leaves
        // the flags unchanged, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String entryHeaderText = null;
        java.lang.String bodyImageImageAltText = null;
        de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewPresenter calendarItem = mCalendarItem;
        java.lang.String bodyImageDefaultImage = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry entry = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage bodyImage = null;

        // Example: setCalendarItem leaves 0x1, so this chain runs; if the presenter, entry or
        // image is null, every later value stays null and is passed to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (calendarItem != null) {
                    // read CalendarItem.mEntry
                    entry = calendarItem.mEntry;
                }


                if (entry != null) {
                    // read entry.image
                    bodyImage = entry.getImage();
                    // read entry.headerText
                    entryHeaderText = entry.getHeaderText();
                }


                if (bodyImage != null) {
                    // read bodyImage.defaultImage
                    bodyImageDefaultImage = bodyImage.getDefaultImage();
                    // read bodyImage.altText
                    bodyImageImageAltText = bodyImage.getAltText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setScaleType(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entryHeaderText);
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView2, bodyImageDefaultImage, R.drawable.placeholder_16x9, null);
            // The content description is set only when the build SDK int is at least 4; below
            // that, the alt text is not applied.
            if(getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(bodyImageImageAltText);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewPresenter calendarItem = mCalendarItem;
        // calendarItem != null
        boolean calendarItemJavaLangObjectNull = false;



        // When no presenter is bound, a click does nothing.
        calendarItemJavaLangObjectNull = (calendarItem) != (null);
        if (calendarItemJavaLangObjectNull) {


            calendarItem.onOverviewItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CalendarItem
        flag 1 (0x2L): null
    flag mapping end*/
}
