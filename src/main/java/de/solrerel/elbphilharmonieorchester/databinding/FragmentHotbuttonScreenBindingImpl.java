/*
 * Binds a hot-button form screen to a HotButtonScreenPresenter. It copies the presenter's
 * observable title, text, name, surname, email, saving flag, participation flag, error flag and
 * clickable word lists into the views, and writes edits in the three text fields and the checkbox
 * back into the presenter. Each presenter observable is registered under a local field id. A
 * change from one of them sets one bit in a shared dirty mask, and executeBindings later reads
 * only the values whose bits are set and pushes them to the views. Two included layouts, a toolbar
 * and a loading/error state, get the same presenter and are invalidated and executed along with
 * this binding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings;
import de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter;

/**
 * Also serves as the listener for the two callback objects built in the constructor, each created
 * with its own source id: 2 for the click callback and 1 for the action-done callback.
 */
public class FragmentHotbuttonScreenBindingImpl extends FragmentHotbuttonScreenBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener, de.solrerel.elbphilharmonieorchester.generated.callback.OnActionDoneListener.Listener {

    /**
     * Maps each included layout to the layout slot that holds it; its size of 15 matches the slot
     * count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 to 11 are the root and the tagged views, 12 and 13 the included toolbar
        // and loading/error bindings, and 14 the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The loading/error state layout sits inside the root (index 0), and its binding lands in
        // slot 13, which the constructor casts to LoadingErrorStateBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state"},
            new int[] {13},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        // The toolbar layout sits inside the LinearLayout at index 1, and its binding lands in
        // slot 12, which is handed to the superclass as the toolbar binding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar});
        // Views with no binding expression are found by id; hot_button_main_content goes to slot
        // 14, which is passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_button_main_content, 14);
    }
    // views
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.ui.views.CustomInsetsFrameLayout mboundView0;
    /**
     * invalidateAll, hasPendingBindings and executeBindings all call this without a null check, so
     * slot 13 of the mapped array has to hold the included binding.
     */
    @Nullable
    private final LoadingErrorStateBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Scroll view whose visibility follows presenter.isSuccess(), set together with
     * buttonPlusAgreement.
     */
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Name field: its text comes from presenter.mName, edits flow back through
     * mboundView5androidTextAttrChanged, and its visibility follows the negated participation
     * flag.
     */
    @NonNull
    private final EditText mboundView5;
    /**
     * Surname field, two-way bound to presenter.mSurname the same way the name field is bound to
     * mName.
     */
    @NonNull
    private final EditText mboundView6;
    /**
     * Email field, two-way bound to presenter.mEmail; it is the only field that gets the
     * action-done listener.
     */
    @NonNull
    private final EditText mboundView7;
    /**
     * Checkbox two-way bound to presenter.mSavingAllowed.
     */
    @NonNull
    private final CheckBox mboundView8;
    /**
     * Text view whose words are made clickable from presenter.mClickableWords and
     * presenter.mWordListeners.
     */
    @NonNull
    private final TextView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Set on the email field during a full rebind as its action-done listener; its events carry
     * source id 1.
     */
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.logic.model.OnActionDoneListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies the current text into
        // presenter.mName. If the presenter or its mName is null, the edit stays only in the view.
        // Setting mName sets dirty bit 0x80 through onFieldChange. The rebind that follows calls
        // setText with an equal string, which TextViewBindingAdapter.setText skips when the text
        // is unchanged, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of presenter.mName.get()
            //         is presenter.mName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;
            // presenter.mName != null
            boolean presenterMNameJavaLangObjectNull = false;
            // presenter.mName
            androidx.databinding.ObservableField<java.lang.String> presenterMName = null;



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
    /**
     * Same pattern as the name listener, for the surname field: its text goes into
     * presenter.mSurname. That sets dirty bit 0x1, which matches only the 0x2009 masks, so only
     * mboundView6's text is refreshed.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mSurname.get()
            //         is presenter.mSurname.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // presenter.mSurname != null
            boolean presenterMSurnameJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mSurname
            androidx.databinding.ObservableField<java.lang.String> presenterMSurname = null;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;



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
    /**
     * Same pattern for the email field: its text goes into presenter.mEmail. That sets bit 0x40,
     * which matches the 0x2048 masks and refreshes only mboundView7.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mEmail.get()
            //         is presenter.mEmail.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // presenter.mEmail != null
            boolean presenterMEmailJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;
            // presenter.mEmail
            androidx.databinding.ObservableField<java.lang.String> presenterMEmail = null;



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
    /**
     * Copies the checkbox state into presenter.mSavingAllowed, setting bit 0x100. The rebind then
     * calls CompoundButtonBindingAdapter.setChecked, which leaves the box alone when its state
     * already matches.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mSavingAllowed.get()
            //         is presenter.mSavingAllowed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            // presenter.mSavingAllowed
            androidx.databinding.ObservableBoolean presenterMSavingAllowed = null;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mSavingAllowed != null
            boolean presenterMSavingAllowedJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMSavingAllowed = presenter.mSavingAllowed;

                presenterMSavingAllowedJavaLangObjectNull = (presenterMSavingAllowed) != (null);
                if (presenterMSavingAllowedJavaLangObjectNull) {




                    presenterMSavingAllowed.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array using sIncludes and
     * sViewsWithIds. The private constructor then takes each view from its slot.
     */
    public FragmentHotbuttonScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view type; the slot numbers must agree with sIncludes and
     * sViewsWithIds.
     */
    private FragmentHotbuttonScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable field ids this binding can register, matching cases
        // 0 to 11 in onFieldChange; slots 11 and 10 become buttonFirst and buttonPlusAgreement.
        super(bindingComponent, root, 12
            , null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , null
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[12]
            );
        // Clears the layout tags on bound views, since those tags only serve to locate views while
        // mapping.
        this.buttonFirst.setTag(null);
        this.buttonPlusAgreement.setTag(null);
        this.mboundView0 = (de.solrerel.elbphilharmonieorchester.ui.views.CustomInsetsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LoadingErrorStateBinding) bindings[13];
        // Makes this binding the container of the included loading/error binding; the toolbar
        // binding is linked the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        mCallback1 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnActionDoneListener(this, 1);
        // Starts with every value pending, so the first executeBindings installs listeners and
        // reads every presenter value.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2000 instead of OR-ing into it. Every block in executeBindings
     * tests a mask that contains 0x2000, so this bit forces a full pass, and the listener setup
     * guarded by 0x2000 alone runs only after this call. Bit meanings: 0x1 surname, 0x2 title, 0x4
     * word listeners, 0x8 presenter, 0x10 clickable words, 0x20 toolbar binding, 0x40 email, 0x80
     * name, 0x100 saving allowed, 0x200 successful participation, 0x400 show errors, 0x800 text,
     * 0x1000 presenter success property, 0x2000 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately; they
        // are rebound when executeBindings calls executeBindingsOn for them.
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or if either included binding
     * has pending bindings; the lock covers only the read of the own mask.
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

    /**
     * Sets a layout variable by id. Only id 36, the presenter, is accepted; any other id returns
     * false and changes nothing. Passing an object of another type with id 36 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: presenter variable id
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 3 registration to the new presenter, with null removing it, so the
     * presenter's own property notifications reach onChangePresenter. It then sets bit 0x8. Every
     * value mask in executeBindings includes 0x8, so replacing the presenter re-reads all its
     * fields and re-registers each observable on the new presenter's instances.
     */
    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter Presenter) {
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the presenter variable, id 36, changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Dispatches a change by the local field id it was registered under in updateRegistration;
     * returning true tells the superclass to schedule a rebind. Example: presenter.mEmail.set(...)
     * arrives as localFieldId 6 with fieldId 0 and sets 0x40, and the next executeBindings
     * refreshes only mboundView7's text. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSurname((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMWordListeners((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.onWordClickListener>) object, fieldId);
            case 3 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMClickableWords((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 5 :
                // The toolbar binding's bit 0x20 lies outside every value mask, so a toolbar
                // change reads no presenter values and only leads to
                // executeBindingsOn(toolbarBinding).
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 6 :
                return onChangePresenterMEmail((ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMName((ObservableString) object, fieldId);
            case 8 :
                return onChangePresenterMSavingAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterMSuccessfulParticipation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenterMShowErrors((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePresenterMText((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report from
     * set; any other field id is ignored and returns false. The single-bit handlers below follow
     * the same shape, each with its own bit.
     */
    private boolean onChangePresenterMSurname(ObservableString PresenterMSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTitle(ObservableString PresenterMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMWordListeners(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.onWordClickListener> PresenterMWordListeners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the presenter (field id 0) sets bit 0x8 and refreshes
     * everything. Property id 47, success, sets only 0x1000, so only isSuccess() is read again.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 47: success property id
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMClickableWords(androidx.databinding.ObservableList<java.lang.String> PresenterMClickableWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMEmail(ObservableString PresenterMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMName(ObservableString PresenterMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSavingAllowed(androidx.databinding.ObservableBoolean PresenterMSavingAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSuccessfulParticipation(androidx.databinding.ObservableBoolean PresenterMSuccessfulParticipation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMShowErrors(androidx.databinding.ObservableBoolean PresenterMShowErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMText(ObservableString PresenterMText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes pending changes to the views. The mask is copied and cleared under the lock, so a
     * change that arrives while the views are being updated sets a fresh bit and is handled by a
     * later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        HotButtonScreenPresenter presenter = mPresenter;
        // presenter.mSurname.get()
        String presenterMSurnameGet = null;
        // presenter.success
        boolean presenterSuccess = false;
        // presenter.mTitle.get()
        String presenterMTitleGet = null;
        // presenter.mWordListeners
        ObservableList<TextViewBindings.onWordClickListener> presenterMWordListeners = null;
        // presenter.mClickableWords
        ObservableList<String> presenterMClickableWords = null;
        // presenter.mEmail.get()
        String presenterMEmailGet = null;
        // presenter.mName.get()
        String presenterMNameGet = null;
        // presenter.mSavingAllowed.get()
        boolean presenterMSavingAllowedGet = false;
        // !presenter.mSuccessfulParticipation.get()
        boolean presenterMSuccessfulParticipationGetNot = false;
        // colorFromResource(presenter.mSuccessfulParticipation.get() ? R.color.H03 : R.color.A03)
        int colorFromResourcePresenterMSuccessfulParticipationGet = 0;
        // presenter.mShowErrors.get()
        boolean presenterMShowErrorsGet = false;
        // presenter.mText.get()
        String presenterMTextGet = null;

        // 0x3fdf holds every bit from 0x1 to 0x2000 except the toolbar's 0x20. Each block below
        // reads one value when its own bit, the presenter bit 0x8 or the full-rebind bit 0x2000 is
        // set; for example, 0x2009 = 0x2000 | 0x8 | 0x1 for the surname.
        if ((dirtyFlags & 0x3fdfL) != 0) {

            if ((dirtyFlags & 0x2009L) != 0) {
                // read presenter.mSurname
                ObservableField<String> presenterMSurname = null;
                if (presenter != null) {
                    presenterMSurname = presenter.mSurname;
                }
                // Re-registers local field 0 on the surname observable the presenter holds now.
                // When the presenter is null this receives null and drops the old listener, so a
                // stale observable no longer triggers rebinds; the other fields below do the same
                // with their own ids.
                updateRegistration(0, presenterMSurname);
                if (presenterMSurname != null) {
                    // read presenter.mSurname.get()
                    presenterMSurnameGet = presenterMSurname.get();
                }
            }
            // Success is a plain getter, not an observable field. It is read again only when the
            // presenter is replaced (0x8), when the presenter announces property 47 (0x1000), or
            // on a full rebind.
            if ((dirtyFlags & 0x3008L) != 0) {
                if (presenter != null) {
                    // read presenter.success
                    presenterSuccess = presenter.isSuccess();
                }
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                // read presenter.mTitle
                ObservableField<String> presenterMTitle = null;
                if (presenter != null) {
                    presenterMTitle = presenter.mTitle;
                }
                updateRegistration(1, presenterMTitle);
                if (presenterMTitle != null) {
                    // read presenter.mTitle.get()
                    presenterMTitleGet = presenterMTitle.get();
                }
            }
            // Word listeners and clickable words are read together because onClickMultipleWords
            // needs both; a change in either list (0x4 or 0x10) refreshes the pair.
            if ((dirtyFlags & 0x201cL) != 0) {
                if (presenter != null) {
                    // read presenter.mWordListeners
                    presenterMWordListeners = presenter.mWordListeners;
                    // read presenter.mClickableWords
                    presenterMClickableWords = presenter.mClickableWords;
                }
                // Registers both lists under local ids 2 and 4, so edits to either list reach
                // onFieldChange; with no presenter both receive null.
                updateRegistration(2, presenterMWordListeners);
                updateRegistration(4, presenterMClickableWords);
            }
            if ((dirtyFlags & 0x2048L) != 0) {
                // read presenter.mEmail
                ObservableField<String> presenterMEmail = null;
                if (presenter != null) {
                    presenterMEmail = presenter.mEmail;
                }
                updateRegistration(6, presenterMEmail);
                if (presenterMEmail != null) {
                    // read presenter.mEmail.get()
                    presenterMEmailGet = presenterMEmail.get();
                }
            }
            if ((dirtyFlags & 0x2088L) != 0) {
                // read presenter.mName
                ObservableField<String> presenterMName = null;
                if (presenter != null) {
                    presenterMName = presenter.mName;
                }
                updateRegistration(7, presenterMName);
                if (presenterMName != null) {
                    // read presenter.mName.get()
                    presenterMNameGet = presenterMName.get();
                }
            }
            if ((dirtyFlags & 0x2108L) != 0) {
                // read presenter.mSavingAllowed
                ObservableBoolean presenterMSavingAllowed = null;
                if (presenter != null) {
                    presenterMSavingAllowed = presenter.mSavingAllowed;
                }
                updateRegistration(8, presenterMSavingAllowed);
                if (presenterMSavingAllowed != null) {
                    // read presenter.mSavingAllowed.get()
                    presenterMSavingAllowedGet = presenterMSavingAllowed.get();
                }
            }
            // Participation drives the first button's background and ripple and the visibility of
            // mboundView5 to mboundView9. The background color is H03 when participation succeeded
            // and A03 otherwise, resolved against buttonFirst's context. A null presenter or field
            // counts as false, which gives A03 and a negated flag of true.
            if ((dirtyFlags & 0x2208L) != 0) {
                // read presenter.mSuccessfulParticipation
                ObservableBoolean presenterMSuccessfulParticipation = null;
                if (presenter != null) {
                    presenterMSuccessfulParticipation = presenter.mSuccessfulParticipation;
                }
                updateRegistration(9, presenterMSuccessfulParticipation);
                // read presenter.mSuccessfulParticipation.get()
                boolean presenterMSuccessfulParticipationGet = false;
                if (presenterMSuccessfulParticipation != null) {
                    presenterMSuccessfulParticipationGet = presenterMSuccessfulParticipation.get();
                }
                if ((dirtyFlags & 0x2208L) != 0) {
                    if (presenterMSuccessfulParticipationGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Negated once here and reused by the ripple call and all five visibility calls.
                presenterMSuccessfulParticipationGetNot = !presenterMSuccessfulParticipationGet;
                // read colorFromResource(presenter.mSuccessfulParticipation.get() ? R.color.H03 : R.color.A03)
                colorFromResourcePresenterMSuccessfulParticipationGet = getColorFromResource(buttonFirst, presenterMSuccessfulParticipationGet ? R.color.H03 : R.color.A03);
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                // read presenter.mShowErrors
                ObservableBoolean presenterMShowErrors = null;
                if (presenter != null) {
                    presenterMShowErrors = presenter.mShowErrors;
                }
                updateRegistration(10, presenterMShowErrors);
                if (presenterMShowErrors != null) {
                    // read presenter.mShowErrors.get()
                    presenterMShowErrorsGet = presenterMShowErrors.get();
                }
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                // read presenter.mText
                ObservableField<String> presenterMText = null;
                if (presenter != null) {
                    presenterMText = presenter.mText;
                }
                updateRegistration(11, presenterMText);
                if (presenterMText != null) {
                    // read presenter.mText.get()
                    presenterMTextGet = presenterMText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2208L) != 0) {
            // Example: after mSuccessfulParticipation.set(true), bit 0x200 matches 0x2208.
            // buttonFirst gets the H03 color, the ripple flag becomes false, and mboundView5 to
            // mboundView9 get the visibility converted from false.
            ViewBindingAdapter.setBackground(this.buttonFirst, Converters.convertColorToDrawable(colorFromResourcePresenterMSuccessfulParticipationGet));
            LayoutBindings.setForegroundRipple(this.buttonFirst, presenterMSuccessfulParticipationGetNot);
            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMSuccessfulParticipationGetNot));
            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMSuccessfulParticipationGetNot));
            this.mboundView7.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMSuccessfulParticipationGetNot));
            this.mboundView8.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMSuccessfulParticipationGetNot));
            this.mboundView9.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMSuccessfulParticipationGetNot));
        }
        // Runs only on a full rebind, which after construction means the first pass or a later
        // invalidateAll. It installs the click handler, the hot-button form setup, the text
        // watchers that feed the inverse listeners, the email action-done listener and the
        // checkbox listener. None of these depend on presenter values, so replacing the presenter
        // does not reinstall them.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.buttonFirst.setOnClickListener(mCallback2);
            EditTextBindings.setHotButtonForm(this.mboundView5, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            EditTextBindings.setHotButtonForm(this.mboundView6, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            EditTextBindings.setHotButtonForm(this.mboundView7, true);
            EditTextBindings.setOnActionDoneListener(this.mboundView7, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // The inverse listener is the only checked-state listener passed in, so toggling the
            // box only updates presenter.mSavingAllowed.
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        // buttonPlusAgreement and the scroll view both take their visibility from
        // presenter.isSuccess().
        if ((dirtyFlags & 0x3008L) != 0) {
            this.buttonPlusAgreement.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSuccess));
            this.mboundView2.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSuccess));
        }
        // The included loading/error and toolbar bindings get the same presenter when it is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x2008L) != 0) {
            this.mboundView01.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, presenterMTitleGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, presenterMTextGet);
        }
        if ((dirtyFlags & 0x2088L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, presenterMNameGet);
        }
        // Applied whenever mShowErrors changes. The name and surname fields get the empty and
        // valid-name checks, and the email field gets the email and empty checks, each passed the
        // current flag.
        if (((dirtyFlags & 0x2408L) != 0)) {
            EditTextBindings.emptyFieldValidation(this.mboundView5, presenterMShowErrorsGet);
            EditTextBindings.validNameFieldError(this.mboundView5, presenterMShowErrorsGet);
            EditTextBindings.emptyFieldValidation(this.mboundView6, presenterMShowErrorsGet);
            EditTextBindings.validNameFieldError(this.mboundView6, presenterMShowErrorsGet);
            EditTextBindings.emailValidation(this.mboundView7, presenterMShowErrorsGet);
            EditTextBindings.emptyFieldValidation(this.mboundView7, presenterMShowErrorsGet);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, presenterMSurnameGet);
        }
        if ((dirtyFlags & 0x2048L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, presenterMEmailGet);
        }
        if ((dirtyFlags & 0x2108L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, presenterMSavingAllowedGet);
        }
        // Runs on a list change, a presenter change or a full rebind; both lists are null while no
        // presenter is set.
        if ((dirtyFlags & 0x201cL) != 0) {
            TextViewBindings.onClickMultipleWords(this.mboundView9, presenterMClickableWords, presenterMWordListeners);
        }
        // Included bindings run last, after they may have received the presenter above, so in the
        // same pass they bind against the current presenter.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Clicks on buttonFirst arrive with source id 2. sourceId and the clicked view are not
        // used, a click with no presenter set does nothing, and otherwise the presenter receives
        // the root view's Context.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onParticipationClick(getRoot().getContext());
        }
    }
    @Override
    public final void _internalCallbackOnActionDone(int sourceId) {
    }
}
