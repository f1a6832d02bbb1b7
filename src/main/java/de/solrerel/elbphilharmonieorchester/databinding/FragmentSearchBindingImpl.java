/*
 * Binds a search screen layout to a SearchPresenter and keeps the two in sync in both directions.
 * setPresenter and change notifications from the presenter or its observable fields set bits in
 * mDirtyFlags and schedule a rebind. executeBindings then takes a snapshot of the flags, reads
 * only the presenter values whose bits are set, and pushes them into the views and the four
 * included layout bindings. Text typed into the search field flows back through an inverse binding
 * listener into setSearchString. Two click listeners route through _internalCallbackOnClick by
 * source id to clearText or onDismiss.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.IPaginationListener;

/**
 * Implementing the generated OnClickListener.Listener lets each click-listener instance created in
 * the constructor call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 5 to 8 are the included
        // layouts listed below (all nested directly in slot 0), and slot 9 is filled through
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"statusbar_background", "toolbar_shadow", "loading_error_state", "search_empty_state"},
            new int[] {5, 6, 7, 8},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.statusbar_background,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state,
                de.solrerel.elbphilharmonieorchester.R.layout.search_empty_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id search_layout lands in slot 9, which the constructor hands to the
        // superclass as a LinearLayout.
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.search_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.SearchEmptyStateBinding mboundView03;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback59 carries source id 1 and mCallback60 carries source id 2, and
     * _internalCallbackOnClick switches on that id; they are attached to mboundView2 and
     * mboundView3 only on a full invalidation (bit 0x200).
     */
    private final android.view.View.OnClickListener mCallback60;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The listener is installed on searchEditTextView by setTextWatcher during the first full
        // bind and fires on every text change. It copies the text into the presenter without
        // touching mDirtyFlags. A following searchString notification (field 39) triggers setText,
        // which in the library adapter skips unchanged text, so the two directions do not loop.
        @Override
        public void onChange() {
            java.lang.String presenterSearchString = TextViewBindingAdapter.getTextString(searchEditTextView);
            // localize variables for thread safety
            // presenter
            de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            // With no presenter attached, typed text is simply not stored anywhere.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setSearchString(presenterSearchString);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x200
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view hierarchy and resolves the included layouts and tagged views
     * into the 10 slots that the private constructor then casts.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed objects, matching local ids 0 to 3 in
        // onFieldChange. The slots passed here are 4 for the recycler, 1 for the EditText, 9 for
        // search_layout and 5 for the status bar include.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views leaves setTag free for other
        // code after binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        this.searchEditTextView.setTag(null);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[7];
        // Registering each include as a contained binding ties it to this binding's lifecycle
        // owner and rebinding.
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (de.solrerel.elbphilharmonieorchester.databinding.SearchEmptyStateBinding) bindings[8];
        setContainedBinding(this.mboundView03);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.statusBar);
        setRootTag(root);
        // listeners
        mCallback59 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback60 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Runs the first full bind; without it, nothing would be pushed into the views until the
        // presenter changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x200 means everything. Every mask tested in
                // executeBindings includes 0x200, so the next pass reads and writes every value.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated before requestRebind so that executeBindingsOn at the end
        // of the pass rebinds them fully too.
        statusBar.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; any one of them pending makes the
            // whole tree pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the presenter's binding id, the same id sent to notifyPropertyChanged in
        // setPresenter; any other id is reported as not handled.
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
        // Observing the presenter under local id 2 routes its property notifications to
        // onChangePresenter; re-registering swaps out the previous presenter's subscription.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 appears in every presenter-derived mask (0x204, 0x205, 0x206, 0x214, 0x224,
            // 0x244, 0x284, 0x304), so replacing the presenter re-reads all of its values.
            mDirtyFlags |= 0x4L;
        }
        // presenter
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls: 0 is mShowEmptyState, 1 is
        // mSearchResults, 2 is the presenter, and 3 is statusBar. Returning true tells the base
        // class to schedule a rebind.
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
        // Only a whole-object notification marks the field dirty; any other field id is ignored
        // and returns false.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSearchResults(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter> PresenterMSearchResults, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter Presenter, int fieldId) {
        // Each presenter property maps to its own bit. For example, a notification for field 30
        // (loading) sets 0x10, so the next pass matches only mask 0x214 and updates just the
        // EditText's enabled state.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loading
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // searchString
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // onEditorActionListener
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // success
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // layoutManager
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests; the status bar include is refreshed by
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeStatusBar(de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding StatusBar, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presenterOnPaginationListener
        IPaginationListener presenterOnPaginationListener = null;
        // field presenterOnScrollListener
        androidx.recyclerview.widget.RecyclerView.OnScrollListener presenterOnScrollListener = null;
        // field presenterShowEmptyState
        boolean presenterShowEmptyState = false;
        // field presenterIsSuccess
        boolean presenterIsSuccess = false;
        // field presenterSearchResults
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter> presenterSearchResults = null;
        // field presenterLayoutManager
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterLayoutManager = null;
        // field presenterOnEditorActionListener
        android.widget.TextView.OnEditorActionListener presenterOnEditorActionListener = null;
        // field presenterSearchString
        java.lang.String presenterSearchString = null;
        // field presenterIsLoading
        boolean presenterIsLoading = false;
        // field presenter
        de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter presenter = mPresenter;
        // field presenterMShowEmptyState
        androidx.databinding.ObservableBoolean presenterMShowEmptyState = null;

        // 0x3f7 covers every bit from 0x1 to 0x200 except 0x8, so a pass caused only by the status
        // bar skips all presenter reads.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Mask 0x205 (full, presenter, or empty-state flag). The ObservableBoolean is
            // re-registered under id 0 so that a new presenter's field is the one watched; with no
            // presenter the value stays false.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (presenter != null) {
                        // read presenter.mShowEmptyState
                        presenterMShowEmptyState = presenter.mShowEmptyState;
                    }
                    updateRegistration(0, presenterMShowEmptyState);


                    if (presenterMShowEmptyState != null) {
                        // read presenter.mShowEmptyState.get()
                        presenterShowEmptyState = presenterMShowEmptyState.get();
                    }
            }
            if ((dirtyFlags & 0x204L) != 0) {

                    if (presenter != null) {
                        // read presenter.onPaginationListener
                        presenterOnPaginationListener = presenter.onPaginationListener();
                        // read presenter.onScrollListener
                        presenterOnScrollListener = presenter.onScrollListener();
                    }
            }
            // With no presenter, isSuccess stays false. The nested check records 0x800 or 0x400 in
            // the local snapshot, and neither bit is tested later in this method.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (presenter != null) {
                        // read presenter.isSuccess()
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
            }
            // mSearchResults is re-registered under id 1, so that list's change events set 0x2 and
            // re-run setItemsWithClass.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (presenter != null) {
                        // read presenter.mSearchResults
                        presenterSearchResults = presenter.mSearchResults;
                    }
                    updateRegistration(1, presenterSearchResults);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (presenter != null) {
                        // read presenter.layoutManager
                        presenterLayoutManager = presenter.getLayoutManager();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    if (presenter != null) {
                        // read presenter.onEditorActionListener
                        presenterOnEditorActionListener = presenter.getOnEditorActionListener();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (presenter != null) {
                        // read presenter.searchString
                        presenterSearchString = presenter.getSearchString();
                    }
            }
            // Null presenter leaves the loading flag false.
            if ((dirtyFlags & 0x214L) != 0) {

                    if (presenter != null) {
                        // read presenter.isLoading()
                        presenterIsLoading = presenter.isLoading();
                    }


                    // read !presenter.isLoading()
                    presenterIsLoading = !presenterIsLoading;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x204L) != 0) {

            // The presenter is handed to the includes only on a full bind or a presenter change.
            // Changes to the presenter's own properties reach them through their own observation,
            // not through this block.
            this.mboundView01.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setOnPagingListener(this.recycler, presenterOnPaginationListener);
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setScrollListener(this.recycler, presenterOnScrollListener);
            this.statusBar.setPresenter(presenter);
        }
        // Listeners and the text watcher are installed only on a full invalidation, because they
        // never depend on presenter values.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView2.setOnClickListener(mCallback59);
            this.mboundView3.setOnClickListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Runs when the empty-state flag changes as well as when the presenter changes,
            // passing false when either is missing.
            this.mboundView03.setShowEmptyState(presenterShowEmptyState);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.recycler.setLayoutManager(presenterLayoutManager);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The adapter is named by class string, and the helper decides how the items reach the
            // recycler.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItemsWithClass(this.recycler, presenterSearchResults, "de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.BasePaginationAdapter");
        }
        if ((dirtyFlags & 0x244L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.EditTextBindings.setEditorActionListener(this.searchEditTextView, presenterOnEditorActionListener);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.searchEditTextView.setEnabled(presenterIsLoading);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditTextView, presenterSearchString);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // INVISIBLE rather than GONE keeps the list's space in the layout; a missing presenter
            // counts as not successful and hides it.
            this.recycler.setVisibility((presenterIsSuccess) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // The includes run their own pending bindings after this binding's views are updated, in a
        // fixed order.
        executeBindingsOn(statusBar);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source ids match those given to the listeners in the constructor: 1 calls clearText and
        // 2 calls onDismiss. Clicks made while no presenter is set do nothing.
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
