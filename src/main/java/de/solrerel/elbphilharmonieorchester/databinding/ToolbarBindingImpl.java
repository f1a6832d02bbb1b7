/*
 * Binds a toolbar layout to an ABasePresenter: it reads toolbar color, alpha, a hide flag and
 * three button "dark" flags from the presenter and writes them to the toolbar views, and it routes
 * back, share and search clicks back to the presenter. setPresenter and presenter change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then clears those
 * bits under the lock and refreshes only the views whose masks match. An included status bar
 * binding receives the same presenter, is invalidated together with this one and is executed at
 * the end of each pass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;

/**
 * Implements the generated OnClickListener.Listener so that all three toolbar buttons share one
 * dispatch method, _internalCallbackOnClick, keyed by a source id.
 */
public class ToolbarBindingImpl extends ToolbarBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the status bar background sits inside the view at binding
     * index 0, and its own binding goes into slot 5 of the 9-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have layout ids but no binding expressions to the bindings-array slots 6 to
     * 8, so mapBindings can place them next to the tagged views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"statusbar_background"},
            new int[] {5},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.statusbar_background});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.toolbar_linear_layout, 6);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.toolbar_chrome_cast_button, 7);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.toolbar_title, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;

    /**
     * Public entry point: mapBindings fills a 9-element array from the inflated root using the two
     * static tables, and the private constructor unpacks that array.
     */
    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type for the base class. The 2 is the number of
     * observed local fields: the presenter is field 0 and the included status bar is field 1,
     * matching the cases in onFieldChange.
     */
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Attaches the included status bar binding to this binding, so it counts as part of this
        // binding rather than as a separate root.
        this.setContainedBinding(this.statusBar);
        // mapBindings found these views by their binding tags; clearing the tags once mapping is
        // done leaves the tag slot free for other use.
        this.toolbar.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarBackground.setTag(null);
        this.toolbarSearchButton.setTag(null);
        this.toolbarShareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        mCallback86 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback88 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings also attaches the click
        // listeners, which are only set when bit 0x100 is present.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100, the bit that every mask in executeBindings includes.
     * Because of that, the next pass refreshes every view and re-attaches the listeners. The
     * included status bar is invalidated too, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        statusBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included status bar still has
     * its own pending bindings.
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
     * Only variable id 36 is accepted, and it is routed to setPresenter; any other id returns
     * false and changes nothing. A non-null value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks bit 0x1 (part of nearly every mask), notifies observers of
     * property 36 and schedules a rebind. Passing null is allowed; executeBindings then falls back
     * to default values.
     */
    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter Presenter) {
        // Makes the new presenter observed local field 0, so its later property changes arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Dispatches a change by which observed local field raised it. Returning true tells the
     * framework a rebind is needed; an unknown field returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter) object, fieldId);
            case 1 :
                return onChangeStatusBar((de.solrerel.elbphilharmonieorchester.databinding.StatusbarBackgroundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a presenter property id into a dirty bit. _all sets 0x1 as a full presenter refresh;
     * each other listed id sets one bit that only the masks of its dependent views contain. Ids
     * not listed return false and trigger nothing.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    // Bit 0x4 lies only in masks 0x1fd and 0x105, so id 21 just re-reads the hide
                    // flag and updates toolbar visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    // Bit 0x8 lies in the alpha mask 0x1e9 and in all three tint masks plus 0x109.
                    // Id 51 therefore re-reads alpha, sets the background alpha and recomputes
                    // every button tint.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    // Bit 0x10 only matches 0x111, so id 52 re-reads and reapplies just the
                    // background color.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    // Bit 0x20 matches 0x129, which recomputes only the back button tint (and
                    // re-reads alpha for it).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    // Bit 0x40 matches 0x149, which recomputes only the share button tint.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    // Bit 0x80 matches 0x189, which recomputes only the search button tint.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included status bar reports only whole-binding changes (_all), which are recorded as bit
     * 0x2; any other field id returns false.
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
     * Recomputes only what the dirty bits ask for and then writes to the views. Every tint depends
     * on alpha: below 0.5 a button uses its presenter dark flag, otherwise it is forced to
     * tint_menu_dark. Branch bits added to the local dirtyFlags during the pass never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int shareButtonTint = 0;
        boolean backButtonDark = false;
        boolean shareButtonDark = false;
        int searchButtonTint = 0;
        boolean searchButtonDark = false;
        int backButtonTint = 0;
        boolean hideToolBar = false;
        boolean isColor = false;
        // Read once, so the whole pass uses one presenter even if setPresenter runs concurrently;
        // when it is null, every value keeps its zero or false default.
        de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter presenter = mPresenter;
        int presenterToolBarColor = 0;
        float presenterToolBarAlpha = 0f;

        // 0x1fd covers every source bit except the status bar's 0x2, so skipping this block skips
        // all presenter reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
                if ((dirtyFlags & 0x111L) != 0) {
                    if (presenter != null) {
                        // read presenter.toolBarColor
                        presenterToolBarColor = presenter.getToolBarColor();
                    }
                }

            // Alpha is read whenever any of the three tints or the background alpha needs it; with
            // no presenter it stays 0, which makes isColor true.
            if ((dirtyFlags & 0x1e9L) != 0) {
                if (presenter != null) {
                    // read presenter.toolBarAlpha
                    presenterToolBarAlpha = presenter.getToolBarAlpha();
                }

                // read presenter.toolBarAlpha < 0.5f
                isColor = (presenterToolBarAlpha < 0.5f);
                // isColor is true when alpha < 0.5. For example, alpha 0.3 sets 0x400, so the
                // share button's dark flag is read below; alpha 0.8 sets 0x200, and the share
                // button is later forced to tint_menu_dark.
                if((dirtyFlags & 0x149L) != 0) {
                    if(isColor) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x129L) != 0) {
                    if(isColor) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x189L) != 0) {
                    if(isColor) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            // The presenter's hide flag is negated before use, so the value passed to the
            // visibility conversion is the opposite of isHideToolBar(); with no presenter it
            // becomes true.
            if ((dirtyFlags & 0x105L) != 0) {
                if (presenter != null) {
                    // read presenter.hideToolBar
                    hideToolBar = presenter.isHideToolBar();
                }

                // read !presenter.hideToolBar
                hideToolBar = !hideToolBar;
            }
        }
        // Runs only when the share tint needs refreshing and alpha was below 0.5. Dark picks
        // tint_menu_dark and otherwise tint_menu_bright, both resolved against the share button's
        // context.
        if ((dirtyFlags & 0x400L) != 0) {
                if (presenter != null) {
                    // read presenter.shareButtonDark
                    shareButtonDark = presenter.isShareButtonDark();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(shareButtonDark) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read shareButtonDark ? @color/tint_menu_dark : @color/tint_menu_bright
                shareButtonTint = shareButtonDark ? getColorFromResource(toolbarShareButton, R.color.tint_menu_dark) : getColorFromResource(toolbarShareButton, R.color.tint_menu_bright);
        }
        // Same rule as the share button, applied to the search button under its own branch bit
        // 0x100000.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (presenter != null) {
                    // read presenter.searchButtonDark
                    searchButtonDark = presenter.isSearchButtonDark();
                }
            if((dirtyFlags & 0x100000L) != 0) {
                if(searchButtonDark) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read searchButtonDark ? @color/tint_menu_dark : @color/tint_menu_bright
                searchButtonTint = searchButtonDark ? getColorFromResource(toolbarSearchButton, R.color.tint_menu_dark) : getColorFromResource(toolbarSearchButton, R.color.tint_menu_bright);
        }
        // Same rule for the back button, under branch bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (presenter != null) {
                    // read presenter.backButtonDark
                    backButtonDark = presenter.isBackButtonDark();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(backButtonDark) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read backButtonDark ? @color/tint_menu_dark : @color/tint_menu_bright
                backButtonTint = backButtonDark ? getColorFromResource(toolbarBackButton, R.color.tint_menu_dark) : getColorFromResource(toolbarBackButton, R.color.tint_menu_bright);
        }

        // Final share tint: at or above 0.5 alpha it is always tint_menu_dark. Example: alpha 0.8
        // with shareButtonDark false still yields dark; alpha 0.2 with false yields bright.
        if ((dirtyFlags & 0x149L) != 0) {
                // read isColor ? shareButtonTint : @color/tint_menu_dark
                shareButtonTint = isColor ? shareButtonTint : getColorFromResource(toolbarShareButton, R.color.tint_menu_dark);
        }
        // Same final choice for the back button tint.
        if ((dirtyFlags & 0x129L) != 0) {
                // read isColor ? backButtonTint : @color/tint_menu_dark
                backButtonTint = isColor ? backButtonTint : getColorFromResource(toolbarBackButton, R.color.tint_menu_dark);
        }
        // Same final choice for the search button tint.
        if ((dirtyFlags & 0x189L) != 0) {
                // read isColor ? searchButtonTint : @color/tint_menu_dark
                searchButtonTint = isColor ? searchButtonTint : getColorFromResource(toolbarSearchButton, R.color.tint_menu_dark);
        }
        // batch finished
        if ((dirtyFlags & 0x101L) != 0) {
                // Passes the presenter on to the included status bar whenever the presenter itself
                // changed or everything was invalidated.
                this.statusBar.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                // Uses the negated hide flag computed above; it is applied to the whole toolbar
                // root view.
                this.toolbar.setVisibility(BindingConversions.convertBooleanToVisibility(hideToolBar));
        }
        // Listeners carry no presenter state, since each click re-reads mPresenter. They are
        // therefore only attached on a full invalidation such as the one in the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
                this.toolbarBackButton.setOnClickListener(mCallback86);
                this.toolbarSearchButton.setOnClickListener(mCallback88);
                this.toolbarShareButton.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x129L) != 0) {
                de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTintAnimation(this.toolbarBackButton, backButtonTint);
        }

        // View.setAlpha exists only from API 11, so older platforms skip the alpha update. The
        // mask omits the per-button bits because alpha does not depend on them.
        if (((dirtyFlags & 0x109L) != 0) && getBuildSdkInt() >= 11) {
                this.toolbarBackground.setAlpha(presenterToolBarAlpha);
        }
        if ((dirtyFlags & 0x111L) != 0) {
                // The color comes from getToolBarColor, or 0 when there is no presenter, and goes
                // through the app's ViewBindings adapter.
                de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setBackgroundColor(this.toolbarBackground, presenterToolBarColor);
        }
        if ((dirtyFlags & 0x189L) != 0) {
                de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTintAnimation(this.toolbarSearchButton, searchButtonTint);
        }
        if ((dirtyFlags & 0x149L) != 0) {
                de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTintAnimation(this.toolbarShareButton, shareButtonTint);
        }
        // Runs the included status bar's pending bindings after this binding's own writes, so its
        // presenter has already been set.
        executeBindingsOn(statusBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Maps the id given at construction to a presenter action; a null presenter makes the
        // click do nothing.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSearch();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onShare();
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
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
