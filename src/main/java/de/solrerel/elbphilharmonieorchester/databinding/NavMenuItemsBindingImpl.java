/*
 * Binds a navigation menu of eleven tappable entries (nine TextViews and two FrameLayouts), two
 * ImageViews and a root LinearLayout to two presenter variables. Setting a presenter, or a change
 * reported by a presenter or by the MainPresenter's isLiveOrchester and isLiveInApp
 * ObservableBooleans, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, re-registers the booleans it reads, and sets each ImageView's visibility
 * from one of them. Click listeners are attached only on the full-invalidate bit, and every click
 * goes through _internalCallbackOnClick to NavMenuPresenter.onNavigate with the clicked view.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import de.renvivex.mvplib.bindings.BindingConversions;

public class NavMenuItemsBindingImpl extends NavMenuItemsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Both null: mapBindings gets no included layouts and no extra id map, so the 14 slots are
     * filled only from the layout's own binding markers.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden from presenter.isLiveInApp in executeBindings.
     */
    private final android.widget.ImageView mboundView4;
    /**
     * Shown or hidden from presenter.isLiveOrchester in executeBindings.
     */
    private final android.widget.ImageView mboundView8;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback72;
    /**
     * mCallback62 carries source id 1, and each higher number adds one, up to mCallback72 with id
     * 11. The id is only handed back to _internalCallbackOnClick, where all eleven ids do the same
     * thing.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks root and returns an array of 14 views indexed by binding slot, which the
     * private constructor casts into typed fields.
     */
    public NavMenuItemsBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NavMenuItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 and 1 for the two presenters, 2 and 3 for
        // isLiveOrchester and isLiveInApp, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker used by mapBindings, leaving the view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.navAktuelles.setTag(null);
        this.navDatenschutz.setTag(null);
        this.navEinstellungen.setTag(null);
        this.navHilfe.setTag(null);
        this.navHome.setTag(null);
        this.navImpressum.setTag(null);
        this.navKontakt.setTag(null);
        this.navKonzertErleben.setTag(null);
        this.navKonzertkalender.setTag(null);
        this.navLiveInDerApp.setTag(null);
        this.navSendetermine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 8);
        mCallback67 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 6);
        mCallback65 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 4);
        mCallback64 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        mCallback72 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 11);
        mCallback62 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback70 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 9);
        mCallback68 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 7);
        mCallback66 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 5);
        mCallback63 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        mCallback71 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 10);
        // Runs after the listeners exist, because the first executeBindings pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x10 is set, and since masks 0x1e, 0x16 and
                // 0x1a all contain 0x10, a full pass still reads both booleans and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; this layout includes no child bindings, so there is
        // nothing else to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setNavMenuPresenter((de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter) variable);
        }
        else if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener to the new presenter, so its change
     * notifications reach onFieldChange case 0. Bit 0x1 falls in none of the masks in
     * executeBindings, so this setter changes no view; the click path reads mNavMenuPresenter at
     * click time instead.
     */
    public void setNavMenuPresenter(@androidx.annotation.Nullable de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter NavMenuPresenter) {
        updateRegistration(0, NavMenuPresenter);
        this.mNavMenuPresenter = NavMenuPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in masks 0x16 and 0x1a, so the next pass re-reads both booleans from the new
     * presenter and re-registers slots 2 and 3. With a null presenter both stay false and both
     * image views get convertBooleanToVisibility(false).
     */
    public void setPresenter(@androidx.annotation.Nullable de.solrerel.elbphilharmonieorchester.presenter.MainPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
                return onChangePresenterIsLiveOrchester((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterIsLiveInApp((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenuPresenter(de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter NavMenuPresenter, int fieldId) {
        // Only a notification for BR._all marks the slot dirty; a change reported for a single
        // named property of the presenter returns false and triggers nothing.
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
    private boolean onChangePresenterIsLiveOrchester(androidx.databinding.ObservableBoolean PresenterIsLiveOrchester, int fieldId) {
        // ObservableBoolean.set reports its change through notifyChange, which uses BR._all, so a
        // change of value lands here and sets 0x4.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLiveInApp(androidx.databinding.ObservableBoolean PresenterIsLiveInApp, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets its bit for the following pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.MainPresenter presenter = mPresenter;
        // read presenter.isLiveOrchester
        androidx.databinding.ObservableBoolean presenterIsLiveOrchester = null;
        // read presenter.isLiveOrchester.get()
        boolean presenterIsLiveOrchesterGet = false;
        // read presenter.isLiveInApp
        androidx.databinding.ObservableBoolean presenterIsLiveInApp = null;
        // read presenter.isLiveInApp.get()
        boolean presenterIsLiveInAppGet = false;

        // 0x1e covers presenter, both booleans and full invalidate. When only 0x1 is set, all
        // reads are skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x16 is 0x2 | 0x4 | 0x10. Example: dirtyFlags 0x4 gives 0x4 & 0x16 = 0x4 but 0x4 &
            // 0x1a = 0, so only this branch and the mboundView8 update run.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLiveOrchester
                        presenterIsLiveOrchester = presenter.isLiveOrchester;
                    }
                    // Registers even when the value is null, which drops the listener from any
                    // earlier ObservableBoolean, so the old presenter's value no longer triggers
                    // rebinds.
                    updateRegistration(2, presenterIsLiveOrchester);

                    if (presenterIsLiveOrchester != null) {
                        // read presenter.isLiveOrchester.get()
                        presenterIsLiveOrchesterGet = presenterIsLiveOrchester.get();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: a new presenter, an isLiveInApp change, or a full
            // invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (presenter != null) {
                        // read presenter.isLiveInApp
                        presenterIsLiveInApp = presenter.isLiveInApp;
                    }
                    updateRegistration(3, presenterIsLiveInApp);

                    if (presenterIsLiveInApp != null) {
                        // read presenter.isLiveInApp.get()
                        presenterIsLiveInAppGet = presenterIsLiveInApp.get();
                    }
            }
        }
        // The same masks are tested again, so each image view is updated only when its own input
        // changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsLiveInAppGet));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView8.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsLiveOrchesterGet));
        }
        // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after
        // later full invalidates, never on a presenter change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.navAktuelles.setOnClickListener(mCallback65);
            this.navDatenschutz.setOnClickListener(mCallback71);
            this.navEinstellungen.setOnClickListener(mCallback68);
            this.navHilfe.setOnClickListener(mCallback69);
            this.navHome.setOnClickListener(mCallback62);
            this.navImpressum.setOnClickListener(mCallback72);
            this.navKontakt.setOnClickListener(mCallback70);
            this.navKonzertErleben.setOnClickListener(mCallback66);
            this.navKonzertkalender.setOnClickListener(mCallback63);
            this.navLiveInDerApp.setOnClickListener(mCallback64);
            this.navSendetermine.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // every menu entry navigates through the same presenter method
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                // localize variables for thread safety
                // navMenuPresenter
                de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter navMenuPresenter = mNavMenuPresenter;
                // navMenuPresenter != null
                boolean navMenuPresenterJavaLangObjectNull = false;

                // The presenter is read once into a local and null-checked, so a click before
                // navMenuPresenter is set, or after it is set to null, does nothing.
                navMenuPresenterJavaLangObjectNull = (navMenuPresenter) != (null);
                if (navMenuPresenterJavaLangObjectNull) {

                    // sourceId is not passed on, so onNavigate can tell the entries apart only
                    // from the clicked view.
                    navMenuPresenter.onNavigate(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuPresenter
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.isLiveOrchester
        flag 3 (0x8L): presenter.isLiveInApp
        flag 4 (0x10L): null
    flag mapping end*/
}
