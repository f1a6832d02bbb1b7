/*
 * Binds the main screen's two presenters to its layout: MainPresenter goes to two included
 * bindings (menu items and status bar background), NavMenuPresenter to the menu items, a top
 * margin comes from the status bar height, and a click closes the drawer. Setters and change
 * notifications set bits in mDirtyFlags; executeBindings takes and clears them, updates only what
 * those bits cover, then runs the pending work of both included bindings in the same pass.
 * invalidateAll and hasPendingBindings also reach into the included bindings, so a full rebind or
 * a pending check covers them as well.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 1 (sideMenu) includes statusbar_background into slot 6, and slot
        // 2 (a LinearLayout) includes nav_menu_items into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"statusbar_background"},
            new int[] {6},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.statusbar_background});
        sIncludes.setIncludes(2, 
            new String[] {"nav_menu_items"},
            new int[] {5},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.nav_menu_items});
        // Views found by id land in slots 7 to 9: the content view, the splash screen and an image
        // view, passed on to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.content_view, 7);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.splashScreen, 8);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.imageView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * mboundView1 is the status bar background binding included under the side menu; it receives
     * MainPresenter but never NavMenuPresenter.
     */
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 navMenuPresenter, 1 presenter, 2 menuItems, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (de.solrerel.elbphilharmonieorchester.databinding.NavMenuItemsBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) bindings[6];
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.menuItems);
        this.sideMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bit 0x8 alone, which every mask in executeBindings includes, so
        // both presenters (still null) are pushed down and the margin and click listener are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; both included bindings are invalidated too and are
                // called without a null check, so both includes must be present in the inflated
                // layout.
                mDirtyFlags = 0x8L;
        }
        menuItems.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since executeBindings
        // runs it.
        if (menuItems.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than the two presenters returns false.
        if (de.solrerel.elbphilharmonieorchester.BR.navMenuPresenter == variableId) {
            setNavMenuPresenter((de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter) variable);
        }
        else if (de.solrerel.elbphilharmonieorchester.BR.presenter == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavMenuPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter NavMenuPresenter) {
        // Slot 0 follows the NavMenuPresenter, so its _all notifications set bit 0x1 through
        // onChangeNavMenuPresenter.
        updateRegistration(0, NavMenuPresenter);
        this.mNavMenuPresenter = NavMenuPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.solrerel.elbphilharmonieorchester.BR.navMenuPresenter);
        super.requestRebind();
    }
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.MainPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(de.solrerel.elbphilharmonieorchester.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenuPresenter((de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.MainPresenter) object, fieldId);
            case 2 :
                return onChangeMenuItems((de.solrerel.elbphilharmonieorchester.databinding.NavMenuItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenuPresenter(de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter NavMenuPresenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.MainPresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuItems(de.solrerel.elbphilharmonieorchester.databinding.NavMenuItemsBinding MenuItems, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter navMenuPresenter = mNavMenuPresenter;
        de.solrerel.elbphilharmonieorchester.presenter.MainPresenter presenter = mPresenter;
        // 0xa covers a new MainPresenter (0x2) or a full rebind (0x8); both included bindings
        // receive it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.menuItems.setPresenter(presenter);
            this.mboundView1.setPresenter(presenter);
        }
        // 0x9: the menu items get the NavMenuPresenter when it changes or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

            this.menuItems.setNavMenuPresenter(navMenuPresenter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Sets mboundView3's top margin to the status bar height DeviceHelper returns for the
            // root's context, only on full rebinds, so a presenter change does not recompute it.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginTop(this.mboundView3, de.solrerel.elbphilharmonieorchester.util.DeviceHelper.getStatusBarHeight(getRoot().getContext()));
            // Clicks on mboundView4 go to _internalCallbackOnClick, which closes the drawer.
            this.mboundView4.setOnClickListener(mCallback37);
        }
        // Runs after the setters above, so the included bindings apply the presenters they just
        // received in this same pass instead of waiting for their own rebind.
        executeBindingsOn(menuItems);
        executeBindingsOn(mboundView1);
    }
    /**
     * Only one callback (sourceId 1) exists, so sourceId is not checked; the NavMenuPresenter is
     * read once into a local before the null check.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter navMenuPresenter = mNavMenuPresenter;
        // navMenuPresenter != null
        boolean navMenuPresenterJavaLangObjectNull = false;



        navMenuPresenterJavaLangObjectNull = (navMenuPresenter) != (null);
        if (navMenuPresenterJavaLangObjectNull) {


            // Without a bound NavMenuPresenter the click is ignored.
            navMenuPresenter.onCloseDrawer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuPresenter
        flag 1 (0x2L): presenter
        flag 2 (0x4L): menuItems
        flag 3 (0x8L): null
    flag mapping end*/
}
