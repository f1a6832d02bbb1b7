/*
 * Connects a form screen's views to a HotButtonScreenPresenter through androidx data binding.
 * Presenter observables are read into the views, and edits in three text fields and a checkbox are
 * written back into the presenter. Each observed object is registered under a local slot id. When
 * one of them reports a change, onFieldChange sets a bit in mDirtyFlags, and executeBindings later
 * consumes those bits to refresh only the views that depend on them. setPresenter and
 * invalidateAll schedule a rebind, and the included toolbar and loading-error bindings receive the
 * same presenter and are flushed at the end of each pass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;

/**
 * Implementing the two Listener interfaces lets the callback objects built in the constructor call
 * back into _internalCallbackOnClick and _internalCallbackOnActionDone. The mutable state is
 * mPresenter and mDirtyFlags. After its initializer, every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
public class FragmentHotbuttonScreenBindingSw600dpImpl extends FragmentHotbuttonScreenBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener, de.solrerel.elbphilharmonieorchester.generated.callback.OnActionDoneListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one for each bound index 0 to 14 that mapBindings fills in.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The loading_error_state layout is included inside the view at index 0, and its binding
        // lands in slot 13, which the constructor casts to LoadingErrorStateBinding.
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state"},
            new int[] {13},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        // The toolbar layout is included inside the view at index 1, and its binding goes to slot
        // 12, which is passed to the superclass as toolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // decoline is located by its view id rather than by a binding tag and stored in slot 14,
        // which the constructor hands to the superclass.
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.decoline, 14);
    }
    // views
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.ui.views.CustomInsetsFrameLayout mboundView0;
    /**
     * Binding of the included loading_error_state layout. It receives the presenter in
     * executeBindings and is invalidated, checked for pending work and flushed together with this
     * binding.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Action-done hook that the full-rebind block attaches to the email-style field mboundView8,
     * while mCallback57 becomes the button's click listener.
     */
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.logic.model.OnActionDoneListener mCallback56;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Inverse binding for mboundView6: on each text change, the field's current text is
        // written into presenter.mName. The presenter is read from mPresenter at event time, so a
        // newly set presenter receives edits without the watcher being reinstalled. If the
        // presenter or its mName field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of presenter.mName.get()
            //         is presenter.mName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // presenter.mName
            androidx.databinding.ObservableField<java.lang.String> presenterMName = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mName != null
            boolean presenterMNameJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMName = presenter.mName;

                presenterMNameJavaLangObjectNull = (presenterMName) != (null);
                if (presenterMNameJavaLangObjectNull) {

                    // Setting the observable notifies its observers. This binding watches mName as
                    // local slot 7, so the write comes back as dirty bit 0x80 and leads to a
                    // rebind of the same text.
                    presenterMName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as for mboundView6, here from mboundView7 into presenter.mSurname, with
        // the same null checks.
        @Override
        public void onChange() {
            // Inverse of presenter.mSurname.get()
            //         is presenter.mSurname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // presenter.mSurname
            androidx.databinding.ObservableField<java.lang.String> presenterMSurname = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mSurname != null
            boolean presenterMSurnameJavaLangObjectNull = false;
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
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back again, from mboundView8 into presenter.mEmail.
        @Override
        public void onChange() {
            // Inverse of presenter.mEmail.get()
            //         is presenter.mEmail.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // presenter.mEmail
            androidx.databinding.ObservableField<java.lang.String> presenterMEmail = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mEmail != null
            boolean presenterMEmailJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;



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
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        // Checkbox counterpart: reads isChecked() and stores it in presenter.mSavingAllowed,
        // silently skipping when the presenter or the field is null.
        @Override
        public void onChange() {
            // Inverse of presenter.mSavingAllowed.get()
            //         is presenter.mSavingAllowed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // presenter.mSavingAllowed
            androidx.databinding.ObservableBoolean presenterMSavingAllowed = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.mSavingAllowed != null
            boolean presenterMSavingAllowedJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterMSavingAllowed = presenter.mSavingAllowed;

                presenterMSavingAllowedJavaLangObjectNull = (presenterMSavingAllowed) != (null);
                if (presenterMSavingAllowedJavaLangObjectNull) {

                    presenterMSavingAllowed.set(callbackArg_0);
                }
            }
        }
    };

    @SuppressWarnings("unchecked")
    private FragmentHotbuttonScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 12 is the number of local observable slots, ids 0 to 11 as dispatched in onFieldChange.
        // The superclass gets its named views from slots 10, 11, 14 and 4 and the toolbar binding
        // from slot 12. The two null arguments fill superclass parameters that have no slot here.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , null
            , (android.view.View) bindings[14]
            , null
            , (android.widget.TextView) bindings[4]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[12]
            );
        // Once each view has been resolved into a field, setTag(null) clears the lookup tag it
        // carried.
        this.agreement.setTag(null);
        this.buttonFirst.setTag(null);
        this.mboundView0 = (de.solrerel.elbphilharmonieorchester.ui.views.CustomInsetsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding)bindings[13];
        // Marks the included binding as contained in this one, as is done for toolbarBinding
        // below.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.text.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback57 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Both callback objects take this binding as their Listener, and their events arrive in
        // the _internalCallback methods at the end of the class.
        mCallback56 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnActionDoneListener(this, 1);
        // Schedules the first pass with only the full-rebind bit set, replacing the -1 initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    @SuppressWarnings({"unchecked"})
    public FragmentHotbuttonScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array using sIncludes and sViewsWithIds.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the full-rebind bit alone is enough:
                // every mask tested in executeBindings contains 0x2000, for example 0x2009 for the
                // surname text.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock, then each child binding is asked in turn.
            // Pending work in any of them makes the answer true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id for the presenter, the same id that setPresenter announces. Any
        // other id returns false so the caller knows the variable was not taken.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter Presenter) {
        // Slot 3 observes the presenter object itself, so its property notifications reach
        // onChangePresenter. Passing null drops the previous observation.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is the presenter bit, and every presenter-dependent mask (0x2009, 0x3008, 0x2208
            // and the rest) contains it, so a new presenter refreshes all bound values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler returns true only
        // when it set a dirty bit, which tells the caller that a rebind is needed. Unknown slots
        // fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMSurname((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMWordListeners((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.onWordClickListener>) object, fieldId);
            case 3 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMClickableWords((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 6 :
                return onChangePresenterMEmail((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMName((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 8 :
                return onChangePresenterMSavingAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePresenterMSuccessfulParticipation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenterMShowErrors((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePresenterMText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMSurname(de.renvivex.mvplib.util.ObservableString PresenterMSurname, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and notifications for any
        // other property id are ignored. The same rule holds for the handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTitle(de.renvivex.mvplib.util.ObservableString PresenterMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMWordListeners(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.onWordClickListener> PresenterMWordListeners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter Presenter, int fieldId) {
        // A whole-object change of the presenter sets 0x8, the same bit setPresenter uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Property id 47 sets 0x1000, which only the mask 0x3008 contains. So this
            // notification re-reads isSuccess() and updates mboundView2's visibility without
            // touching any other view.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMClickableWords(androidx.databinding.ObservableList<java.lang.String> PresenterMClickableWords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMEmail(de.renvivex.mvplib.util.ObservableString PresenterMEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMName(de.renvivex.mvplib.util.ObservableString PresenterMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSavingAllowed(androidx.databinding.ObservableBoolean PresenterMSavingAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSuccessfulParticipation(androidx.databinding.ObservableBoolean PresenterMSuccessfulParticipation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMShowErrors(androidx.databinding.ObservableBoolean PresenterMShowErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMText(de.renvivex.mvplib.util.ObservableString PresenterMText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change reported while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> presenterMSurname = null;
        java.lang.String presenterMSurnameGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMTitle = null;
        java.lang.String presenterMTitleGet = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.onWordClickListener> presenterMWordListeners = null;
        androidx.databinding.ObservableField<java.lang.String> presenterMEmail = null;
        java.lang.String presenterMEmailGet = null;
        androidx.databinding.ObservableList<java.lang.String> presenterMClickableWords = null;
        boolean presenterIsSuccess = false;
        androidx.databinding.ObservableBoolean presenterMSavingAllowed = null;
        boolean presenterMSavingAllowedGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterMName = null;
        java.lang.String presenterMNameGet = null;
        androidx.databinding.ObservableBoolean presenterMSuccessfulParticipation = null;
        boolean presenterMShowErrorsGet = false;
        int buttonFirstColor = 0;
        boolean presenterMSuccessfulParticipationGet = false;
        // mPresenter is read once into a local, and every block below uses this snapshot. With a
        // null presenter every value keeps its null or false default, so texts receive null and
        // the checkbox is unchecked.
        de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> presenterMText = null;
        boolean notPresenterMSuccessfulParticipationGet = false;
        androidx.databinding.ObservableBoolean presenterMShowErrors = null;
        java.lang.String presenterMTextGet = null;

        // First phase reads values. A block runs when its mask hits, for example 0x2009 = full
        // rebind 0x2000, presenter 0x8 or surname 0x1. updateRegistration points slot 0 at the
        // current mSurname so its changes arrive as bit 0x1, and a null there removes the old
        // observation.
        if ((dirtyFlags & 0x2009L) != 0) {


            if (presenter != null) {
                // read presenter.mSurname
                presenterMSurname = presenter.mSurname;
            }
            updateRegistration(0, presenterMSurname);


            if (presenterMSurname != null) {
                // read presenter.mSurname.get()
                presenterMSurnameGet = presenterMSurname.get();
            }
        }
        // isSuccess() is a plain method call, not an observable. It is re-read only on a full
        // rebind, a presenter change, or the presenter's property-47 notification (0x1000).
        if ((dirtyFlags & 0x3008L) != 0) {

                if (presenter != null) {
                    // read presenter.isSuccess()
                    presenterIsSuccess = presenter.isSuccess();
                }
        }
        if ((dirtyFlags & 0x200aL) != 0) {


            if (presenter != null) {
                // read presenter.mTitle
                presenterMTitle = presenter.mTitle;
            }
            updateRegistration(1, presenterMTitle);


            if (presenterMTitle != null) {
                // read presenter.mTitle.get()
                presenterMTitleGet = presenterMTitle.get();
            }
        }
        // Both lists share one mask, 0x201c = 0x2000 | 0x10 | 0x8 | 0x4, because the agreement
        // text needs the words and their listeners together.
        if ((dirtyFlags & 0x201cL) != 0) {


            if (presenter != null) {
                // read presenter.mWordListeners
                presenterMWordListeners = presenter.mWordListeners;
                // read presenter.mClickableWords
                presenterMClickableWords = presenter.mClickableWords;
            }
            updateRegistration(2, presenterMWordListeners);
            updateRegistration(4, presenterMClickableWords);
        }
        if ((dirtyFlags & 0x2048L) != 0) {


            if (presenter != null) {
                // read presenter.mEmail
                presenterMEmail = presenter.mEmail;
            }
            updateRegistration(6, presenterMEmail);


            if (presenterMEmail != null) {
                // read presenter.mEmail.get()
                presenterMEmailGet = presenterMEmail.get();
            }
        }
        if ((dirtyFlags & 0x2108L) != 0) {


            if (presenter != null) {
                // read presenter.mSavingAllowed
                presenterMSavingAllowed = presenter.mSavingAllowed;
            }
            updateRegistration(8, presenterMSavingAllowed);


            if (presenterMSavingAllowed != null) {
                // read presenter.mSavingAllowed.get()
                presenterMSavingAllowedGet = presenterMSavingAllowed.get();
            }
        }
        if ((dirtyFlags & 0x2088L) != 0) {


            if (presenter != null) {
                // read presenter.mName
                presenterMName = presenter.mName;
            }
            updateRegistration(7, presenterMName);


            if (presenterMName != null) {
                // read presenter.mName.get()
                presenterMNameGet = presenterMName.get();
            }
        }
        if ((dirtyFlags & 0x2408L) != 0) {


            if (presenter != null) {
                // read presenter.mShowErrors
                presenterMShowErrors = presenter.mShowErrors;
            }
            updateRegistration(10, presenterMShowErrors);


            if (presenterMShowErrors != null) {
                // read presenter.mShowErrors.get()
                presenterMShowErrorsGet = presenterMShowErrors.get();
            }
        }
        // One read drives the button colour, the ripple, and the visibility of agreement and
        // mboundView5. With a null presenter or field the flag stays false, so R.color.A03 is
        // chosen, the ripple is on, and the inverted flag true goes to both visibilities.
        if ((dirtyFlags & 0x2208L) != 0) {


            if (presenter != null) {
                // read presenter.mSuccessfulParticipation
                presenterMSuccessfulParticipation = presenter.mSuccessfulParticipation;
            }
            updateRegistration(9, presenterMSuccessfulParticipation);


            if (presenterMSuccessfulParticipation != null) {
                // read presenter.mSuccessfulParticipation.get()
                presenterMSuccessfulParticipationGet = presenterMSuccessfulParticipation.get();
            }


            if((dirtyFlags & 0x2208L) != 0) {
                if(presenterMSuccessfulParticipationGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read presenter.mSuccessfulParticipation.get() ? R.color.H03 : R.color.A03
                buttonFirstColor = androidx.databinding.ViewDataBinding.getColorFromResource(buttonFirst, presenterMSuccessfulParticipationGet ? R.color.H03 : R.color.A03);

                // read !presenterMSuccessfulParticipationGet
                notPresenterMSuccessfulParticipationGet = !presenterMSuccessfulParticipationGet;
        }
        // The mText block follows the same pattern with mask 0x2808, and its value feeds the text
        // view in the last write block.
        if ((dirtyFlags & 0x2808L) != 0) {


            if (presenter != null) {
                // read presenter.mText
                presenterMText = presenter.mText;
            }
            updateRegistration(11, presenterMText);


            if (presenterMText != null) {
                // read presenter.mText.get()
                presenterMTextGet = presenterMText.get();
            }
        }
        // Second phase writes views. Each block reuses the mask of the values it consumes, so a
        // view is only touched when its inputs may have changed.
        if ((dirtyFlags & 0x2208L) != 0) {

            this.agreement.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notPresenterMSuccessfulParticipationGet));
            // The colour int resolved above is wrapped as a drawable and set as the button
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonFirst, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonFirstColor));
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setForegroundRipple(this.buttonFirst, notPresenterMSuccessfulParticipationGet);
            this.mboundView5.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(notPresenterMSuccessfulParticipationGet));
        }
        if ((dirtyFlags & 0x201cL) != 0) {

            // The agreement view receives both lists, and either one is null when the presenter is
            // null.
            de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.onClickMultipleWords(this.agreement, presenterMClickableWords, presenterMWordListeners);
        }
        // Runs only on a full rebind. Listeners, watchers and field setup are installed once, and
        // because the inverse listeners and mCallback57 read mPresenter at event time, a later
        // presenter change needs no reinstall.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.buttonFirst.setOnClickListener(mCallback57);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.disableMovement(this.mboundView6, true);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.setHotButtonForm(this.mboundView6, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.disableMovement(this.mboundView7, true);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.setHotButtonForm(this.mboundView7, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.disableMovement(this.mboundView8, true);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.setHotButtonForm(this.mboundView8, true);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.setOnActionDoneListener(this.mboundView8, mCallback56);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // The checkbox gets no plain change listener (null), only the inverse listener that
            // writes into mSavingAllowed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            // The included bindings share this presenter, and they are updated on a presenter
            // change (0x8) or a full rebind.
            this.mboundView01.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsSuccess));
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterMTitleGet);
        }
        if ((dirtyFlags & 0x2088L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text has not changed.
            // So the value echoed back through the inverse listener does not rewrite the field or
            // start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterMNameGet);
        }
        if ((dirtyFlags & 0x2408L) != 0) {

            // All six validators receive the same show-errors flag. mboundView6 and mboundView7
            // get the empty and name checks, and mboundView8 gets the email and empty checks.
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.emptyFieldValidation(this.mboundView6, presenterMShowErrorsGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.validNameFieldError(this.mboundView6, presenterMShowErrorsGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.emptyFieldValidation(this.mboundView7, presenterMShowErrorsGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.validNameFieldError(this.mboundView7, presenterMShowErrorsGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.emailValidation(this.mboundView8, presenterMShowErrorsGet);
            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.emptyFieldValidation(this.mboundView8, presenterMShowErrorsGet);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, presenterMSurnameGet);
        }
        if ((dirtyFlags & 0x2048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, presenterMEmailGet);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, presenterMSavingAllowedGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, presenterMTextGet);
        }
        // Child bindings are flushed after this binding's own writes, so the presenter just passed
        // to them is applied in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
    }
    /**
     * sourceId is ignored because only one click callback is created here. With a null presenter
     * the click does nothing, otherwise the presenter receives the root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter presenter = mPresenter;

        // presenter != null



        if ((presenter) != (null)) {
            // presenter.onParticipationClick(getRoot().getContext())
            presenter.onParticipationClick(getRoot().getContext());
        }
    }
    @Override
    public final void _internalCallbackOnActionDone(int sourceId ) {
    }
    // dirty flags: one bit per observed field, 0x2000 forces a full rebind
    private  long mDirtyFlags = -1L;
}
