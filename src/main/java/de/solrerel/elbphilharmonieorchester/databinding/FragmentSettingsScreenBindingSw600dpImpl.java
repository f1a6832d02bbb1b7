/*
 * Binds a wide-screen settings layout to a SettingsScreenPresenter: three text fields, four
 * switches, a toolbar include and a toolbar shadow include. setPresenter stores the presenter and
 * registers it. Each observable the presenter exposes is registered under a local field id, and
 * onFieldChange maps a change on that id to one bit in mDirtyFlags. executeBindings takes and
 * clears those bits, reads only the values whose mask matches, and pushes them into the views and
 * the included bindings. The three inverse listeners carry typed text back into the presenter's
 * name, surname and email observables, which closes the two-way loop.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;

public class FragmentSettingsScreenBindingSw600dpImpl extends FragmentSettingsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots. Slot 0 is the root, and its layout includes the toolbar and
        // toolbar_shadow layouts, whose bindings land in slots 10 and 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow"},
            new int[] {10, 11},
            new int[] {R.layout.toolbar,
                R.layout.toolbar_shadow});
        // textView has an id but no binding expression, so it is mapped by id into slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the toolbar_shadow include. It is invalidated, checked for pending work and
     * executed together with this binding, and it receives the presenter whenever bit 0x4 or 0x200
     * is set.
     */
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    /**
     * mboundView1 is the ScrollView that gets the computed side margins, and mboundView8 is the
     * LinearLayout whose visibility is fixed during the one-time setup.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener settingsEdittextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes. It reads the current text and stores it in
        // presenter.mEmail; if the presenter or mEmail is null at that moment, the typed text is
        // dropped. Storing it notifies the observable registered under field id 4, which sets bit
        // 0x10 and schedules a rebind that writes the same string back into the field.
        @Override
        public void onChange() {
            // Inverse of presenter.mEmail.get()
            //         is presenter.mEmail.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsEdittextEmail);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mEmail
            androidx.databinding.ObservableField<java.lang.String> presenterMEmail = null;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter presenter = mPresenter;
            // presenter.mEmail != null
            boolean presenterMEmailJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMEmail = presenter.mEmail;

                presenterMEmailJavaLangObjectNull = (presenterMEmail) != (null);
                if (presenterMEmailJavaLangObjectNull) {




                    presenterMEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingsEdittextNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the email listener, for presenter.mName (field id 5, bit 0x20).
        @Override
        public void onChange() {
            // Inverse of presenter.mName.get()
            //         is presenter.mName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsEdittextName);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mName
            androidx.databinding.ObservableField<java.lang.String> presenterMName = null;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter presenter = mPresenter;
            // presenter.mName != null
            boolean presenterMNameJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMName = presenter.mName;

                presenterMNameJavaLangObjectNull = (presenterMName) != (null);
                if (presenterMNameJavaLangObjectNull) {




                    presenterMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener settingsEdittextSurnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the email listener, for presenter.mSurname (field id 0, bit 0x1).
        @Override
        public void onChange() {
            // Inverse of presenter.mSurname.get()
            //         is presenter.mSurname.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingsEdittextSurname);
            // localize variables for thread safety
            // presenter.mSurname != null
            boolean presenterMSurnameJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter presenter = mPresenter;
            // presenter.mSurname
            androidx.databinding.ObservableField<java.lang.String> presenterMSurname = null;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMSurname = presenter.mSurname;

                presenterMSurnameJavaLangObjectNull = (presenterMSurname) != (null);
                if (presenterMSurnameJavaLangObjectNull) {




                    presenterMSurname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * Maps the inflated root into 13 slots (views plus include bindings), then hands them to the
     * private constructor.
     */
    public FragmentSettingsScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of local observable field ids, 0 to 8, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[12]

            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the slot mapping used to find these views. setRootTag later marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[11];
        // Registering the include as contained ties it to this binding; invalidateAll,
        // hasPendingBindings and executeBindings all forward to it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.settingsEdittextEmail.setTag(null);
        this.settingsEdittextName.setTag(null);
        this.settingsEdittextSurname.setTag(null);
        this.settingsSwitchAktuelles.setTag(null);
        this.settingsSwitchCalendar.setTag(null);
        this.settingsSwitchDebugger.setTag(null);
        this.settingsSwitchGewinnspiele.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Starts with a full refresh, so every view gets its first values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of or-ing it is enough, because every mask in
                // executeBindings contains 0x200. This single bit refreshes all views and also
                // runs the one-time setup block (margins, text watchers, name validation).
                mDirtyFlags = 0x200L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with work keeps this binding pending even when its own bits are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted and routed to setPresenter. Any other id is reported as
        // unhandled by returning false.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter) {
        // Registers the presenter itself under field id 2 and moves the listener away from
        // whatever was registered there before.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in every per-field mask, so a new presenter makes executeBindings re-read
            // all of its fields, the switch listener and the includes' presenter.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 36 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateRegistration. The bits are 0x1 surname (0),
        // 0x2 Gewinnspiel switch (1), 0x4 presenter (2), 0x8 toolbar binding (3), 0x10 email (4),
        // 0x20 name (5), 0x40 calendar (6), 0x80 Aktuelles (7) and 0x100 debugger (8). Bit 0x200
        // is set only by invalidateAll.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSurname((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMGewinnspielSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangePresenterMEmail((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterMName((ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterMCalendarSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterMAktuellesSwtich((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterMDebuggerSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMSurname(ObservableString PresenterMSurname, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other property id of the observable returns
        // false, so no bit is set. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMGewinnspielSwitch(androidx.databinding.ObservableBoolean PresenterMGewinnspielSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter Presenter, int fieldId) {
        // The presenter is observed under id 2. A fieldId 0 change on it sets 0x4 and re-reads
        // every presenter field, as after setPresenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMEmail(ObservableString PresenterMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMName(ObservableString PresenterMName, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // while the views are being updated then sets fresh bits and is handled in a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the presenter or one of its fields is null: null strings and false
        // switch states. The view updates below apply them as they are.
        java.lang.String presenterMSurnameGet = null;
        boolean presenterMGewinnspielSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterMSurname = null;
        android.widget.CompoundButton.OnCheckedChangeListener presenterSwitchListener = null;
        java.lang.String presenterMEmailGet = null;
        boolean presenterMEmailNotEmpty = false;
        java.lang.String presenterMNameGet = null;
        boolean presenterMCalendarSwitchGet = false;
        boolean presenterMAktuellesSwtichGet = false;
        de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter presenter = mPresenter;
        boolean presenterMDebuggerSwitchGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterMEmail = null;
        androidx.databinding.ObservableBoolean presenterMGewinnspielSwitch = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMName = null;
        androidx.databinding.ObservableBoolean presenterMCalendarSwitch = null;
        androidx.databinding.ObservableBoolean presenterMAktuellesSwtich = null;
        float sideMargin = 0;
        androidx.databinding.ObservableBoolean presenterMDebuggerSwitch = null;

        // 0x3f7 is every bit except 0x8, so a change reported only for the toolbar binding reads
        // nothing from the presenter.
        if ((dirtyFlags & 0x3f7L) != 0) {


                // Example: the surname is edited, giving dirtyFlags 0x1. Then 0x1 & 0x205 is
                // nonzero, so only this read block runs, while 0x214, 0x224 and the other masks
                // give zero. Only the surname setText below fires.
                if ((dirtyFlags & 0x205L) != 0) {


                        // read presenter.mSurname
                        presenterMSurname = (presenter != null) ? presenter.mSurname : null;
                        // Re-registering on each read moves the listener to the current
                        // presenter's mSurname, or drops it when that is null. Changes on a
                        // replaced presenter's field then no longer mark bit 0x1.
                        updateRegistration(0, presenterMSurname);


                        if (presenterMSurname != null) {
                            // read presenter.mSurname.get()
                            presenterMSurnameGet = presenterMSurname.get();
                        }
                }
                if ((dirtyFlags & 0x206L) != 0) {


                        // read presenter.mGewinnspielSwitch
                        presenterMGewinnspielSwitch = (presenter != null) ? presenter.mGewinnspielSwitch : null;
                        updateRegistration(1, presenterMGewinnspielSwitch);


                        if (presenterMGewinnspielSwitch != null) {
                            // read presenter.mGewinnspielSwitch.get()
                            presenterMGewinnspielSwitchGet = presenterMGewinnspielSwitch.get();
                        }
                }
                // mSwitchListener is a plain field and is not registered. It is re-read only when
                // bit 0x4 or 0x200 is set, so reassigning it on the same presenter is not picked
                // up unless the presenter reports a change itself.
                if ((dirtyFlags & 0x204L) != 0) {


                        // read presenter.mSwitchListener
                        presenterSwitchListener = (presenter != null) ? presenter.mSwitchListener : null;
                }
                // presenterMEmailNotEmpty comes from the value read here: null or "" gives false.
                // A missing presenter or mEmail therefore also passes false to emailValidation.
                if ((dirtyFlags & 0x214L) != 0) {


                        // read presenter.mEmail
                        presenterMEmail = (presenter != null) ? presenter.mEmail : null;
                        updateRegistration(4, presenterMEmail);


                        if (presenterMEmail != null) {
                            // read presenter.mEmail.get()
                            presenterMEmailGet = presenterMEmail.get();
                        }


                        // read !TextUtils.isEmpty(presenter.mEmail.get())
                        presenterMEmailNotEmpty = !android.text.TextUtils.isEmpty(presenterMEmailGet);
                }
                if ((dirtyFlags & 0x224L) != 0) {


                        // read presenter.mName
                        presenterMName = (presenter != null) ? presenter.mName : null;
                        updateRegistration(5, presenterMName);


                        if (presenterMName != null) {
                            // read presenter.mName.get()
                            presenterMNameGet = presenterMName.get();
                        }
                }
                // The calendar, Aktuelles and debugger switches follow the same pattern under ids
                // 6, 7 and 8 with bits 0x40, 0x80 and 0x100.
                if ((dirtyFlags & 0x244L) != 0) {


                        // read presenter.mCalendarSwitch
                        presenterMCalendarSwitch = (presenter != null) ? presenter.mCalendarSwitch : null;
                        updateRegistration(6, presenterMCalendarSwitch);


                        if (presenterMCalendarSwitch != null) {
                            // read presenter.mCalendarSwitch.get()
                            presenterMCalendarSwitchGet = presenterMCalendarSwitch.get();
                        }
                }
                if ((dirtyFlags & 0x284L) != 0) {


                        // read presenter.mAktuellesSwtich
                        presenterMAktuellesSwtich = (presenter != null) ? presenter.mAktuellesSwtich : null;
                        updateRegistration(7, presenterMAktuellesSwtich);


                        if (presenterMAktuellesSwtich != null) {
                            // read presenter.mAktuellesSwtich.get()
                            presenterMAktuellesSwtichGet = presenterMAktuellesSwtich.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {


                        // read presenter.mDebuggerSwitch
                        presenterMDebuggerSwitch = (presenter != null) ? presenter.mDebuggerSwitch : null;
                        updateRegistration(8, presenterMDebuggerSwitch);


                        if (presenterMDebuggerSwitch != null) {
                            // read presenter.mDebuggerSwitch.get()
                            presenterMDebuggerSwitchGet = presenterMDebuggerSwitch.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x204L) != 0) {

            // Runs when the presenter changes or on full invalidation. It passes the presenter to
            // both includes and sets one shared listener on all four switches.
            this.mboundView01.setPresenter(presenter);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchAktuelles, presenterSwitchListener);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchCalendar, presenterSwitchListener);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchDebugger, presenterSwitchListener);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchGewinnspiele, presenterSwitchListener);
            this.toolbarBinding.setPresenter(presenter);
        }
        // One-time setup, reached only through bit 0x200 (the constructor and invalidateAll),
        // because nothing in this block depends on presenter data.
        if ((dirtyFlags & 0x200L) != 0) {

            // The side margin is three XXXL dimensions plus one XL, applied to the ScrollView's
            // left and right. For example, if XXXL were 48px and XL 24px, each side would get
            // 168px.
            sideMargin = (((((mboundView1.getResources().getDimension(R.dimen.XXXL)) + (mboundView1.getResources().getDimension(R.dimen.XXXL))) + (mboundView1.getResources().getDimension(R.dimen.XXXL))) + (mboundView1.getResources().getDimension(R.dimen.XL))));
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginLeft(this.mboundView1, sideMargin);
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginRight(this.mboundView1, sideMargin);
            // The converter receives a constant false, so this LinearLayout's visibility is set
            // only at setup and never follows data.
            this.mboundView8.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(false));
            // Installs each inverse listener as its field's text watcher. The three null arguments
            // leave the before-change, on-change and after-change callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsEdittextEmail, null, null, null, settingsEdittextEmailandroidTextAttrChanged);
            // validNameFieldError receives a constant true for both the name and surname fields.
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.validNameFieldError(this.settingsEdittextName, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsEdittextName, null, null, null, settingsEdittextNameandroidTextAttrChanged);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.validNameFieldError(this.settingsEdittextSurname, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsEdittextSurname, null, null, null, settingsEdittextSurnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // setText and emailValidation both use the value read in this same pass under mask
            // 0x214, so the text and its validation state match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEdittextEmail, presenterMEmailGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.emailValidation(this.settingsEdittextEmail, presenterMEmailNotEmpty);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEdittextName, presenterMNameGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsEdittextSurname, presenterMSurnameGet);
        }
        // Each switch's state is set when its own bit or the presenter bits are present. A null
        // observable passes false.
        if ((dirtyFlags & 0x284L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchAktuelles, presenterMAktuellesSwtichGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchCalendar, presenterMCalendarSwitchGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchDebugger, presenterMDebuggerSwitchGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchGewinnspiele, presenterMGewinnspielSwitchGet);
        }
        // The includes run their pending work after this pass has handed them the presenter.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
    }
}
