/*
 * Binds the home fragment layout to a HomePresenter and a FragmentManager: it fills the view pager
 * with the presenter's items, tints the menu and search icons by the presenter's dark flags, shows
 * a live-event frame and forwards three clicks to the presenter. Setters and property or list
 * changes set bits in mDirtyFlags. executeBindings copies and clears those bits, reads only the
 * presenter values whose bits are set, applies them to the views and then runs the two included
 * bindings. Clicks arrive through numbered OnClickListener instances that call back into
 * _internalCallbackOnClick.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.presenter.HomePresenter;

/**
 * Implementing the listener lets one method handle all three clicks, told apart by the source id
 * each OnClickListener was built with.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * The root (slot 0) includes the loading/error state at binding index 7 and the status bar
     * background at index 8, out of 11 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The image_height and pager_indicator views are found by id at indices 9 and 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state", "statusbar_background"},
            new int[] {7, 8},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state,
                de.solrerel.elbphilharmonieorchester.R.layout.statusbar_background});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.image_height, 9);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.pager_indicator, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView01;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding mboundView02;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the presenter, 1 its mItems list. The image_height
        // view goes to the container parameter and layoutBackground gets null, so that field is
        // null for this layout.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , null
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        // Clears the marker tags mapBindings used on the base-class views, as for the views above.
        this.menuIcon.setTag(null);
        this.pager.setTag(null);
        this.pictureShadowGradient.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        mCallback54 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        mCallback53 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x47, 0x51, 0x61, 0x49, 0x41
                // and 0x40), so a full pass follows.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags and need their own invalidate.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 maps to the presenter and 19 to the fragment manager; any other id returns false.
        if (36 == variableId) {
            setPresenter((HomePresenter) variable);
        }
        else if (19 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomePresenter Presenter) {
        // Moves the property listener in slot 0 to the new presenter so its later changes reach
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        // No listener is registered here, only the reference stored; bit 0x4 lies in mask 0x47, so
        // the pager items are set again with the new manager.
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the presenter's mItems list, registered in executeBindings; any change to that
        // list marks bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((HomePresenter) object, fieldId);
            case 1 :
                return onChangePresenterMItems((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(HomePresenter Presenter, int fieldId) {
        // fieldId 0 means every property changed and marks the whole presenter; 12, 13 and 29 mark
        // darkMenu, darkSearch and liveEvent, per the flag mapping below. Any other property
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMItems(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry> PresenterMItems, int fieldId) {
        // List changes are reported with fieldId 0; bit 0x2 falls in mask 0x47, so the pager
        // receives the list again.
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
        // Copy and clear under the lock so changes that arrive during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at defaults, so with a null presenter the icons get the dark tint, the
        // pager gets null items with phone false, and the live frame is hidden.
        int presenterDarkMenuAndroidColorTintMenuBrightAndroidColorTintMenuDark = 0;
        int presenterDarkSearchAndroidColorTintMenuBrightAndroidColorTintMenuDark = 0;
        boolean presenterPhone = false;
        boolean presenterDarkMenu = false;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        java.lang.Object presenterLiveEvent = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry> presenterMItems = null;
        boolean presenterDarkSearch = false;
        boolean presenterLiveEventJavaLangObjectNull = false;
        de.solrerel.elbphilharmonieorchester.presenter.HomePresenter presenter = mPresenter;

        // Mask 0x47: new presenter, list change, new fragment manager or invalidate.
        if ((dirtyFlags & 0x47L) != 0) {

                if (presenter != null) {
                    // read presenter.mItems
                    presenterMItems = presenter.mItems;
                    // read presenter.isPhone()
                    presenterPhone = presenter.isPhone();
                }
                // Re-registering on each pass moves the list listener to whatever list the
                // presenter now holds, or drops it when the presenter is null, so later changes of
                // that list set bit 0x2.
                updateRegistration(1, presenterMItems);
        }
        // Mask 0x51: new presenter, darkSearch change or invalidate; darkSearch true picks
        // tint_menu_bright, false picks tint_menu_dark, resolved through the search icon's
        // context.
        if ((dirtyFlags & 0x51L) != 0) {

                if (presenter != null) {
                    // read presenter.darkSearch
                    presenterDarkSearch = presenter.isDarkSearch();
                }
            if((dirtyFlags & 0x51L) != 0) {
                if(presenterDarkSearch) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (presenter.darkSearch) ? (@color/tint_menu_bright) : (@color/tint_menu_dark)
                presenterDarkSearchAndroidColorTintMenuBrightAndroidColorTintMenuDark = ((presenterDarkSearch) ? (getColorFromResource(searchIcon, R.color.tint_menu_bright)) : (getColorFromResource(searchIcon, R.color.tint_menu_dark)));
        }
        // Mask 0x61: new presenter, liveEvent change or invalidate; e.g. liveEvent set from null
        // to an object fires field 29, sets 0x20, and 0x20 & 0x61 != 0 makes the live frame
        // visible.
        if ((dirtyFlags & 0x61L) != 0) {

                if (presenter != null) {
                    // read presenter.liveEvent
                    presenterLiveEvent = presenter.getLiveEvent();
                }


                // read presenter.liveEvent != null
                presenterLiveEventJavaLangObjectNull = (presenterLiveEvent) != (null);
        }
        // Mask 0x49 does the same for darkMenu, resolving the color through the menu icon's
        // context.
        if ((dirtyFlags & 0x49L) != 0) {

                if (presenter != null) {
                    // read presenter.darkMenu
                    presenterDarkMenu = presenter.isDarkMenu();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(presenterDarkMenu) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (presenter.darkMenu) ? (@color/tint_menu_bright) : (@color/tint_menu_dark)
                presenterDarkMenuAndroidColorTintMenuBrightAndroidColorTintMenuDark = ((presenterDarkMenu) ? (getColorFromResource(menuIcon, R.color.tint_menu_bright)) : (getColorFromResource(menuIcon, R.color.tint_menu_dark)));
        }
        // The included bindings need only the presenter object, so only a new presenter or an
        // invalidate (0x41) reaches them.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView01.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(presenterLiveEventJavaLangObjectNull));
        }
        // Only an invalidate (0x40) runs this block, so listeners and the shadow height are set
        // once per full pass, not on each presenter change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback55);
            this.menuIcon.setOnClickListener(mCallback53);
            // The shadow gradient is three action bar heights tall; an action bar height of 56
            // gives 168.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setHeight(this.pictureShadowGradient, de.solrerel.elbphilharmonieorchester.util.DeviceHelper.getActionbarHeight(getRoot().getContext()) * 3.0F);
            this.searchIcon.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // setTintAnimation receives the resolved color int, not the resource id.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTintAnimation(this.menuIcon, presenterDarkMenuAndroidColorTintMenuBrightAndroidColorTintMenuDark);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // The adapter is named by its class name and gets the fragment manager and the phone
            // flag; with a null presenter the items passed are null.
            de.solrerel.elbphilharmonieorchester.bindings.ViewPagerBindings.setItems(this.pager, presenterMItems, "de.solrerel.elbphilharmonieorchester.ui.adapter.HomeAdapter", fragmentManager, presenterPhone);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTintAnimation(this.searchIcon, presenterDarkSearchAndroidColorTintMenuBrightAndroidColorTintMenuDark);
        }
        // Included bindings run last so they see the presenter set above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.HomePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once into a local before the switch, so a setPresenter on another
        // thread cannot turn it null between the check and the call; with no presenter the click
        // is dropped.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onClickLive(getRoot().getContext())
                if (presenterJavaLangObjectNull) {


                    // Source 3 is the floating action button; onClickLive gets the root view's
                    // context.
                    presenter.onClickLive(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onClickSearch()
                if (presenterJavaLangObjectNull) {


                    // Source 2 is the search icon.
                    presenter.onClickSearch();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onClickMenu()
                if (presenterJavaLangObjectNull) {


                    // Source 1 is the menu icon.
                    presenter.onClickMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.mItems
        flag 2 (0x4L): fragmentManager
        flag 3 (0x8L): presenter.darkMenu
        flag 4 (0x10L): presenter.darkSearch
        flag 5 (0x20L): presenter.liveEvent
        flag 6 (0x40L): null
        flag 7 (0x80L): presenter.darkSearch ? @color/tint_menu_bright : @color/tint_menu_dark
        flag 8 (0x100L): presenter.darkSearch ? @color/tint_menu_bright : @color/tint_menu_dark
        flag 9 (0x200L): presenter.darkMenu ? @color/tint_menu_bright : @color/tint_menu_dark
        flag 10 (0x400L): presenter.darkMenu ? @color/tint_menu_bright : @color/tint_menu_dark
    flag mapping end*/
}
