/*
 * Binds six settable values (icon, visibility, background colour, click listener, text colour and
 * text) onto a root ConstraintLayout that holds an image view and a text view. Each setter stores
 * its value, sets one bit in mDirtyFlags under a lock, notifies its property id and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the changed values
 * into the views. invalidateAll sets a bit that every update block checks, and the constructor
 * ends with it, so the first pass writes every view.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class ViewActionButtonBindingImpl extends ViewActionButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three views into an array: index 0 is the root
        // ConstraintLayout, 1 the text view and 2 the image view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.appCompatImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. 0x40 is part of every mask in
                // executeBindings, so all six views are rewritten on the next pass.
                mDirtyFlags = 0x40L;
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
        // Dispatches by property id, using the same ids the setters pass to notifyPropertyChanged.
        // An unknown id changes nothing and returns false.
        if (24 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (26 == variableId) {
            setIsVisible((Boolean) variable);
        }
        else if (4 == variableId) {
            setBgColor((String) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setTextColor((Integer) variable);
        }
        else if (48 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Each setter sets only its own bit (here 0x1), so executeBindings updates only the
            // views that depend on it. The lock keeps this read-modify-write consistent with the
            // reset in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBgColor(@Nullable String BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // marks its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = mIcon;
        boolean isVisible = mIsVisible;
        java.lang.String bgColor = mBgColor;
        android.view.View.OnClickListener clickListener = mClickListener;
        Integer textColor = mTextColor;
        java.lang.String text = mText;

        boolean textColorBooleanNull = false;
        int textColorInt = 0;
        if ((dirtyFlags & 0x50L) != 0) {



                // read textColor == null
                textColorBooleanNull = (textColor) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(textColorBooleanNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {

                // read textColor == null ? black : textColor
                textColorInt = ViewDataBinding.safeUnbox(textColorBooleanNull
                        ? ViewDataBinding.getColorFromResource(this.text, R.color.black) : textColor);
        }
        // Each mask is the value's own bit plus 0x40. After setText alone only 0x20 is set, so
        // only the 0x60 block runs and the icon, listener, colours and visibility stay as they
        // are.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appCompatImageView, icon);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Background colour and visibility are both applied to the root view through the
            // ViewBindings helpers.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColor(this.mboundView0, bgColor);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.mboundView0, isVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, text);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.text.setTextColor(textColorInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): bgColor
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): textColor
        flag 5 (0x20L): text
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): textColor == null
        flag 8 (0x100L): textColor != null
    flag mapping end*/
}
