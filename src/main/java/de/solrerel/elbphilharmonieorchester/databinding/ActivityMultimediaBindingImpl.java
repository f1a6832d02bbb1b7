/*
 * Keeps the multimedia screen's views in step with a MultimediaPresenter. Six ObservableBoolean
 * fields of the presenter drive the visibility of the cast controls, the cast logo, the artwork,
 * the player, the retry button and an included loading spinner, and the presenter's image URL
 * drives the artwork image. Changes arrive through onFieldChange, which sets one bit per source in
 * mDirtyFlags; requestRebind then leads to executeBindings, which takes and clears the bits and
 * updates only the views whose mask overlaps them. Observables are registered only while
 * executeBindings reads them, so nothing is watched until a presenter is set or the binding is
 * invalidated. The included spinner binding is invalidated and executed together with this one.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class ActivityMultimediaBindingImpl extends ActivityMultimediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped from the layout; slot 0, the root, includes the
        // loading_spinner layout, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"loading_spinner"},
            new int[] {6},
            new int[] {R.layout.loading_spinner});
        sViewsWithIds = new SparseIntArray();
        // The cast button has no binding expression, so it is found by its id and put in slot 7
        // instead of being located through a view tag.
        sViewsWithIds.put(R.id.chrome_cast_button, 7);
    }
    // director flags. Bit's are set when a variable changes.
    private long mDirtyFlags = -1L;

    public ActivityMultimediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the eight views in slot order; the
        // private constructor then casts each one to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMultimediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observable slots, which matches cases 0
        // to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.mediarouter.app.MediaRouteButton) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (de.solrerel.elbphilharmonieorchester.databinding.LoadingSpinnerBinding) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags that located these views during mapping are cleared once the fields hold the
        // views.
        this.chromeCastControlView.setTag(null);
        this.chromeCastLogo.setTag(null);
        this.exoMediaArtwork.setTag(null);
        // Making the spinner a contained binding routes its rebind requests through this binding.
        setContainedBinding(this.loadingSpinner);
        this.playerView.setTag(null);
        this.retryButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass shows the presenter's values, or the
        // defaults when no presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests includes 0x200, so this single bit makes
                // the next pass refresh all views and re-register all observables; it also
                // replaces the initial -1.
                mDirtyFlags = 0x200L;
        }
        // The included spinner keeps its own dirty bits, so it has to be invalidated separately.
        loadingSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no update mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included spinner also counts, because executeBindings runs it.
        if (loadingSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter Presenter) {
        // Slot 4 watches the presenter itself, so its property notifications reach
        // onChangePresenter; passing null drops the watch on the previous presenter.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 is part of every presenter-dependent mask (0x211, 0x212, 0x218, 0x230, 0x250,
            // 0x290, 0x310), so a new presenter refreshes every bound view and moves each
            // observable registration to the new presenter's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case turns a change
        // notification into one dirty bit, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMIsAudioImageVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMIsChromeLogoVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadingSpinner((de.solrerel.elbphilharmonieorchester.databinding.LoadingSpinnerBinding) object, fieldId);
            case 3 :
                return onChangePresenterMIsLocalPlayerVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter) object, fieldId);
            case 5 :
                return onChangePresenterMIsRetryVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterMIsChromePlayerVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterMIsLoadingVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes with fieldId 0, so only that id marks the audio
     * image flag dirty.
     */
    private boolean onChangePresenterMIsAudioImageVisible(ObservableBoolean PresenterMIsAudioImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsChromeLogoVisible(ObservableBoolean PresenterMIsChromeLogoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingSpinner(de.solrerel.elbphilharmonieorchester.databinding.LoadingSpinnerBinding LoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsLocalPlayerVisible(ObservableBoolean PresenterMIsLocalPlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter Presenter, int fieldId) {
        // fieldId 0 means any property of the presenter may have changed, so all
        // presenter-dependent views are refreshed through 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsRetryVisible(ObservableBoolean PresenterMIsRetryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsChromePlayerVisible(ObservableBoolean PresenterMIsChromePlayerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsLoadingVisible(ObservableBoolean PresenterMIsLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views are being updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the presenter or one of its observables is null: every
        // visibility flag stays false and the image URL stays null.
        boolean presenterMIsChromeLogoVisibleGet = false;
        ObservableBoolean presenterMIsChromeLogoVisible = null;
        boolean presenterMIsChromePlayerVisibleGet = false;
        ObservableBoolean presenterMIsChromePlayerVisible = null;
        java.lang.String presenterGetImageUrl = null;
        boolean presenterMIsAudioImageVisibleGet = false;
        ObservableBoolean presenterMIsAudioImageVisible = null;
        boolean presenterMIsRetryVisibleGet = false;
        ObservableBoolean presenterMIsRetryVisible = null;
        boolean presenterMIsLocalPlayerVisibleGet = false;
        ObservableBoolean presenterMIsLocalPlayerVisible = null;
        de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter presenter = mPresenter;
        boolean presenterMIsLoadingVisibleGet = false;
        ObservableBoolean presenterMIsLoadingVisible = null;

        // 0x3fb is every bit except 0x4, so a change that sets only 0x4 skips all the reads here.
        if ((dirtyFlags & 0x3fbL) != 0) {


            // Example: mIsAudioImageVisible toggles, onFieldChange(0, ...) sets 0x1, and among the
            // masks only 0x211 contains 0x1, so only the artwork visibility is read and applied
            // again.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsAudioImageVisible
                        presenterMIsAudioImageVisible = presenter.mIsAudioImageVisible;
                    }
                    // Re-registering on each read keeps slot 0 attached to whatever object the
                    // presenter field holds now; a null field removes the watch.
                    updateRegistration(0, presenterMIsAudioImageVisible);


                    if (presenterMIsAudioImageVisible != null) {
                        // read presenter.mIsAudioImageVisible.get()
                        presenterMIsAudioImageVisibleGet = presenterMIsAudioImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsChromeLogoVisible
                        presenterMIsChromeLogoVisible = presenter.mIsChromeLogoVisible;
                    }
                    updateRegistration(1, presenterMIsChromeLogoVisible);


                    if (presenterMIsChromeLogoVisible != null) {
                        // read presenter.mIsChromeLogoVisible.get()
                        presenterMIsChromeLogoVisibleGet = presenterMIsChromeLogoVisible.get();
                    }
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsLocalPlayerVisible
                        presenterMIsLocalPlayerVisible = presenter.mIsLocalPlayerVisible;
                    }
                    updateRegistration(3, presenterMIsLocalPlayerVisible);


                    if (presenterMIsLocalPlayerVisible != null) {
                        // read presenter.mIsLocalPlayerVisible.get()
                        presenterMIsLocalPlayerVisibleGet = presenterMIsLocalPlayerVisible.get();
                    }
            }
            // Example: mIsRetryVisible toggles, which sets 0x20, and only mask 0x230 matches, so
            // the retry button alone is updated.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsRetryVisible
                        presenterMIsRetryVisible = presenter.mIsRetryVisible;
                    }
                    updateRegistration(5, presenterMIsRetryVisible);


                    if (presenterMIsRetryVisible != null) {
                        // read presenter.mIsRetryVisible.get()
                        presenterMIsRetryVisibleGet = presenterMIsRetryVisible.get();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsChromePlayerVisible
                        presenterMIsChromePlayerVisible = presenter.mIsChromePlayerVisible;
                    }
                    updateRegistration(6, presenterMIsChromePlayerVisible);


                    if (presenterMIsChromePlayerVisible != null) {
                        // read presenter.mIsChromePlayerVisible.get()
                        presenterMIsChromePlayerVisibleGet = presenterMIsChromePlayerVisible.get();
                    }
            }
            // getImageUrl is a plain method, not an observable, so nothing is registered; it is
            // read again only for a new presenter (0x10), property 25 (0x100) or a full
            // invalidation (0x200).
            if ((dirtyFlags & 0x310L) != 0) {

                    if (presenter != null) {
                        // read presenter.getImageUrl()
                        presenterGetImageUrl = presenter.getImageUrl();
                    }
            }
            // 0x290 combines the presenter bit 0x10, the bit 0x80 from mIsLoadingVisible and the
            // full-refresh bit 0x200.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsLoadingVisible
                        presenterMIsLoadingVisible = presenter.mIsLoadingVisible;
                    }
                    updateRegistration(7, presenterMIsLoadingVisible);


                    if (presenterMIsLoadingVisible != null) {
                        // read presenter.mIsLoadingVisible.get()
                        presenterMIsLoadingVisibleGet = presenterMIsLoadingVisible.get();
                    }
            }
        }
        // In the write phase each view is touched only when its own mask matches, using the values
        // read above.
        if ((dirtyFlags & 0x250L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.chromeCastControlView, presenterMIsChromePlayerVisibleGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.chromeCastLogo, presenterMIsChromeLogoVisibleGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.exoMediaArtwork, presenterMIsAudioImageVisibleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The artwork view gets a visibility update (mask 0x211) and an image update (mask
            // 0x310), and the two run independently of each other.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.exoMediaArtwork, presenterGetImageUrl, null, null);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The loading visibility is handed to the included spinner binding as a variable
            // instead of being set on a view here.
            this.loadingSpinner.setIsVisible(presenterMIsLoadingVisibleGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.playerView, presenterMIsLocalPlayerVisibleGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.retryButton, presenterMIsRetryVisibleGet);
        }
        // Runs the spinner's own pending bindings after its variable was set above, so the new
        // visibility takes effect in the same pass.
        executeBindingsOn(loadingSpinner);
    }
}
