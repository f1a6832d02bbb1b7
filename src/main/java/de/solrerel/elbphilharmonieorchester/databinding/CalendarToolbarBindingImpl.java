/*
 * Binds a calendar toolbar layout to a CalendarScreenPresenter: it keeps the toolbar background
 * colour and alpha, the shadow, three icon tints, today's date label and the search field in step
 * with the presenter, and routes five click sources and search-text edits back to it. Changes
 * arrive through setPresenter or through observed-field callbacks, which only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and updates just the views whose masks they hit. invalidateAll sets the full-rebind
 * bit 0x400, which every mask contains, so the first pass after construction sets everything,
 * including the click listeners and the text watcher that are attached only then. The included
 * status-bar binding gets the same presenter and is invalidated, queried and executed together
 * with this one.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter;

public class CalendarToolbarBindingImpl extends CalendarToolbarBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the statusbar_background layout, whose binding lands in slot 12
     * of the 15-slot array handed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"statusbar_background"},
            new int[] {12},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.statusbar_background});
        // Views without a binding tag are located by id instead: the title goes to slot 13 and the
        // date button to slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.toolbar_title, 13);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.toolbar_date_button, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Reached through the text watcher installed on searchEditTextView during the full-rebind
     * pass. It silently drops the edit when either the presenter or its mSearchString is null. A
     * successful set fires the observable, which comes back through onFieldChange slot 2 as bit
     * 0x4, so the next pass re-applies the text to the field.
     */
    private InverseBindingListener searchEditTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into presenter.mSearchString
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditTextView);
            // localize variables for thread safety
            // presenter.mSearchString != null
            boolean presenterSearchStringJavaLangObjectNull = false;
            // presenter.mSearchString
            androidx.databinding.ObservableField presenterSearchString = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterSearchString = presenter.mSearchString;
                presenterSearchStringJavaLangObjectNull = (((presenterSearchString) != (null)));
                if (presenterSearchStringJavaLangObjectNull) {
                    presenterSearchString.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 15-entry array by tag and through the id table
     * above; the private constructor then casts fixed slots into the base class's view fields.
     */
    public CalendarToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CalendarToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // These four views have no public field and are kept here only so executeBindings can set
        // them; their tags are cleared after mapBindings has used them to find each view.
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.searchEditTextView.setTag(null);
        this.searchLayout.setTag(null);
        // Links the included status-bar binding to this one as its container.
        setContainedBinding(this.statusBar);
        this.toolbar.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarBackground.setTag(null);
        this.toolbarLinearLayout.setTag(null);
        this.toolbarSearchButton.setTag(null);
        this.toolbarShadow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on; none is
        // attached to a view until the first executeBindings pass.
        mCallback83 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 4);
        mCallback84 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 5);
        mCallback80 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback81 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Must come last: it marks everything dirty and schedules the first pass once all fields
        // are assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 alone rather than ORing. Every mask in executeBindings
     * includes 0x400, so that single bit makes the next pass set every view. The status bar is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        statusBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if either this binding's flags or the included status bar's bindings are
     * non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 36 is the presenter. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-points observation slot 0 at the new presenter, stores it, marks bit 0x1 and asks for a
     * rebind. Bit 0x1 reaches every presenter mask except the search-text one (0x405) and the
     * search-visibility one (0x409). Those two run only after their own observable reports a
     * change or on a full rebind.
     */
    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Dispatches by observation slot: 0 presenter, 1 status bar, 2 presenter.mSearchString, 3
     * presenter.mIsSearchVisible. Returning true means a dirty bit was set and a rebind is due;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter) object, fieldId);
            case 1 :
                return onChangeStatusBar((de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) object, fieldId);
            case 2 :
                return onChangePresenterMSearchString((ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterMIsSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns presenter property ids into dirty bits: _all gives 0x1, 51 gives 0x10, 52 gives 0x20,
     * 41 gives 0x40, 14 gives 0x80, 3 gives 0x100 and 38 gives 0x200. Judging by the masks in
     * executeBindings, 0x10 feeds every alpha-dependent view, 0x20 only the background colour and
     * 0x80 only the date text. 0x100, 0x40 and 0x200 each feed one icon tint.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts, setting 0x2. No presenter mask tests that bit, so such a
     * pass only ends with executeBindingsOn(statusBar).
     */
    private boolean onChangeStatusBar(de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding StatusBar, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the observed text sets 0x4, which re-reads it into the search field.
     */
    private boolean onChangePresenterMSearchString(ObservableString PresenterMSearchString, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change of the visibility flag sets 0x8, which re-applies focus and the visibility of the
     * two layouts.
     */
    private boolean onChangePresenterMIsSearchVisible(androidx.databinding.ObservableBoolean PresenterMIsSearchVisible, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes arriving during the pass set
     * fresh bits and schedule another one. The presenter is likewise read once into a local.
     * Locals start at 0, false or null, and those values are what gets applied when the presenter
     * is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarScreenPresenter presenter = mPresenter;
        float presenterToolBarAlpha = 0f;
        float toolbarShadowAlpha = 0f;
        int presenterToolBarColor = 0;
        boolean presenterToolBarAlphaLt05f = false;
        java.lang.String presenterSearchString = null;
        boolean presenterIsSearchVisible = false;
        boolean presenterIsSearchHidden = false;
        java.lang.String presenterDayOfToday = null;
        java.lang.String presenterDayOfTodayContentDescription = null;

        // 0x7fd is every stored bit except the status-bar bit 0x2, so a pass caused only by the
        // status bar skips all presenter reads.
        if ((dirtyFlags & 0x7fdL) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                if (presenter != null) {
                    presenterToolBarColor = presenter.getToolBarColor();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (presenter != null) {
                    presenterDayOfToday = presenter.getDayOfToday();
                }
                presenterDayOfTodayContentDescription = presenterDayOfToday + ".";
            }
            // Alpha is read when any of its users is dirty: the three icon tints (0x511, 0x451,
            // 0x611) and the background and shadow alpha (0x411).
            if ((dirtyFlags & 0x751L) != 0) {
                if (presenter != null) {
                    presenterToolBarAlpha = presenter.getToolBarAlpha();
                }
                presenterToolBarAlphaLt05f = presenterToolBarAlpha < 0.5f;
                // The threshold sets extra local-only bits above 0x400 that steer the tint code
                // below. Example: alpha 0.3 with bits 0x11 dirty hits all three tint masks and
                // sets 0x1000, 0x4000 and 0x400000, so each icon's tint is read from a presenter
                // dark flag. Alpha 0.8 sets 0x800, 0x2000 and 0x200000 instead.
                if ((dirtyFlags & 0x511L) != 0) {
                    if (presenterToolBarAlphaLt05f) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x451L) != 0) {
                    if (presenterToolBarAlphaLt05f) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x611L) != 0) {
                    if (presenterToolBarAlphaLt05f) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    // The shadow is drawn at 60% of the toolbar alpha; for example 0.5 gives 0.3.
                    toolbarShadowAlpha = presenterToolBarAlpha * 0.6f;
                }
            }
            // Registers slot 2 on the current presenter's mSearchString on each such pass so that
            // later changes to it are observed. With no presenter the registration is made with
            // null and the text stays null.
            if ((dirtyFlags & 0x405L) != 0) {
                ObservableField presenterMSearchString = null;
                if (presenter != null) {
                    presenterMSearchString = presenter.mSearchString;
                }
                updateRegistration(2, presenterMSearchString);
                if (presenterMSearchString != null) {
                    presenterSearchString = (java.lang.String) presenterMSearchString.get();
                }
            }
            // Same pattern for slot 3. The hidden flag is the negation, so exactly one of
            // searchLayout and toolbarLinearLayout is shown. A null presenter or field reads as
            // not visible.
            if ((dirtyFlags & 0x409L) != 0) {
                ObservableBoolean presenterMIsSearchVisible = null;
                if (presenter != null) {
                    presenterMIsSearchVisible = presenter.mIsSearchVisible;
                }
                updateRegistration(3, presenterMIsSearchVisible);
                if (presenterMIsSearchVisible != null) {
                    presenterIsSearchVisible = presenterMIsSearchVisible.get();
                }
                presenterIsSearchHidden = !presenterIsSearchVisible;
            }
        }
        // toolbar mostly transparent: tints follow the presenter, otherwise always dark
        int toolbarBackButtonTint = 0;
        // Runs only when alpha is below 0.5. It picks the dark or bright menu tint from a
        // presenter flag, and the other two icons below follow the same pattern.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean presenterIsShareButtonDark = false;
            if (presenter != null) {
                presenterIsShareButtonDark = presenter.isShareButtonDark();
            }
            if (presenterIsShareButtonDark) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            toolbarBackButtonTint = presenterIsShareButtonDark
                    ? getColorFromResource(this.toolbarBackButton, R.color.tint_menu_dark)
                    : getColorFromResource(this.toolbarBackButton, R.color.tint_menu_bright);
        }
        int mboundView6Tint = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean presenterIsBackButtonDark = false;
            if (presenter != null) {
                presenterIsBackButtonDark = presenter.isBackButtonDark();
            }
            if (presenterIsBackButtonDark) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            mboundView6Tint = presenterIsBackButtonDark
                    ? getColorFromResource(this.mboundView6, R.color.tint_menu_dark)
                    : getColorFromResource(this.mboundView6, R.color.tint_menu_bright);
        }
        int toolbarSearchButtonTint = 0;
        if ((dirtyFlags & 0x400000L) != 0) {
            boolean presenterIsSearchButtonDark = false;
            if (presenter != null) {
                presenterIsSearchButtonDark = presenter.isSearchButtonDark();
            }
            if (presenterIsSearchButtonDark) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            toolbarSearchButtonTint = presenterIsSearchButtonDark
                    ? getColorFromResource(this.toolbarSearchButton, R.color.tint_menu_dark)
                    : getColorFromResource(this.toolbarSearchButton, R.color.tint_menu_bright);
        }
        // At alpha 0.5 or above each icon ends up with tint_menu_dark; below that it keeps the
        // value chosen above. When an icon's mask is clear its tint is reset to 0 but not applied,
        // because the matching setTintAnimation call is guarded by the same mask.
        if ((dirtyFlags & 0x511L) != 0) {
            if (!presenterToolBarAlphaLt05f) {
                mboundView6Tint = getColorFromResource(this.mboundView6, R.color.tint_menu_dark);
            }
        }
        else {
            mboundView6Tint = 0;
        }
        if ((dirtyFlags & 0x451L) != 0) {
            if (!presenterToolBarAlphaLt05f) {
                toolbarBackButtonTint = getColorFromResource(this.toolbarBackButton, R.color.tint_menu_dark);
            }
        }
        else {
            toolbarBackButtonTint = 0;
        }
        int toolbarSearchButtonTintResult;
        if ((dirtyFlags & 0x611L) != 0) {
            toolbarSearchButtonTintResult = !presenterToolBarAlphaLt05f
                    ? getColorFromResource(this.toolbarSearchButton, R.color.tint_menu_dark)
                    : toolbarSearchButtonTint;
        }
        else {
            toolbarSearchButtonTintResult = 0;
        }
        // Listeners and the two-way text watcher are attached only on the full-rebind pass. The
        // click callbacks read mPresenter at click time, so a presenter change needs no
        // re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView10.setOnClickListener(mCallback83);
            this.mboundView11.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback81);
            TextViewBindingAdapter.setTextWatcher(this.searchEditTextView, null, null, null, searchEditTextViewandroidTextAttrChanged);
            this.toolbarBackButton.setOnClickListener(mCallback80);
            this.toolbarSearchButton.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // The content description is the day text plus a full stop, so a value X is announced
            // as "X.". Here and at the alpha step below, the platform version is checked before
            // the setter is called.
            if (getBuildSdkInt() >= 4) {
                this.mboundView5.setContentDescription(presenterDayOfTodayContentDescription);
            }
            TextViewBindingAdapter.setText(this.mboundView5, presenterDayOfToday);
        }
        if ((dirtyFlags & 0x511L) != 0) {
            ImageViewBindings.setTintAnimation(this.mboundView6, mboundView6Tint);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.searchEditTextView, presenterSearchString);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            EditTextBindings.requestFocusOnVisible(this.searchEditTextView, presenterIsSearchVisible);
            this.searchLayout.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsSearchVisible));
            this.toolbarLinearLayout.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsSearchHidden));
        }
        // On a presenter change or a full rebind, the presenter is handed to the search field's
        // editor-action handler and to the included status bar.
        if ((dirtyFlags & 0x401L) != 0) {
            EditTextBindings.setEditorActionListener(this.searchEditTextView, presenter);
            this.statusBar.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x451L) != 0) {
            ImageViewBindings.setTintAnimation(this.toolbarBackButton, toolbarBackButtonTint);
        }
        // The background takes the raw alpha and the shadow takes the 0.6-scaled value; both are
        // skipped below API 11.
        if ((dirtyFlags & 0x411L) != 0 && getBuildSdkInt() >= 11) {
            this.toolbarBackground.setAlpha(presenterToolBarAlpha);
            this.toolbarShadow.setAlpha(toolbarShadowAlpha);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            ViewBindings.setBackgroundColor(this.toolbarBackground, presenterToolBarColor);
        }
        if ((dirtyFlags & 0x611L) != 0) {
            ImageViewBindings.setTintAnimation(this.toolbarSearchButton, toolbarSearchButtonTintResult);
        }
        // The included status bar runs its own pending pass last, so a status-bar-only change
        // still takes effect.
        executeBindingsOn(statusBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter presenter = mPresenter;
        // Source ids match the constructor: 1 back button to onBack, 2 mboundView6 to
        // onClickJumpToToday, 3 search button to onSearch, 4 mboundView10 to clearText, 5
        // mboundView11 to onDismiss. Each case does nothing when no presenter is set, and unknown
        // ids are ignored.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSearch();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clearText();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onDismiss();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickJumpToToday();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
