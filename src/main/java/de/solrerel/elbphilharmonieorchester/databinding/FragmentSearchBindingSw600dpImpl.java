/*
 * Keeps the search fragment's views in step with a SearchPresenter and sends user input back to
 * it. The constructor takes the views and included child bindings from an 11-slot array and marks
 * everything dirty. Later, a new presenter or a change in an observed field sets bits in
 * mDirtyFlags. executeBindings copies and clears those bits, reads only the presenter values they
 * cover, writes them into views, and then runs the child bindings. Text typed into the search
 * field goes back through an inverse listener to setSearchString. Two click callbacks call
 * clearText and onDismiss.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchBindingSw600dpImpl extends FragmentSearchBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the binding array filled by mapBindings: slots 0 to 6 hold views,
        // and 7 to 10 hold included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The status bar, toolbar shadow and loading/error layouts are included directly under the
        // root (slot 0), at slots 7, 9 and 10.
        sIncludes.setIncludes(0, 
            new String[] {"statusbar_background", "toolbar_shadow", "loading_error_state"},
            new int[] {7, 9, 10},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.statusbar_background,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        // The empty-state include sits inside the RelativeLayout at slot 5, so it is registered
        // against parent index 5, not the root.
        sIncludes.setIncludes(5, 
            new String[] {"search_empty_state"},
            new int[] {8},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.search_empty_state});
        // No view is looked up by id alone, so every bound view has to come from the slots listed
        // above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.SearchEmptyStateBinding mboundView51;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // read android.widget.TextView.getText()
            java.lang.String searchEditTextViewText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditTextView);
            // localize variables for thread safety
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter presenter = mPresenter;

            // mPresenter was copied into a local first, so a concurrent setPresenter cannot turn
            // it null between this check and the call.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setSearchString(searchEditTextViewText);
            }
        }
    };

    /**
     * Starts with all bits set so the binding reports pending work even before invalidateAll
     * narrows the value to 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 11-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. They are registration slots 0 to 3, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during slot lookup now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[9];
        // Registers the include as a child, so it is invalidated, checked and executed together
        // with this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[10];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (de.solrerel.elbphilharmonieorchester.databinding.SearchEmptyStateBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.recycler.setTag(null);
        this.searchEditTextView.setTag(null);
        this.searchLayout.setTag(null);
        setContainedBinding(this.statusBar);
        setRootTag(root);
        // listeners
        mCallback2 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which uses them to
        // pick the presenter method.
        mCallback3 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first executeBindings writes every value and installs the one-time
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is part of every mask tested in executeBindings,
                // so this one bit forces a full rebind, including the one-time setup branch.
                mDirtyFlags = 0x200L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately.
        statusBar.invalidateAll();
        mboundView51.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that only children care about. After
            // that, each child is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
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
        // 36: presenter variable
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter Presenter) {
        // Slot 2 makes the presenter's property notifications arrive in onChangePresenter.
        // Registering a new object drops the old presenter's registration.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is part of every presenter-dependent mask, so a new presenter refreshes all
            // values read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is mShowEmptyState, 1 is mSearchResults, 2 is
        // the presenter and 3 is statusBar. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMShowEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMSearchResults((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter>) object, fieldId);
            case 2 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter) object, fieldId);
            case 3 :
                return onChangeStatusBar((de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMShowEmptyState(androidx.databinding.ObservableBoolean PresenterMShowEmptyState, int fieldId) {
        // fieldId 0 means the observed object as a whole changed, which covers an
        // ObservableBoolean's value changing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSearchResults(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter> PresenterMSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each presenter property id to its own bit, so only the matching view update runs. 30
     * gives 0x10 (isLoading), 39 gives 0x20 (searchString), 34 gives 0x40 (editor action
     * listener), 47 gives 0x80 (isSuccess) and 28 gives 0x100 (layout manager).
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed here are ignored and do not schedule a rebind.
        return false;
    }
    private boolean onChangeStatusBar(de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding StatusBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterGetLayoutManager = null;
        de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.IPaginationListener presenterOnPaginationListener = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener presenterOnScrollListener = null;
        boolean presenterIsSuccess = false;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter> presenterMSearchResults = null;
        int presenterIsSuccessViewVISIBLEViewINVISIBLE = 0;
        android.widget.TextView.OnEditorActionListener presenterOnEditorActionListener = null;
        java.lang.String presenterSearchString = null;
        boolean presenterIsLoading = false;
        boolean presenterMShowEmptyState = false;
        androidx.databinding.ObservableBoolean presenterMShowEmptyState1 = null;
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter presenter = mPresenter;

        // 0x3f7 is the union of every mask below that reads the presenter, so nothing is read when
        // none of those bits is set.
        if ((dirtyFlags & 0x3f7L) != 0) {


                // The listeners are re-read only when the presenter itself changes or on a full
                // rebind (0x204).
                if ((dirtyFlags & 0x204L) != 0) {

                        if (presenter != null) {
                            // read presenter.onPaginationListener()
                            presenterOnPaginationListener = presenter.onPaginationListener();
                            // read presenter.onScrollListener()
                            presenterOnScrollListener = presenter.onScrollListener();
                        }
                }


                // The 0x1 bit lets a toggle of mShowEmptyState alone re-read it. Registering slot
                // 0 each time follows the current presenter's ObservableBoolean, and registering
                // null drops it.
                if ((dirtyFlags & 0x205L) != 0) {


                        // read presenter.mShowEmptyState
                        presenterMShowEmptyState1 = (presenter != null) ? presenter.mShowEmptyState : null;
                        updateRegistration(0, presenterMShowEmptyState1);

                        // Without a presenter or field, the value stays false.
                        if (presenterMShowEmptyState1 != null) {
                            // read presenter.mShowEmptyState.get()
                            presenterMShowEmptyState = presenterMShowEmptyState1.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (presenter != null) {
                            // read presenter.getLayoutManager()
                            presenterGetLayoutManager = presenter.getLayoutManager();
                        }
                }
                // For example, when isSuccess is false the result is View.INVISIBLE, so the
                // recycler is hidden but keeps its layout space.
                if ((dirtyFlags & 0x284L) != 0) {

                        if (presenter != null) {
                            // read presenter.isSuccess
                            presenterIsSuccess = presenter.isSuccess();
                        }
                    if((dirtyFlags & 0x284L) != 0) {
                        if(presenterIsSuccess) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read presenter.isSuccess ? View.VISIBLE: View.INVISIBLE
                        presenterIsSuccessViewVISIBLEViewINVISIBLE = ((presenterIsSuccess) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                // Registering slot 1 makes changes to the list's contents set 0x2, which hands the
                // list to the recycler again.
                if ((dirtyFlags & 0x206L) != 0) {


                        // read presenter.mSearchResults
                        presenterMSearchResults = (presenter != null) ? presenter.mSearchResults : null;
                        updateRegistration(1, presenterMSearchResults);
                }
                if ((dirtyFlags & 0x244L) != 0) {

                        if (presenter != null) {
                            // read presenter.getOnEditorActionListener()
                            presenterOnEditorActionListener = presenter.getOnEditorActionListener();
                        }
                }
                if ((dirtyFlags & 0x224L) != 0) {

                        if (presenter != null) {
                            // read presenter.getSearchString()
                            presenterSearchString = presenter.getSearchString();
                        }
                }
                // The value is inverted because the field is enabled only while not loading. With
                // a null presenter, isLoading stays false, so the field ends up enabled.
                if ((dirtyFlags & 0x214L) != 0) {

                        if (presenter != null) {
                            // read presenter.isLoading
                            presenterIsLoading = presenter.isLoading();
                        }


                        // read !presenter.isLoading
                        presenterIsLoading = !presenterIsLoading;
                }
        }
        // The presenter is handed to the three includes only when it was replaced or on a full
        // rebind, not on single property changes.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView01.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setOnPagingListener(this.recycler, presenterOnPaginationListener);
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setScrollListener(this.recycler, presenterOnScrollListener);
            this.statusBar.setPresenter(presenter);
        }
        // Runs only when 0x200 is set, meaning after invalidateAll. Click listeners, margins,
        // padding and the text watcher do not depend on the presenter.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            // The margin is 3 × XXXL + XL, taken as float pixels from getDimension. For example,
            // with XXXL at 10px and XL at 5px, it is 35px on each side.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginLeft(this.mboundView5, this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XL));
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginRight(this.mboundView5, this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.mboundView5.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XL));
            // Only the after-changed slot is used: it gets the inverse listener that writes the
            // text into the presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextViewandroidTextAttrChanged);
            // The same 3 × XXXL + XL sum is used as padding on the search layout, so it lines up
            // with the margins given to mboundView5.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.searchLayout, this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XL));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.searchLayout, this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XXXL) + this.searchLayout.getResources().getDimension(de.solrerel.elbphilharmonieorchester.R.dimen.XL));
        }
        if ((dirtyFlags & 0x205L) != 0) {

                this.mboundView51.setShowEmptyState(presenterMShowEmptyState);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.recycler.setVisibility(presenterIsSuccessViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.recycler.setLayoutManager(presenterGetLayoutManager);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The list goes to the recycler together with an adapter class named by string.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItemsWithClass(this.recycler, presenterMSearchResults, "de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.BasePaginationAdapter");
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // presenterIsLoading already holds the negated value here, so loading disables the
            // field.
            this.searchEditTextView.setEnabled(presenterIsLoading);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // This setter leaves the view alone when the text is unchanged, so text echoed back
            // from the inverse listener does not restart the edit loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditTextView, presenterSearchString);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.setEditorActionListener(this.searchEditTextView, presenterOnEditorActionListener);
        }
        // The children run after the presenter has been handed to them above, so they bind against
        // the current one in this same pass.
        executeBindingsOn(statusBar);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter presenter = mPresenter;



        // sourceId 1 comes from the click on mboundView3 and calls clearText. sourceId 2 comes
        // from the click on mboundView4 and calls onDismiss. With no presenter, clicks are
        // ignored.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clearText();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onDismiss();
                }
                break;
            }
        }
    }

}
