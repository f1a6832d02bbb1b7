/*
 * Binds a settings screen's views to a SettingsScreenPresenter. Three text fields mirror the
 * presenter's name, surname and email observable strings in both directions, four switches show
 * its boolean observables and share one change listener, and two included toolbar bindings receive
 * the same presenter. setPresenter, onFieldChange and invalidateAll each set a bit in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask intersects them. Text typed into the fields flows back through three
 * InverseBindingListener fields that write into the presenter's current observables.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this), so a flag set while a pass
 * is reading and clearing the flags is not lost.
 */
public class FragmentSettingsScreenBindingImpl extends FragmentSettingsScreenBinding  {

    /**
     * Describes the layouts included in the root (index 0): the toolbar goes to binding slot 9 and
     * the toolbar shadow to slot 10 of the 12-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; R.id.textView lands in slot 11, which the constructor
     * passes on as a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow"},
            new int[] {9, 10},
            new int[] {R.layout.toolbar, R.layout.toolbar_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included toolbar shadow, held here because it is not among the base class's
     * constructor arguments; it receives the presenter and is rebound with this binding.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    /**
     * Linear layout from slot 7 whose visibility is written only on a full invalidation.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Accepts only variable id 36 and casts the value to SettingsScreenPresenter, so a value of
     * another type under that id throws ClassCastException; any other id leaves state untouched
     * and returns false to signal it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed: observation is dropped, and the next pass writes null text to the
     * fields and unchecked state to the switches.
     */
    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter) {
        // Moves observation under local field id 2 from the previous presenter to this one, so
        // onFieldChange case 2 follows whichever presenter is current.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x4 is part of every presenter-dependent mask in executeBindings, so a new
            // presenter makes the next pass re-read and re-register every bound field.
            mDirtyFlags |= 0x4L;
        }
        // Uses id 36, the same id setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public FragmentSettingsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 12-slot bindings array from the root's view tree using the include and id
        // tables above, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids, 0 to 8, matching the cases in onFieldChange;
        // views come from their slots: email 3, name 1, surname 2, switches 4, 5, 8 and 6, the
        // text view 11 and the toolbar binding 9.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[10];
        // Registers the shadow binding as a child of this one; the toolbar binding is registered
        // the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.settingsEdittextEmail.setTag(null);
        this.settingsEdittextName.setTag(null);
        this.settingsEdittextSurname.setTag(null);
        this.settingsSwitchAktuelles.setTag(null);
        this.settingsSwitchCalendar.setTag(null);
        this.settingsSwitchDebugger.setTag(null);
        this.settingsSwitchGewinnspiele.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Starts with only the invalidateAll bit set, so the first pass installs watchers,
        // validation and visibility as well as reading every presenter field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 9 alone; that bit appears in every
                // mask executeBindings tests, so the next pass redoes all work.
                mDirtyFlags = 0x200L;
        }
        // Children are invalidated too so their pending state matches this binding's.
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or in either child; the children are asked
     * outside the lock because their flags are their own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used in updateRegistration: 0 surname, 1 Gewinnspiel
        // switch, 2 presenter, 3 toolbar binding, 4 email, 5 name, 6 calendar, 7 Aktuelles, 8
        // debugger; each handler sets the bit listed in the flag map, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSurname((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMGewinnspielSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangePresenterMEmail((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterMName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterMCalendarSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterMAktuellesSwtich((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterMDebuggerSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets flag 0x1 and returns true; any other field id
     * changes no flag and returns false.
     */
    private boolean onChangePresenterMSurname(de.renvivex.mvplib.util.ObservableString PresenterMSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the Gewinnspiel switch, setting 0x2.
     */
    private boolean onChangePresenterMGewinnspielSwitch(androidx.databinding.ObservableBoolean PresenterMGewinnspielSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change the presenter itself reports with field id 0 sets 0x4, which re-reads every
     * presenter field just as setPresenter does.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x8; setting it only marks pending work, while the toolbar
     * itself is rebound by the executeBindingsOn call that ends each pass.
     */
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives both the email text and its validation in the next pass.
     */
    private boolean onChangePresenterMEmail(de.renvivex.mvplib.util.ObservableString PresenterMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMName(de.renvivex.mvplib.util.ObservableString PresenterMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMCalendarSwitch(androidx.databinding.ObservableBoolean PresenterMCalendarSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMAktuellesSwtich(androidx.databinding.ObservableBoolean PresenterMAktuellesSwtich, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMDebuggerSwitch(androidx.databinding.ObservableBoolean PresenterMDebuggerSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first read the presenter values whose masks hit the snapshot,
     * re-registering observation on each observable read, then push them to the views under the
     * same masks, and finally rebind both children. Example: if only the email string changed, the
     * flags are 0x10; 0x214 matches, so the email is read, written and validated, while 0x205,
     * 0x224 and the switch masks do not match and those views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterMSurnameGet = null;
        // mPresenter is read once, so the whole pass works against a single presenter even if
        // setPresenter runs meanwhile.
        de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter = mPresenter;
        // The defaults stand for a null presenter or observable: null text and unchecked switches.
        boolean presenterMGewinnspielSwitchGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener presenterMSwitchListener = null;
        java.lang.String presenterMEmailGet = null;
        boolean presenterMEmailEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMDebuggerSwitchGet = false;
        java.lang.String presenterMNameGet = null;
        de.renvivex.mvplib.util.ObservableString presenterMSurname = null;
        androidx.databinding.ObservableBoolean presenterMGewinnspielSwitch = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMGewinnspielSwitchGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMAktuellesSwtichGet = false;
        de.renvivex.mvplib.util.ObservableString presenterMEmail = null;
        androidx.databinding.ObservableBoolean presenterMDebuggerSwitch = null;
        androidx.databinding.ObservableBoolean presenterMCalendarSwitch = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterMCalendarSwitchGet = false;
        androidx.databinding.ObservableBoolean presenterMAktuellesSwtich = null;
        de.renvivex.mvplib.util.ObservableString presenterMName = null;

        // 0x3f7 is every flag except 0x8, the toolbar binding, so a pass triggered only by that
        // bit skips all presenter reads.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // 0x205 combines surname (0x1), presenter (0x4) and invalidateAll (0x200).
            if ((dirtyFlags & 0x205L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mSurname
                        presenterMSurname = Presenter.mSurname;
                    }
                    // Re-registering under id 0 moves observation to the surname observable the
                    // presenter holds now, or drops it when that is null.
                    updateRegistration(0, presenterMSurname);


                    if (presenterMSurname != null) {
                        // read Presenter.mSurname.get()
                        presenterMSurnameGet = presenterMSurname.get();
                    }
            }
            // 0x206 combines the Gewinnspiel switch (0x2), presenter and invalidateAll.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mGewinnspielSwitch
                        presenterMGewinnspielSwitch = Presenter.mGewinnspielSwitch;
                    }
                    updateRegistration(1, presenterMGewinnspielSwitch);


                    if (presenterMGewinnspielSwitch != null) {
                        // read Presenter.mGewinnspielSwitch.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterMGewinnspielSwitchGet = presenterMGewinnspielSwitch.get();
                    }
            }
            // The shared switch listener is read only on a presenter change or full pass and is
            // never registered for observation, so replacing it on the same presenter takes effect
            // only after one of those flags is set.
            if ((dirtyFlags & 0x204L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mSwitchListener
                        presenterMSwitchListener = Presenter.mSwitchListener;
                    }
            }
            // 0x214 combines email (0x10), presenter and invalidateAll.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mEmail
                        presenterMEmail = Presenter.mEmail;
                    }
                    updateRegistration(4, presenterMEmail);


                    if (presenterMEmail != null) {
                        // read Presenter.mEmail.get()
                        presenterMEmailGet = presenterMEmail.get();
                    }
                    // After the negation below, presenterMEmailEmpty is true for non-empty email
                    // text and false for null or zero-length text; that value is what
                    // emailValidation receives.
                    presenterMEmailEmpty = TextUtils.isEmpty(presenterMEmailGet);


                    // read !TextUtils.isEmpty(Presenter.mEmail.get())
                    presenterMEmailEmpty = !presenterMEmailEmpty;
            }
            // 0x304 combines the debugger switch (0x100), presenter and invalidateAll.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mDebuggerSwitch
                        presenterMDebuggerSwitch = Presenter.mDebuggerSwitch;
                    }
                    updateRegistration(8, presenterMDebuggerSwitch);


                    if (presenterMDebuggerSwitch != null) {
                        // read Presenter.mDebuggerSwitch.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterMDebuggerSwitchGet = presenterMDebuggerSwitch.get();
                    }
            }
            // 0x224 combines name (0x20), presenter and invalidateAll.
            if ((dirtyFlags & 0x224L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mName
                        presenterMName = Presenter.mName;
                    }
                    updateRegistration(5, presenterMName);


                    if (presenterMName != null) {
                        // read Presenter.mName.get()
                        presenterMNameGet = presenterMName.get();
                    }
            }
            // 0x244 combines the calendar switch (0x40), presenter and invalidateAll.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mCalendarSwitch
                        presenterMCalendarSwitch = Presenter.mCalendarSwitch;
                    }
                    updateRegistration(6, presenterMCalendarSwitch);


                    if (presenterMCalendarSwitch != null) {
                        // read Presenter.mCalendarSwitch.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterMCalendarSwitchGet = presenterMCalendarSwitch.get();
                    }
            }
            // 0x284 combines the Aktuelles switch (0x80), presenter and invalidateAll.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.mAktuellesSwtich
                        presenterMAktuellesSwtich = Presenter.mAktuellesSwtich;
                    }
                    updateRegistration(7, presenterMAktuellesSwtich);


                    if (presenterMAktuellesSwtich != null) {
                        // read Presenter.mAktuellesSwtich.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterMAktuellesSwtichGet = presenterMAktuellesSwtich.get();
                    }
            }
        }

        // On a presenter change or full pass, both child bindings get the presenter and all four
        // switches get the one listener read from it; with a null presenter they all receive null.
        if ((dirtyFlags & 0x204L) != 0) {

                this.mboundView01.setPresenter(Presenter);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchAktuelles, presenterMSwitchListener);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchCalendar, presenterMSwitchListener);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchDebugger, presenterMSwitchListener);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchGewinnspiele, presenterMSwitchListener);

                this.toolbarBinding.setPresenter(Presenter);
        }
        // Work done only on a full invalidation: a constant visibility for the linear layout,
        // validation setup on both name fields, and text watchers that send edits back through the
        // inverse listeners. A presenter change needs no new watchers because each listener reads
        // mPresenter when it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView7.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(false));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsEdittextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsEdittextEmailandroidTextAttrChanged);
            // The argument is a constant true, so this call is repeated only on full passes.
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.validNameFieldError(this.settingsEdittextName, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsEdittextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsEdittextNameandroidTextAttrChanged);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.validNameFieldError(this.settingsEdittextSurname, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsEdittextSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsEdittextSurnameandroidTextAttrChanged);
        }
        // The email text is written first and then validated with the flag computed from that same
        // text, so validation always matches what the field shows.
        if ((dirtyFlags & 0x214L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEdittextEmail, presenterMEmailGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.emailValidation(this.settingsEdittextEmail, presenterMEmailEmpty);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEdittextName, presenterMNameGet);
        }
        // Each write uses the mask of its read phase; writing the surname in a pass that skipped
        // the read would put the default null into the field.
        if ((dirtyFlags & 0x205L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEdittextSurname, presenterMSurnameGet);
        }
        // Switch states follow the same rule, each using its read mask.
        if ((dirtyFlags & 0x284L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchAktuelles, androidxDatabindingViewDataBindingSafeUnboxPresenterMAktuellesSwtichGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchCalendar, androidxDatabindingViewDataBindingSafeUnboxPresenterMCalendarSwitchGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchDebugger, androidxDatabindingViewDataBindingSafeUnboxPresenterMDebuggerSwitchGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchGewinnspiele, androidxDatabindingViewDataBindingSafeUnboxPresenterMGewinnspielSwitchGet);
        }
        // Children are rebound at the end of every pass regardless of which flags were set.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener settingsEdittextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through the watcher installed in executeBindings whenever the email field's text
        // changes: the current text is stored in the presenter's email observable, and if the
        // presenter or that observable is null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of Presenter.mEmail.get()
            //         is Presenter.mEmail.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsEdittextEmail);
            // localize variables for thread safety
            // Presenter.mEmail
            de.renvivex.mvplib.util.ObservableString PresenterMEmail = null;
            // Presenter
            de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter = mPresenter;
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter.mEmail != null
            boolean PresenterMEmailJavaLangObjectNull = false;



            // The presenter was copied to a local above, so the null check and the field read
            // below see the same object.
            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {


                PresenterMEmail = Presenter.mEmail;

                PresenterMEmailJavaLangObjectNull = (PresenterMEmail) != (null);
                if (PresenterMEmailJavaLangObjectNull) {




                    PresenterMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingsEdittextNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the name field, writing into the presenter's name
        // observable and dropping the text when either is null.
        @Override
        public void onChange() {
            // Inverse of Presenter.mName.get()
            //         is Presenter.mName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsEdittextName);
            // localize variables for thread safety
            // Presenter.mName != null
            boolean PresenterMNameJavaLangObjectNull = false;
            // Presenter.mName
            de.renvivex.mvplib.util.ObservableString PresenterMName = null;
            // Presenter
            de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter = mPresenter;
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;



            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {


                PresenterMName = Presenter.mName;

                PresenterMNameJavaLangObjectNull = (PresenterMName) != (null);
                if (PresenterMNameJavaLangObjectNull) {




                    PresenterMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingsEdittextSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the surname field, writing into the presenter's surname
        // observable and dropping the text when either is null.
        @Override
        public void onChange() {
            // Inverse of Presenter.mSurname.get()
            //         is Presenter.mSurname.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsEdittextSurname);
            // localize variables for thread safety
            // Presenter != null
            boolean PresenterJavaLangObjectNull = false;
            // Presenter.mSurname
            de.renvivex.mvplib.util.ObservableString PresenterMSurname = null;
            // Presenter.mSurname != null
            boolean PresenterMSurnameJavaLangObjectNull = false;
            // Presenter
            de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter = mPresenter;



            // Checks the local copy of mPresenter before reading its surname observable.
            PresenterJavaLangObjectNull = (Presenter) != (null);
            if (PresenterJavaLangObjectNull) {


                PresenterMSurname = Presenter.mSurname;

                PresenterMSurnameJavaLangObjectNull = (PresenterMSurname) != (null);
                if (PresenterMSurnameJavaLangObjectNull) {




                    // The new text goes into the surname observable that the next pass reads back.
                    PresenterMSurname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mSurname
        flag 1 (0x2L): Presenter.mGewinnspielSwitch
        flag 2 (0x4L): Presenter
        flag 3 (0x8L): toolbarBinding
        flag 4 (0x10L): Presenter.mEmail
        flag 5 (0x20L): Presenter.mName
        flag 6 (0x40L): Presenter.mCalendarSwitch
        flag 7 (0x80L): Presenter.mAktuellesSwtich
        flag 8 (0x100L): Presenter.mDebuggerSwitch
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
