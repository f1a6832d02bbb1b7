/*
 * Binds a category separator row, whose single view is a TextView, to a
 * CurrentEntryOverviewPresenter. setCategory stores the presenter and marks it dirty, change
 * callbacks from the presenter or its mCategory string add further dirty bits, and executeBindings
 * later copies mCategory's current text into the TextView. mDirtyFlags is the shared state and is
 * guarded by synchronizing on this: bit 0x1 is the string, 0x2 the presenter and 0x4 a full
 * invalidation. executeBindings takes and clears the flags in one synchronized step, so a change
 * reported during a pass schedules another pass instead of being lost.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategorySeparatorSimpleBindingImpl extends CategorySeparatorSimpleBinding  {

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

    public CategorySeparatorSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects its 1 bound view into the array the private
        // constructor unpacks; there are no included layouts and no id-mapped views here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CategorySeparatorSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the presenter's mCategory string and slot 1 the
        // presenter itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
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
                // Assigning 0x4 instead of OR-ing it in still runs every guarded block in
                // executeBindings, because each block tests the 0x7 mask.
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
        // Only variable id 7 (category) is accepted; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // category
        if (7 == variableId) {
            setCategory((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Category) {
        // Slot 1 listens to the presenter itself, so an _all change on it sets 0x2 and rereads
        // mCategory on the next pass.
        updateRegistration(1, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases follow the slot numbers passed to updateRegistration; a fieldId other than
                // BR._all is ignored and returns false, so nothing is rebound.
                return onChangeCategoryMCategory((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeCategory((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryMCategory(de.renvivex.mvplib.util.ObservableString CategoryMCategory, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Category, int fieldId) {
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
        de.renvivex.mvplib.util.ObservableString categoryMCategory = null;
        de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter category = mCategory;
        java.lang.String categoryMCategoryGet = null;

        // 0x7 covers all three bits, so any change rereads the whole chain; a null presenter or a
        // null mCategory leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (category != null) {
                    // read category.mCategory
                    categoryMCategory = category.mCategory;
                }
                // Registering slot 0 on every pass follows whichever mCategory object the
                // presenter currently holds, and registering null when the presenter or its field
                // is missing stops listening to the old string.
                updateRegistration(0, categoryMCategory);


                if (categoryMCategory != null) {
                    // read category.mCategory.get()
                    categoryMCategoryGet = categoryMCategory.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryMCategoryGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category.mCategory
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
