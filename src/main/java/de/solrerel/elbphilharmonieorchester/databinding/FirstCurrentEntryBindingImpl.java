/*
 * Binds one current-entry row. The presenter set as category supplies an entry whose image, alt
 * text and author fill the row, and the presenter's mSelected observable picks the row background.
 * Setters and change callbacks only OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and redraws just the views whose
 * masks match. A click on the row wrapper goes through mCallback89 to _internalCallbackOnClick,
 * which calls onCurrentEntryClick on the current presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener;

public class FirstCurrentEntryBindingImpl extends FirstCurrentEntryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image wrapper is found by id and lands in slot 4 of the array that mapBindings
        // fills. The other bound views fill slots 0 to 3.
        sViewsWithIds.put(R.id.image_wrapper, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback89;

    public FirstCurrentEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FirstCurrentEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the category presenter and 1 for its mSelected
        // flag. These numbers match updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only flag 0x4. Both the 0x5 and 0x7 masks
                // in executeBindings contain that bit, so the next pass rebinds every view and
                // also runs the one-time listener and scale-type setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the row has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the category variable, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        // variable id of "category"
        if (7 == variableId) {
            setCategory((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Category) {
        // Moves observable slot 0 to the new presenter, so notifications from a replaced one stop
        // reaching this binding; null just clears the slot.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Flag 0x1 makes the next pass re-read the entry data and recompute the background,
            // but it does not re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers follow the updateRegistration calls: 0 is the presenter from
                // setCategory and 1 is mSelected registered in executeBindings. A true result
                // means a flag was set.
                return onChangeCategory((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) object, fieldId);
            case 1 :
                return onChangeCategoryMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Category, int fieldId) {
        // Only a whole-object notification counts; a change announced for a single presenter
        // property returns false and rebinds nothing.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryMSelected(androidx.databinding.ObservableBoolean CategoryMSelected, int fieldId) {
        // Marks flag 0x2. The 0x5 masks skip that bit, so only the background is redrawn.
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
            // The flags are copied and cleared under the lock, so bits a setter sets while this
            // pass runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String elementAudioVideoEntryImageAltText = null;
        java.lang.String elementAudioVideoEntryAuthor = null;
        int categorySelectedColor = 0;
        java.lang.String elementAudioVideoEntryImageBigImageUrl = null;
        androidx.databinding.ObservableBoolean categoryMSelected = null;
        de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter category = mCategory;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage elementAudioVideoEntryImage = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry elementAudioVideoEntry = null;
        boolean categoryMSelectedGet = false;

        // Mask 0x5 means category changed or a full rebind. Each read is null-guarded, so a null
        // presenter, entry or image leaves the strings null, and the views are bound with those
        // nulls.
        if ((dirtyFlags & 0x5L) != 0) {

                if (category != null) {
                    // read category.entry
                    elementAudioVideoEntry = category.getEntry();
                }


                if (elementAudioVideoEntry != null) {
                    // read category.entry.image
                    elementAudioVideoEntryImage = elementAudioVideoEntry.getImage();
                    // read category.entry.currentAuthor
                    elementAudioVideoEntryAuthor = elementAudioVideoEntry.getCurrentAuthor();
                }


                if (elementAudioVideoEntryImage != null) {
                    // read category.entry.image.altText
                    elementAudioVideoEntryImageAltText = elementAudioVideoEntryImage.getAltText();
                    // read category.entry.image.bigImageUrl
                    elementAudioVideoEntryImageBigImageUrl = elementAudioVideoEntryImage.getBigImageUrl();
                }
        }
        // Mask 0x7 adds the mSelected flag. Worked case: mSelected turns true and flag 0x2 is set.
        // Then 0x2 & 0x5 is 0, so the image and author are skipped, while 0x2 & 0x7 is nonzero, so
        // the color is recomputed as colorPrimary.
        if ((dirtyFlags & 0x7L) != 0) {



                if (category != null) {
                    // read category.mSelected
                    categoryMSelected = category.mSelected;
                }
                // Re-registers slot 1 each time this block runs, so the mSelected of the current
                // presenter is the one observed; a null value clears the slot.
                updateRegistration(1, categoryMSelected);


                // With no presenter or no mSelected the value stays false and the row gets the
                // white background.
                if (categoryMSelected != null) {
                    // read category.mSelected.get()
                    categoryMSelectedGet = categoryMSelected.get();
                }
            // Bits 0x10 and 0x8 record whether mSelected was true or false; they are set on the
            // local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(categoryMSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read category.mSelected.get() ? @color/colorPrimary : @color/white
                categorySelectedColor = categoryMSelectedGet ? getColorFromResource(mboundView1, R.color.colorPrimary) : getColorFromResource(mboundView1, R.color.white);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(elementAudioVideoEntryImageAltText);
            }
            // The big image URL is handed to ImageViewBindings together with placeholder_16x9; a
            // null URL is passed through unchanged.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.image, elementAudioVideoEntryImageBigImageUrl, R.drawable.placeholder_16x9, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, elementAudioVideoEntryAuthor);
        }
        // Flag 0x4 is set only by invalidateAll, including the constructor's call. So the scale
        // type and the click listener are applied on full rebinds, not on every category or
        // selection change.
        if ((dirtyFlags & 0x4L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setScaleType(this.image, true);
            this.mboundView1.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(categorySelectedColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // category
        de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter category = mCategory;
        // category != null
        boolean categoryJavaLangObjectNull = false;



        // sourceId is not consulted because this binding has a single click callback. A click
        // while no presenter is set does nothing.
        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {




            category.onCurrentEntryClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): category.mSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): category.mSelected.get() is false
        flag 4 (0x10L): category.mSelected.get() is true
    flag mapping end*/
}
