/*
 * Binds one IImage to the gallery item's TouchImageView. setItem stores the item and sets bit 0x1,
 * and invalidateAll sets 0x2. When either bit is present, executeBindings copies the item's alt
 * text to the content description and loads its big image URL into the view. The item is not
 * registered as an observable, so a change inside an IImage shows only after setItem is called
 * again.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class GalleryItemBindingImpl extends GalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar has an id but no expression, so it is mapped by id to slot 2. Slot 1 is
        // the image view and slot 0 the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progressbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // General
    private long mDirtyFlags = -1;

    public GalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (de.solrerel.elbphilharmonieorchester.ui.views.TouchImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.touchImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 27 is accepted and routed to setItem; any other id returns false.
        if (27 == variableId) {
            setItem((de.solrerel.elbphilharmonieorchester.logic.model.IImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.solrerel.elbphilharmonieorchester.logic.model.IImage Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringItemAltText = null;
        java.lang.String itemBigImageUrl = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage item = mItem;

        // With a null item both values stay null, so the view gets a null content description and
        // setImageWithUrlString receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.bigImageUrl
                    itemBigImageUrl = item.getBigImageUrl();
                    // read item.altText
                    javaLangStringItemAltText = item.getAltText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.touchImageView.setContentDescription(javaLangStringItemAltText);
            }
            // The two trailing nulls fill the adapter's remaining parameters, which are left unset
            // here.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.touchImageView, itemBigImageUrl, null, null);
        }
    }
}
