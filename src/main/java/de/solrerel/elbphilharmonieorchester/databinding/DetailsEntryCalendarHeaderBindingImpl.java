/*
 * Shows a CalendarDetailsEntryHeader in a header row. The row has an image loaded from mImgUrl
 * with alt text from the presenter's image, title, date and location texts that hide when empty,
 * and a divider view. Clicks on the inner ConstraintLayout go through mCallback35 to
 * _internalCallbackOnClick and then to presenter.onHeaderClick. Each observed value has a local id
 * (date 0, image url 1, location 2, title 3, presenter 4), and a change to it sets bit 0x1, 0x2,
 * 0x4, 0x8 or 0x10, with 0x20 for invalidateAll. executeBindings reads only the values whose bits
 * are set and writes only the views they feed.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.BR;

/**
 * Implementing this listener lets the OnClickListener built in the constructor route clicks back
 * into _internalCallbackOnClick.
 */
public class DetailsEntryCalendarHeaderBindingImpl extends DetailsEntryCalendarHeaderBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These are the views at mapped indexes 1 to 6: 1 gets the click listener, 2 the image, 3 the
     * title, 4 the divider, 5 the date and 6 the location, as executeBindings writes them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView1 only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public DetailsEntryCalendarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped by index 0 to 6, with index 0 the root LinearLayout. The 5 passed
        // to super is the number of observed local fields: four strings plus the presenter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailsEntryCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each tag is cleared once mapping has found the view, and setRootTag then ties this
        // binding to the root.
        this.calendarDetailsHeader.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // mCallback35 is set before invalidateAll queues the first pass, and that pass is what
        // attaches it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every view mask below (0x30, 0x31, 0x32, 0x34, 0x38, 0x3d), so a
                // full rebind refreshes every view. It is also the only bit that sets the click
                // listener and the scale type.
                mDirtyFlags = 0x20L;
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
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader Presenter) {
        // Registers the presenter at local id 4, where only a BR._all change is acted on. Its
        // date, image url, location and title fields are registered one by one inside
        // executeBindings.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is in every value mask, so a new presenter reloads all texts, the image, the
            // alt text and the divider. The click listener stays bound from the first pass and
            // reads mPresenter when the view is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMDate((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMImgUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMLocation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMDate(de.renvivex.mvplib.util.ObservableString PresenterMDate, int fieldId) {
        // Only a BR._all notification counts. Any other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImgUrl(de.renvivex.mvplib.util.ObservableString PresenterMImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMLocation(de.renvivex.mvplib.util.ObservableString PresenterMLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTitle(de.renvivex.mvplib.util.ObservableString PresenterMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Bits 0x40 to 0x200 are never stored in mDirtyFlags. They are set only in this local
            // copy, to record which branch of the divider condition applies.
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader presenter = mPresenter;
        boolean dividerVisible = false;
        java.lang.String presenterMTitleGet = null;
        de.renvivex.mvplib.util.ObservableString presenterMDate = null;
        boolean presenterMDateNotEmpty;
        de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener presenterRefreshTintListener;
        java.lang.String presenterMImgUrlGet;
        androidx.databinding.ObservableField<java.lang.String> presenterMLocation;
        java.lang.String presenterMLocationGet;
        boolean presenterMLocationNotEmpty;
        boolean presenterMTitleNotEmpty;
        java.lang.String presenterImageAltText;
        java.lang.String presenterMDateGet;

        // Mask 0x3f covers every stored bit. When none is set, the else branch nulls all values,
        // and no view is written, because every write below sits behind a mask inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (presenter != null) {
                        // read presenter.mDate
                        presenterMDate = presenter.mDate;
                    }
                    // Registering here points the listener at local id 0 to the current
                    // presenter's mDate, so a replaced presenter's date no longer triggers
                    // rebinds. The other fields are handled the same way below.
                    updateRegistration(0, presenterMDate);


                    if (presenterMDate != null) {
                        // read presenter.mDate.get()
                        presenterMDateGet = presenterMDate.get();
                    }
                    else {
                        presenterMDateGet = null;
                    }

                    // read !android.text.TextUtils.isEmpty(presenter.mDate.get())
                    presenterMDateNotEmpty = !android.text.TextUtils.isEmpty(presenterMDateGet);
                if((dirtyFlags & 0x80L) != 0) {
                    if(presenterMDateNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                presenterMDateNotEmpty = false;
                presenterMDate = null;
                presenterMDateGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> presenterMImgUrl;

                    if (presenter != null) {
                        // read presenter.mImgUrl
                        presenterMImgUrl = presenter.mImgUrl;
                        // read presenter.mRefreshTintListener
                        presenterRefreshTintListener = presenter.mRefreshTintListener;
                    }
                    else {
                        presenterMImgUrl = null;
                        presenterRefreshTintListener = null;
                    }
                    // The refresh tint listener is read with the url and passed to the image
                    // loader, but it has no registration of its own. Only an url change, a new
                    // presenter or a full rebind redoes the image.
                    updateRegistration(1, presenterMImgUrl);


                    // read presenter.mImgUrl.get()
                    presenterMImgUrlGet = presenterMImgUrl != null ? presenterMImgUrl.get() : null;
            }
            else {
                presenterMImgUrlGet = null;
                presenterRefreshTintListener = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (presenter != null) {
                        // read presenter.mLocation
                        presenterMLocation = presenter.mLocation;
                    }
                    else {
                        presenterMLocation = null;
                    }
                    updateRegistration(2, presenterMLocation);


                    if (presenterMLocation != null) {
                        // read presenter.mLocation.get()
                        presenterMLocationGet = presenterMLocation.get();
                    }
                    else {
                        presenterMLocationGet = null;
                    }

                    // read !android.text.TextUtils.isEmpty(presenter.mLocation.get())
                    presenterMLocationNotEmpty = !android.text.TextUtils.isEmpty(presenterMLocationGet);
            }
            else {
                presenterMLocationNotEmpty = false;
                presenterMLocation = null;
                presenterMLocationGet = null;
            }
            // Mask 0x30 holds only the presenter and full-rebind bits. getImage has no
            // registration, so the alt text is read again only when the presenter is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                de.solrerel.elbphilharmonieorchester.logic.model.IImage presenterImage;

                    if (presenter != null) {
                        // read presenter.image
                        presenterImage = presenter.getImage();
                    }
                    else {
                        presenterImage = null;
                    }


                    if (presenterImage != null) {
                        // read presenter.image.altText
                        presenterImageAltText = presenterImage.getAltText();
                    }
                    else {
                        presenterImageAltText = null;
                    }
            }
            else {
                presenterImageAltText = null;
            }
            // Mask 0x3d joins the title, date, location, presenter and full-rebind bits (0x8, 0x1,
            // 0x4, 0x10, 0x20), because the divider depends on all three strings. Only the image
            // url bit 0x2 is left out.
            if ((dirtyFlags & 0x3dL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> presenterMTitle;

                    if (presenter != null) {
                        // read presenter.mTitle
                        presenterMTitle = presenter.mTitle;
                    }
                    else {
                        presenterMTitle = null;
                    }
                    // Re-registered at local id 3 on each pass, so title changes on the current
                    // presenter set 0x8.
                    updateRegistration(3, presenterMTitle);


                    if (presenterMTitle != null) {
                        // read presenter.mTitle.get()
                        presenterMTitleGet = presenterMTitle.get();
                    }

                    // read !android.text.TextUtils.isEmpty(presenter.mTitle.get())
                    presenterMTitleNotEmpty = !android.text.TextUtils.isEmpty(presenterMTitleGet);
                if((dirtyFlags & 0x3dL) != 0) {
                    // Records the title outcome in the local flags: 0x80 when the title has text,
                    // which leads to the date and location checks below, and 0x40 otherwise.
                    if(presenterMTitleNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                presenterMTitleNotEmpty = false;
            }
        }
        else {
            presenterMTitleNotEmpty = false;
            presenterMDateNotEmpty = false;
            presenterMLocationNotEmpty = false;
            presenterImageAltText = null;
            presenterMImgUrlGet = null;
            presenterRefreshTintListener = null;
            presenterMTitleGet = null;
            presenterMLocation = null;
            presenterMLocationGet = null;
            presenterMDateGet = null;
        }
        // the title is shown, so the divider depends on date and location
        if ((dirtyFlags & 0x80L) != 0) {

                // Reads mDate again, which re-registers local id 0. It records 0x200 for a
                // non-empty date or 0x100 for an empty one, so the location is checked only when
                // the date cannot decide.
                if (presenter != null) {
                    // read presenter.mDate
                    presenterMDate = presenter.mDate;
                }
                updateRegistration(0, presenterMDate);


                if (presenterMDate != null) {
                    // read presenter.mDate.get()
                    presenterMDateGet = presenterMDate.get();
                }

                presenterMDateNotEmpty = !android.text.TextUtils.isEmpty(presenterMDateGet);
            if((dirtyFlags & 0x80L) != 0) {
                if(presenterMDateNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the date is empty, so the location decides
        if ((dirtyFlags & 0x100L) != 0) {

                // Reached only with a shown title and an empty date, where the location's
                // emptiness settles the divider.
                if (presenter != null) {
                    // read presenter.mLocation
                    presenterMLocation = presenter.mLocation;
                }
                updateRegistration(2, presenterMLocation);


                if (presenterMLocation != null) {
                    // read presenter.mLocation.get()
                    presenterMLocationGet = presenterMLocation.get();
                }

                presenterMLocationNotEmpty = !android.text.TextUtils.isEmpty(presenterMLocationGet);
        }
        // Worked example: title "Gala", date "" and location "Foyer" set 0x80 and then 0x100, so
        // this takes presenterMLocationNotEmpty, which is true, and the divider shows. With an
        // empty title, 0x80 is never set, this is false, and the divider stays hidden.
        boolean dateOrLocationNotEmpty = (dirtyFlags & 0x80L) != 0 ? (presenterMDateNotEmpty ? true : presenterMLocationNotEmpty) : false;
        if ((dirtyFlags & 0x3dL) != 0 && presenterMTitleNotEmpty) {
            dividerVisible = dateOrLocationNotEmpty;
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The click listener and scale type depend on no presenter value, so they are set
                // only on a full rebind.
                this.mboundView1.setOnClickListener(mCallback35);
                de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setScaleType(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // Reached only under mask 0x30, so the image description changes with the
                // presenter and not with any observed string.
                this.mboundView2.setContentDescription(presenterImageAltText);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the url, placeholder_16x9 as the placeholder drawable, and the tint listener.
            // With a null presenter, both the url and the listener are null.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView2, presenterMImgUrlGet, de.solrerel.elbphilharmonieorchester.R.drawable.placeholder_16x9, presenterRefreshTintListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterMTitleGet);
            // Mask 0x38 leaves out the date and location bits, because the title view depends only
            // on the title. An empty or null title turns presenterMTitleNotEmpty false, and
            // BindingConversions maps that to the visibility.
            this.mboundView3.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMTitleNotEmpty));
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The divider uses 0x3d instead of 0x38, because dividerVisible also depends on the
            // date and location.
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(dividerVisible));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterMDateGet);
            // The date view's visibility follows presenterMDateNotEmpty, computed in the 0x31
            // block or again in the 0x80 block. Both read the same mDate.
            this.mboundView5.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMDateNotEmpty));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterMLocationGet);
            // The location text and visibility use mask 0x34, so only a location change, a new
            // presenter or a full rebind updates them.
            this.mboundView6.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMLocationNotEmpty));
        }
    }
    /**
     * Called through mCallback35, the only callback built here, so sourceId is not checked. The
     * clicked view is passed on to presenter.onHeaderClick, and with no presenter the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onHeaderClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
