/*
 * Binds a search-details screen layout to a SearchDetailsPresenter: the presenter's image, title,
 * sub-text, success flag and recycler items go into the views, and a click on the image goes back
 * to the presenter. Observable registrations report changes to onFieldChange, which sets bits in
 * mDirtyFlags; setPresenter and invalidateAll set bits directly. executeBindings later takes and
 * clears those bits, re-reads only the presenter values whose bits are set, and updates the
 * matching views. The three included layouts get the same presenter and are invalidated, checked
 * and executed together with this binding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter;

public class FragmentSearchDetailsBindingSw600dpImpl extends FragmentSearchDetailsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven view slots: the root at slot 0 includes the toolbar, toolbar shadow and
        // loading/error layouts, which mapBindings places at slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {7, 8, 9},
            new int[] {R.layout.toolbar,
                R.layout.toolbar_shadow,
                R.layout.loading_error_state});
        sViewsWithIds = new SparseIntArray();
        // The image wrapper has an id but no binding expression, so it is found by id alone and
        // stored at slot 10.
        sViewsWithIds.put(R.id.image_wrapper, 10);
    }
    // views
    private final RelativeLayout mboundView0;
    private final ToolbarShadowBinding mboundView01;
    private final LoadingErrorStateBinding mboundView02;
    private final ScrollView mboundView1;
    private final TextView mboundView2;
    private final View mboundView3;
    private final TextView mboundView4;
    private final View.OnClickListener mCallback34;
    /**
     * One bit per source: 0x1 item list, 0x2 presenter, 0x4 toolbar binding, 0x8 sub-text, 0x10
     * title, 0x20 image URL, 0x40 presenter property 47 and 0x80 full rebind; 0x100 and 0x200 are
     * set only on the local copy inside executeBindings. The field starts with all bits set, and
     * the constructor's invalidateAll then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills an 11-slot array with the tagged
        // views, the id-only view and the included bindings; the private constructor then unpacks
        // that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the six slots handled in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[6]
            , (ToolbarBinding) bindings[7]
            );
        // Each mapped view's tag is cleared once the view is stored.
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ToolbarShadowBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (LoadingErrorStateBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Makes the first bind cover every expression, including the click listener and scale type
        // that are set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this one bit is enough
                // to refresh all views.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, so their next bind covers all of their own
        // expressions.
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock the writers use; the included
        // bindings are checked afterwards, outside that lock.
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 36 is the presenter variable id, the same id that setPresenter announces; any other
            // id is rejected by returning false.
            if (36 == variableId) {
                setPresenter((SearchDetailsPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(SearchDetailsPresenter Presenter) {
        // Slot 1 listens to the presenter itself, so its property changes arrive in onFieldChange
        // case 1; passing a new presenter replaces the registration on the old one.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler turns a change to the
        // whole object (fieldId 0) into its dirty bit and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMComponents((ObservableList<MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangePresenter((SearchDetailsPresenter) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangePresenterSubText((ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterTitle((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onChangePresenterMComponents(ObservableList<MVPRecyclerItem> PresenterMComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(SearchDetailsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubText(ObservableString PresenterSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(ObservableString PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterImageAltText = null;
        boolean presenterSuccess = false;
        String presenterSubTextGetContent = null;
        boolean booleanIsNotEmptyPresenterSubText = false;
        ObservableList<MVPRecyclerItem> presenterMComponents = null;
        SearchDetailsPresenter presenter = mPresenter;
        ObservableString presenterTitle = null;
        String presenterTitleGetContent = null;
        String presenterImageUrlGetContent = null;
        boolean booleanIsNotEmptyPresenterTitle = false;
        boolean booleanIsNotEmptyPresenterSubTextAndTitle = false;
        ObservableString presenterSubText = null;
        ObservableString presenterImageUrl = null;

        // 0xfb is every source bit except 0x4, so a change that touches only the toolbar binding
        // skips all presenter reads.
        if ((dirtyFlags & 0xfbL) != 0) {

            // Alt text is read when the presenter is replaced or everything is rebound; with no
            // presenter or no image it stays null.
            if ((dirtyFlags & 0x82L) != 0) {

                // read presenter.image
                IImage presenterImage = presenter != null ? presenter.getImage() : null;

                if (presenterImage != null) {
                    // read presenter.image.getAltText()
                    presenterImageAltText = presenterImage.getAltText();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (presenter != null) {
                    // read presenter
                    presenterSuccess = presenter.isSuccess();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                // read presenter.mComponents
                presenterMComponents = presenter != null ? presenter.mComponents : null;
                // Registering slot 0 on the list makes list changes arrive as bit 0x1; a null list
                // leaves nothing registered on that slot.
                updateRegistration(0, presenterMComponents);
            }
            // 0x9a includes the title bit 0x10 as well as the sub-text bit, because the visibility
            // of the view between the two texts depends on both of them.
            if ((dirtyFlags & 0x9aL) != 0) {

                // read presenter.subText
                presenterSubText = presenter != null ? presenter.subText : null;
                updateRegistration(3, presenterSubText);


                if (presenterSubText != null) {
                    // read presenter.subText.get()
                    presenterSubTextGetContent = (String) presenterSubText.get();
                }


                // read !TextUtils.isEmpty(presenter.subText.get())
                booleanIsNotEmptyPresenterSubText = !TextUtils.isEmpty(presenterSubTextGetContent);
                if((dirtyFlags & 0x9aL) != 0) {
                    // 0x200 records a non-empty sub-text, so the title is read again below for the
                    // combined check; 0x100 marks the empty case, which no later check tests. For
                    // example, a sub-text change alone sets only 0x8, which skips the 0x92 block,
                    // so without 0x200 the title would stay unread and the combined check would
                    // wrongly be false.
                    if(booleanIsNotEmptyPresenterSubText) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                // read presenter.title
                presenterTitle = presenter != null ? presenter.title : null;
                updateRegistration(4, presenterTitle);


                if (presenterTitle != null) {
                    // read presenter.title.get()
                    presenterTitleGetContent = (String) presenterTitle.get();
                }


                // read !TextUtils.isEmpty(presenter.title.get())
                booleanIsNotEmptyPresenterTitle = !TextUtils.isEmpty(presenterTitleGetContent);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                // read presenter.imageUrl
                presenterImageUrl = presenter != null ? presenter.imageUrl : null;
                updateRegistration(5, presenterImageUrl);


                if (presenterImageUrl != null) {
                    // read presenter.imageUrl.get()
                    presenterImageUrlGetContent = (String) presenterImageUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // read presenter.title
                presenterTitle = presenter != null ? presenter.title : null;
                // Reached only when the sub-text is non-empty; this fills in the title even when
                // mask 0x92 did not match, so the && below can use it.
                updateRegistration(4, presenterTitle);


                if (presenterTitle != null) {
                    // read presenter.title.get()
                    presenterTitleGetContent = (String) presenterTitle.get();
                }


                // read !TextUtils.isEmpty(presenter.title.get())
                booleanIsNotEmptyPresenterTitle = !TextUtils.isEmpty(presenterTitleGetContent);
        }

        // With an empty sub-text the title is not consulted and the result stays false, which
        // hides the view between the two texts.
        if ((dirtyFlags & 0x9aL) != 0) {
                // read (!TextUtils.isEmpty(presenter.subText.get())) && (!TextUtils.isEmpty(presenter.title.get()))
                booleanIsNotEmptyPresenterSubTextAndTitle = (booleanIsNotEmptyPresenterSubText) && (booleanIsNotEmptyPresenterTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {

            // Included layouts receive the presenter only when it is replaced or everything is
            // rebound, not when its properties change.
            if (getBuildSdkInt() >= 4) this.image.setContentDescription(presenterImageAltText);
            this.mboundView01.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        // The listener and scale type do not depend on presenter data, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.image.setOnClickListener(mCallback34);
            ImageViewBindings.setScaleType(this.image, true);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            ImageViewBindings.setImageWithUrlString(this.image, presenterImageUrlGetContent, R.drawable.placeholder_1x1, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The scroll view is shown only when the success flag is true; the flag stays false
            // while there is no presenter.
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSuccess));
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The sub-text view is hidden whenever its text is null or empty, and so is the title
            // view further down.
            TextViewBindingAdapter.setText(this.mboundView2, presenterSubTextGetContent);
            this.mboundView2.setVisibility(BindingConversions.convertBooleanToVisibility(booleanIsNotEmptyPresenterSubText));
        }
        if ((dirtyFlags & 0x9aL) != 0) {

            this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(booleanIsNotEmptyPresenterSubTextAndTitle));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, presenterTitleGetContent);
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(booleanIsNotEmptyPresenterTitle));
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The observable list itself is passed on, or null when there is no presenter.
            RecyclerViewBindings.setItems(this.recycler, presenterMComponents);
        }
        // Included bindings run after this binding's own updates, and each applies whatever it has
        // pending, such as the presenter handed over above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        SearchDetailsPresenter Presenter = mPresenter;
        // sourceId is not checked because only one callback, id 1, routes here; mPresenter is read
        // once into a local so the null check and the call use the same object, and a click with
        // no presenter does nothing.
        boolean presenterKTNone = false;
        // presenter != null
        presenterKTNone = (Presenter) != (null);
        if (presenterKTNone) {



            Presenter.onSideImageClick();
        }
    }
}
