/*
 * Binds a GalleryPresenter to the gallery screen: a view pager of images, a toolbar with a counter
 * string and a back button, and an overlay with caption and credit texts whose visibility follows
 * the presenter's isVisible flag. Setters and observable change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the presenter's current values and updates only the views whose bits are set. Each
 * observable the presenter exposes sits in its own listener slot, 0 through 5, and onFieldChange
 * routes a change by that slot to its bit.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

/**
 * Implements the click listener interface so the single back-button callback created in the
 * constructor reports back through _internalCallbackOnClick.
 */
public class ActivityGalleryBindingImpl extends ActivityGalleryBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra id lookups, so every bound
     * view comes from the seven slots mapBindings fills.
     */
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
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView5 shows the presenter's credit text; its visibility depends on the overlay being
     * visible and that text being non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    /**
     * mapBindings walks the inflated hierarchy once and returns the views in slots 0 to 6, which
     * the private constructor then unpacks.
     */
    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots, one per observable the presenter exposes; slot numbers must match
        // the updateRegistration calls and the onFieldChange switch. Slot 0 of the mapped views is
        // the root FrameLayout, and slots 2 and 5 are kept only by this class.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageCreditText.setTag(null);
        this.mainPager.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.root.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarTitle.setTag(null);
        // Marks the root with this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback76 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Starts a full first bind: invalidateAll replaces the all-ones start value with bit 0x40
        // alone, and every mask in executeBindings includes 0x40, so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full rebind, not any single property; it is also the only
                // bit that sets the back button's listener and tint.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x40 after invalidateAll, counts as pending;
            // executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known here; any other id returns false so the caller can
        // tell the variable was not bound.
        if (de.solrerel.elbphilharmonieorchester.BR.presenter == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter Presenter) {
        // Moves listener slot 0 to the new presenter, so its property notifications reach
        // onFieldChange as local field 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone re-reads every presenter-derived value, since each mask in
            // executeBindings except the plain 0x40 check includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(de.solrerel.elbphilharmonieorchester.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 presenter, 1 captionText, 2
        // isVisible, 3 counterString, 4 images, 5 creditText; a true result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter) object, fieldId);
            case 1 :
                return onChangePresenterCaptionText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterCounterString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterImages((androidx.databinding.ObservableArrayList<de.solrerel.elbphilharmonieorchester.logic.model.IImage>) object, fieldId);
            case 5 :
                return onChangePresenterCreditText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter Presenter, int fieldId) {
        // An _all change is treated like a new presenter, so everything is read again.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // A presenter notification with field id 26 marks only the isVisible bit, and one with
            // id 10 only the counterString bit, so just that value is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids from the presenter are ignored and cause no rebind.
        return false;
    }
    /**
     * Each per-observable handler sets its own bit only for an _all notification and otherwise
     * returns false, so no rebind follows.
     */
    private boolean onChangePresenterCaptionText(de.renvivex.mvplib.util.ObservableString PresenterCaptionText, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsVisible(androidx.databinding.ObservableBoolean PresenterIsVisible, int fieldId) {
        // Example: isVisible turning false sets 0x4; executeBindings then matches 0x67, 0x65, 0x45
        // and 0x47 but not 0x43 or 0x61, so the overlay, caption and credit views go INVISIBLE
        // while their texts stay as they were.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCounterString(de.renvivex.mvplib.util.ObservableString PresenterCounterString, int fieldId) {
        // Bit 0x8 is tested only by masks 0x7f and 0x49, so a counter change updates just the
        // toolbar title.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImages(androidx.databinding.ObservableArrayList<de.solrerel.elbphilharmonieorchester.logic.model.IImage> PresenterImages, int fieldId) {
        // Bit 0x10 is tested only by masks 0x7f and 0x51, so a list change just hands the same
        // list to ViewPagerBindings.setItems again.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterCreditText(de.renvivex.mvplib.util.ObservableString PresenterCreditText, int fieldId) {
        // Bit 0x20 resets the credit text and recomputes its visibility, which needs isVisible, so
        // 0x20 is also part of masks 0x67 and 0x65.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while this method runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterCounterStringGet = null;
        androidx.databinding.ObservableArrayList<de.solrerel.elbphilharmonieorchester.logic.model.IImage> presenterImages = null;
        androidx.databinding.ObservableBoolean presenterIsVisible = null;
        de.renvivex.mvplib.util.ObservableString presenterCaptionText = null;
        java.lang.String presenterCreditTextGet = null;
        // Read once into a local so every branch below works from the same presenter.
        de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter presenter = mPresenter;
        java.lang.String presenterCaptionTextGet = null;
        de.renvivex.mvplib.util.ObservableString presenterCounterString = null;
        de.renvivex.mvplib.util.ObservableString presenterCreditText = null;
        // With a null presenter, each read below keeps these defaults: null texts and false
        // visibility, so the overlay, caption and credit views are all set INVISIBLE.
        boolean presenterIsVisibleGet = false;
        boolean hasCaptionText = false;
        boolean hasCreditText = false;
        boolean showCaptionText = false;
        boolean showCreditText = false;
        // These int defaults never reach a view: each is passed to setVisibility only under the
        // same mask that computes it.
        int overlayVisibility = 0;
        int captionTextVisibility = 0;
        int creditTextVisibility = 0;

        // 0x7f covers the six property bits and the full-rebind bit; each inner mask lists the
        // bits whose change makes that value stale.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43: a new presenter, a caption change or a full rebind reads the caption text
            // again.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (presenter != null) {
                        // read presenter.captionText
                        presenterCaptionText = presenter.captionText;
                    }
                // Moves listener slot 1 to whichever caption observable the presenter now holds,
                // so later changes there reach onChangePresenterCaptionText.
                updateRegistration(1, presenterCaptionText);


                    if (presenterCaptionText != null) {
                        // read presenter.captionText.get()
                        presenterCaptionTextGet = presenterCaptionText.get();
                    }
            }
            // 0x67 reads isVisible for the overlay and also when either text changes, because the
            // text visibilities below depend on it.
            if ((dirtyFlags & 0x67L) != 0) {

                    if (presenter != null) {
                        // read presenter.isVisible
                        presenterIsVisible = presenter.getIsVisible();
                    }
                updateRegistration(2, presenterIsVisible);


                    if (presenterIsVisible != null) {
                        // read presenter.isVisible.get()
                        presenterIsVisibleGet = presenterIsVisible.get();
                    }
                // Records isVisible for the credit text as bit 0x100 (true) or 0x80 (false); 0x100
                // is tested later to decide whether the credit text must be read.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (presenterIsVisibleGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (presenterIsVisibleGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Same for the caption: 0x4000 when visible, tested below to decide whether the
                // caption text is read.
                if ((dirtyFlags & 0x47L) != 0) {
                    if (presenterIsVisibleGet) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
                if ((dirtyFlags & 0x45L) != 0) {
                    // read presenter.isVisible.get() ? View.VISIBLE : View.INVISIBLE
                    overlayVisibility = (presenterIsVisibleGet) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
            }
            // 0x49: counterString is read again for the toolbar title, whether marked through its
            // own observable or through presenter field id 10.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (presenter != null) {
                        // read presenter.counterString
                        presenterCounterString = presenter.getCounterString();
                    }
                updateRegistration(3, presenterCounterString);


                    if (presenterCounterString != null) {
                        // read presenter.counterString.get()
                        presenterCounterStringGet = presenterCounterString.get();
                    }
            }
            // Only the list reference is read and registered here; the list itself is handed to
            // the pager further down.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (presenter != null) {
                        // read presenter.images
                        presenterImages = presenter.getImages();
                    }
                updateRegistration(4, presenterImages);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (presenter != null) {
                        // read presenter.creditText
                        presenterCreditText = presenter.creditText;
                    }
                updateRegistration(5, presenterCreditText);


                    if (presenterCreditText != null) {
                        // read presenter.creditText.get()
                        presenterCreditTextGet = presenterCreditText.get();
                    }
            }
        }
        // the caption and credit texts are only checked while the overlay is visible
        if ((dirtyFlags & 0x4000L) != 0) {

                // The caption is read again because 0x4000 can be set without 0x43: if only
                // isVisible turns true (bit 0x4), mask 0x47 sets 0x4000 but the 0x43 block above
                // did not run, so the caption is still null here.
                if (presenter != null) {
                    // read presenter.captionText
                    presenterCaptionText = presenter.captionText;
                }
            updateRegistration(1, presenterCaptionText);


                if (presenterCaptionText != null) {
                    // read presenter.captionText.get()
                    presenterCaptionTextGet = presenterCaptionText.get();
                }
            // A null or empty caption counts as absent, so its view stays hidden even while the
            // overlay shows.
            hasCaptionText = !TextUtils.isEmpty(presenterCaptionTextGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // As with the caption, 0x100 can come from an isVisible change alone through mask
                // 0x65, when the 0x61 block above did not read the credit text.
                if (presenter != null) {
                    // read presenter.creditText
                    presenterCreditText = presenter.creditText;
                }
            updateRegistration(5, presenterCreditText);


                if (presenterCreditText != null) {
                    // read presenter.creditText.get()
                    presenterCreditTextGet = presenterCreditText.get();
                }
            hasCreditText = !TextUtils.isEmpty(presenterCreditTextGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // Credit text shows only when isVisible is true and the text is non-empty; e.g.
                // isVisible true with a non-empty credit gives VISIBLE, isVisible false gives
                // INVISIBLE whatever the text.
                showCreditText = (presenterIsVisibleGet) ? hasCreditText : false;
            if ((dirtyFlags & 0x65L) != 0) {
                if (showCreditText) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
                creditTextVisibility = (showCreditText) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x47L) != 0) {

                // Same rule for the caption, under mask 0x47.
                showCaptionText = (presenterIsVisibleGet) ? hasCaptionText : false;
            if ((dirtyFlags & 0x47L) != 0) {
                if (showCaptionText) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
                captionTextVisibility = (showCaptionText) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The toolbar title is set from counterString whenever the presenter, that observable
            // or a full rebind is marked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, presenterCounterStringGet);
        }
        // Only a full rebind (0x40) reaches this block, so the click listener and tint are applied
        // after construction and on each invalidateAll, never on a presenter change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbarBackButton.setOnClickListener(mCallback76);
            // setTintAnimation receives the resolved color value of R.color.tint_menu_bright for
            // the back button.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTintAnimation(this.toolbarBackButton, getColorFromResource(this.toolbarBackButton, R.color.tint_menu_bright));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterCreditTextGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            this.mboundView5.setVisibility(creditTextVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // mboundView2, a RelativeLayout, follows isVisible directly, without looking at either
            // text.
            this.mboundView2.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // The view named imageCreditText shows the caption text and takes the caption
            // visibility, while mboundView5 carries the credit text.
            this.imageCreditText.setVisibility(captionTextVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCreditText, presenterCaptionTextGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The presenter itself receives the pager's page change callbacks; with a null
            // presenter the listener is cleared.
            this.mainPager.setOnPageChangeListener(presenter);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the current image list and the adapter's class name, as a string, to
            // ViewPagerBindings.setItems whenever the presenter, the list reference or a full
            // rebind is marked.
            de.renvivex.mvplib.bindings.ViewPagerBindings.setItems(this.mainPager, presenterImages, "de.solrerel.elbphilharmonieorchester.ui.adapter.GalleryAdapter");
        }
    }
    /**
     * Called by the back button's listener with sourceId 1; only one callback exists here, so
     * sourceId is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter bound, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.captionText
        flag 2 (0x4L): presenter.isVisible
        flag 3 (0x8L): presenter.counterString
        flag 4 (0x10L): presenter.images
        flag 5 (0x20L): presenter.creditText
        flag 6 (0x40L): null
    flag mapping end*/
}
