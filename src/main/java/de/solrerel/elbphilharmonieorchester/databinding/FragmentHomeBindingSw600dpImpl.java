/*
 * Binds the large-screen home layout to a HomePresenter and a FragmentManager using the data
 * binding dirty-flag scheme. Setters and presenter change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock. It then
 * updates only the views whose mask matches: icon tints, live button visibility, pager items and
 * the two included layouts. Click listeners on the menu, search and live views all go through one
 * callback, which forwards to the presenter by source id.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.ViewPagerBindings;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.HomePresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public class FragmentHomeBindingSw600dpImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // There are ten binding slots. Slots 7 and 8 hold the included statusbar_background and
        // loading_error_state bindings inside the root at slot 0. Slot 9 is the layout_background
        // view, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"statusbar_background", "loading_error_state"}, new int[]{7, 8},
                new int[]{R.layout.statusbar_background, R.layout.loading_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 9);
    }

    private final StatusbarBackgroundBinding statusbarBackground;
    private final RelativeLayout relativeLayout;
    private final LoadingErrorStateBinding loadingErrorState;
    private final FrameLayout topFrameLayout;
    private final FrameLayout liveFrameLayout;
    private final FloatingActionButton liveButton;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id it was created with in
     * the constructor.
     */
    private final View.OnClickListener liveClickListener;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public FragmentHomeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the ten-slot array described by sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the presenter and 1 is its mItems list, matching
        // onFieldChange. Null is passed for three of the superclass's view parameters.
        super(bindingComponent, root, 2
            , null
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ViewPager) bindings[1]
            , null
            , null
            , (ImageView) bindings[4]
            );
        this.statusbarBackground = (StatusbarBackgroundBinding) bindings[7];
        // Makes this binding the container of the included binding, which executeBindings later
        // runs through executeBindingsOn.
        setContainedBinding(this.statusbarBackground);
        this.relativeLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.relativeLayout.setTag(null);
        this.loadingErrorState = (LoadingErrorStateBinding) bindings[8];
        setContainedBinding(this.loadingErrorState);
        this.topFrameLayout = (FrameLayout) bindings[2];
        this.topFrameLayout.setTag(null);
        this.liveFrameLayout = (FrameLayout) bindings[5];
        this.liveFrameLayout.setTag(null);
        this.liveButton = (FloatingActionButton) bindings[6];
        this.liveButton.setTag(null);
        this.menuIcon.setTag(null);
        this.pager.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // callback ids: 1 = menu, 2 = search, 3 = live
        this.liveClickListener = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 1);
        this.mCallback5 = new OnClickListener(this, 2);
        // The field initializer set every bit before this body ran. invalidateAll replaces them
        // with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass rebinds
                // everything, including the one-time click listeners and the top height.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their first pass also rebinds everything.
        statusbarBackground.invalidateAll();
        loadingErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding or either included binding has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusbarBackground.hasPendingBindings()) {
            return true;
        }
        if (loadingErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 36 and 19 are the presenter and the fragment manager, the same ids the setters
        // announce through notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((HomePresenter) variable);
        }
        else if (19 == variableId) {
            setFragmentManager((FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(HomePresenter presenter) {
        // Observes the presenter as local field 0 and unregisters the observer from a previous
        // presenter, so that later changes arrive in onFieldChange.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is contained in every mask in executeBindings, so all presenter-derived
            // views recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        // The fragment manager is not observed. Its bit 0x4 is checked only by the pager mask
        // 0x47.
        this.mFragmentManager = fragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((HomePresenter) object, fieldId);
            case 1 :
                return onChangePresenterMItems((ObservableList<IGeneralEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(HomePresenter presenter, int fieldId) {
        // fieldId 0 means the whole presenter changed. Fields 12, 13 and 29 each map to their own
        // bit, so only the matching views rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // darkMenu
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // darkSearch
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // liveEvent
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMItems(ObservableList<IGeneralEntry> presenterMItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to the list sets 0x2, which only the pager mask 0x47 checks.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePresenter presenter = mPresenter;
        FragmentManager fragmentManager = mFragmentManager;
        ObservableList<IGeneralEntry> presenterMItems = null;
        int searchTint = 0;
        int menuTint = 0;
        boolean hasLiveEvent = false;

        // 0x7f is the union of bits 0x1 through 0x40. Values are derived only when one of these
        // bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                boolean darkSearch = false;
                if (presenter != null) {
                    darkSearch = presenter.isDarkSearch();
                }
                if (darkSearch) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // A dark search setting selects tint_menu_bright. A false setting or a null
                // presenter selects tint_menu_dark.
                searchTint = darkSearch ? getColorFromResource(this.searchIcon, R.color.tint_menu_bright) : getColorFromResource(this.searchIcon, R.color.tint_menu_dark);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // hasLiveEvent is true only when a presenter exists and getLiveEvent returns
                // non-null.
                hasLiveEvent = (presenter != null ? presenter.getLiveEvent() : null) != null;
            }
            // Example: a darkMenu change sets only 0x8. That bit is in mask 0x49 but not in 0x51,
            // 0x61 or 0x47, so only menuTint is computed and only the menu icon is retinted.
            if ((dirtyFlags & 0x49L) != 0) {
                boolean darkMenu = false;
                if (presenter != null) {
                    darkMenu = presenter.isDarkMenu();
                }
                if (darkMenu) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                menuTint = darkMenu ? getColorFromResource(this.menuIcon, R.color.tint_menu_bright) : getColorFromResource(this.menuIcon, R.color.tint_menu_dark);
            }
            if ((dirtyFlags & 0x47L) != 0) {
                if (presenter != null) {
                    presenterMItems = presenter.mItems;
                }
                // Moves the list observer from the old mItems to the current one, or removes it
                // when the presenter is null. This keeps list changes reaching
                // onChangePresenterMItems.
                updateRegistration(1, presenterMItems);
            }
        }

        if ((dirtyFlags & 0x41L) != 0) {
            // The included layouts get the presenter on a full rebind or when the presenter itself
            // changes.
            this.statusbarBackground.setPresenter(presenter);
            this.loadingErrorState.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // This block runs only on a full rebind. The top frame gets three action bar heights,
            // and the click listeners are attached.
            ViewBindings.setHeight(this.topFrameLayout, DeviceHelper.getActionbarHeight(this.getRoot().getContext()) * 3f);
            this.liveButton.setOnClickListener(liveClickListener);
            this.menuIcon.setOnClickListener(this.mCallback4);
            this.searchIcon.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.liveFrameLayout.setVisibility(BindingConversions.convertBooleanToVisibility(hasLiveEvent));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindings.setTintAnimation(this.menuIcon, menuTint);
        }
        if ((dirtyFlags & 0x47L) != 0) {
                // The pager mask covers the presenter, the list and the fragment manager, because
                // setItems needs both the items and the manager. The adapter is named by its class
                // as a string.
                ViewPagerBindings.setItems(this.pager, presenterMItems, "de.solrerel.elbphilharmonieorchester.ui.adapter.HomeAdapter", fragmentManager);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewBindings.setTintAnimation(this.searchIcon, searchTint);
        }
        // Included bindings run their own pending bindings after this binding's views are updated.
        executeBindingsOn(statusbarBackground);
        executeBindingsOn(loadingErrorState);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HomePresenter presenter = mPresenter;

        // With no presenter set, each click is dropped. Only the live click passes a Context,
        // which is taken from the root view.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.onClickMenu();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.onClickSearch();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.onClickLive(this.getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
