/*
 * Binds a multimedia detail entry to its presenter and forwards clicks on the image wrapper to
 * presenter.onClick. Bound values are the title, the text, a duration label, a video-or-audio
 * start icon, a slide-show marker and an image loaded from a URL. Changes arrive through
 * onFieldChange, which sets one bit per source in mDirtyFlags; executeBindings snapshots and
 * clears the bits, then recomputes and writes only the values whose mask includes a set bit. Bits
 * 0x2 (presenter) and 0x100 (full rebind) appear in every value mask. The scale type and click
 * listener are set only on 0x100.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryMultimediaPresenter;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;

public class DetailsEntryMultimediaElementBindingImpl extends DetailsEntryMultimediaElementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @Nullable
    private final View.OnClickListener mCallback18;

    public DetailsEntryMultimediaElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped by index, as executeBindings uses them: 0 root, 1 title, 2 image
        // wrapper, 3 image, 4 start icon, 5 slide-show marker, 6 duration, 7 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailsEntryMultimediaElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per onFieldChange case: 0 isMultiMedia, 1 presenter, 2
        // mContentURL, 3 isVideo, 4 duration, 5 isSlideShow.
        super(bindingComponent, root, 6
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.image.setTag(null);
        this.imageWrapper.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The only click listener in this binding, with source id 1. It is attached to the image
        // wrapper only when the full-rebind bit 0x100 is set.
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x100, which every mask in executeBindings contains, so all views
                // are rewritten. In the constructor this replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is handled; other ids return false.
        if (36 == variableId) {
            setPresenter((DetailsEntryMultimediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DetailsEntryMultimediaPresenter Presenter) {
        // Slot 1 observes the presenter itself, so its property notifications come back through
        // onChangePresenter with their field ids.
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
        // Routes each slot to its handler. Each handler returns true only for ids it turns into
        // dirty bits, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsMultiMedia((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((DetailsEntryMultimediaPresenter) object, fieldId);
            case 2 :
                return onChangePresenterMContentURL((ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterIsVideo((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterDuration((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterIsSlideShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each single-value handler treats field id 0 as a change of its value and sets its own bit:
     * isMultiMedia 0x1, mContentURL 0x4, isVideo 0x8, duration 0x10, isSlideShow 0x20.
     */
    private boolean onChangePresenterIsMultiMedia(ObservableBoolean PresenterIsMultiMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(DetailsEntryMultimediaPresenter Presenter, int fieldId) {
        // Id 0 sets 0x2, which feeds every value mask. Ids 50 and 48 set narrower bits: 0x40 falls
        // only inside the title mask 0x142, and 0x80 only inside the text mask 0x182. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMContentURL(ObservableString PresenterMContentURL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsVideo(ObservableBoolean PresenterIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDuration(ObservableString PresenterDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSlideShow(ObservableBoolean PresenterIsSlideShow, int fieldId) {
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
        // Takes and clears the bits under the lock. Changes arriving during this pass set fresh
        // bits and are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean PresenterIsMultiMediaGet = false;
        String PresenterMContentURLGet = null;
        Drawable PresenterIsVideoDrawable = null;
        String PresenterDurationGet = null;
        String DateUtilformatDurationPresenterDurationValue = null;
        String PresenterAltText = null;
        String PresenterTextGet = null;
        boolean PresenterTextNotEmpty = false;
        String PresenterTitleGet = null;
        boolean PresenterTitleNotEmpty = false;
        boolean PresenterDurationNotEmpty = false;

        // Reading mPresenter once keeps the whole pass on one presenter even if setPresenter runs
        // meanwhile.
        DetailsEntryMultimediaPresenter Presenter = mPresenter;
        ObservableBoolean PresenterIsMultiMedia = null;
        IImage PresenterIImage = null;
        ObservableField PresenterMContentURL = null;
        ObservableBoolean PresenterIsVideo = null;
        boolean PresenterIsVideoGet = false;
        ObservableBoolean PresenterIsSlideShow = null;
        boolean PresenterIsSlideShowGet = false;
        ObservableField PresenterDuration = null;

        // 0x1ff covers bits 0x1 through 0x100, so any pending change enters this block; the inner
        // masks then pick which values to recompute.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: if only isMultiMedia toggled, the flags are 0x1. 0x1 & 0x103 is nonzero,
            // but the result is zero against 0x182, 0x102, 0x142, 0x106, 0x10a, 0x112 and 0x122.
            // Only the start icon's visibility is rewritten.
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.isMultiMedia
                        PresenterIsMultiMedia = Presenter.isMultiMedia;
                    }
                    // Re-registered whenever this mask hits, so the listener follows a replaced
                    // observable. With a null presenter the value stays false.
                    updateRegistration(0, PresenterIsMultiMedia);

                    if (PresenterIsMultiMedia != null) {
                        // read Presenter.isMultiMedia.get()
                        PresenterIsMultiMediaGet = PresenterIsMultiMedia.get();
                    }
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.getText()
                        PresenterTextGet = Presenter.getText();
                    }

                    // TextUtils.isEmpty treats null as empty, so a null presenter, a null text or
                    // an empty string all give false.
                    PresenterTextNotEmpty = !TextUtils.isEmpty(PresenterTextGet);
            }
            // The alt text has no bit of its own; it is reread only when the presenter changes or
            // on a full rebind.
            if (((dirtyFlags & 0x102L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.getIImage()
                        PresenterIImage = Presenter.getIImage();
                    }

                    if (PresenterIImage != null) {
                        // read Presenter.getIImage().getAltText()
                        PresenterAltText = PresenterIImage.getAltText();
                    }
            }
            // The title has no observable slot; it is reread on 0x40 from onChangePresenter, on a
            // presenter change, or on a full rebind.
            if (((dirtyFlags & 0x142L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.getTitle()
                        PresenterTitleGet = Presenter.getTitle();
                    }

                    PresenterTitleNotEmpty = !TextUtils.isEmpty(PresenterTitleGet);
            }
            if (((dirtyFlags & 0x106L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.mContentURL
                        PresenterMContentURL = Presenter.mContentURL;
                    }
                    updateRegistration(2, PresenterMContentURL);

                    if (PresenterMContentURL != null) {
                        // read Presenter.mContentURL.get()
                        PresenterMContentURLGet = (String) PresenterMContentURL.get();
                    }
            }
            if (((dirtyFlags & 0x10aL) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.isVideo
                        PresenterIsVideo = Presenter.isVideo;
                    }
                    updateRegistration(3, PresenterIsVideo);

                    if (PresenterIsVideo != null) {
                        // read Presenter.isVideo.get()
                        PresenterIsVideoGet = PresenterIsVideo.get();
                    }
                if((dirtyFlags & 0x10aL) != 0) {
                    if(PresenterIsVideoGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read Presenter.isVideo.get() ? @drawable/ico_start_video : @drawable/ico_start_audio
                if (PresenterIsVideoGet) {
                    // Drawables load through the start icon's own context; a false isVideo,
                    // including the null-presenter case, selects the audio icon.
                    PresenterIsVideoDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_start_video);
                }
                else {
                    PresenterIsVideoDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_start_audio);
                }
            }
            if (((dirtyFlags & 0x112L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.duration
                        PresenterDuration = Presenter.duration;
                    }
                    updateRegistration(4, PresenterDuration);

                    if (PresenterDuration != null) {
                        // read Presenter.duration.get()
                        PresenterDurationGet = (String) PresenterDuration.get();
                    }

                    // The emptiness check drives only the label's visibility. formatDuration still
                    // receives the raw string, even when it is empty or null.
                    boolean PresenterDurationEmpty = TextUtils.isEmpty(PresenterDurationGet);

                    // read DateUtil.formatDuration(Presenter.duration.get())
                    DateUtilformatDurationPresenterDurationValue = DateUtil.formatDuration(PresenterDurationGet);
                    PresenterDurationNotEmpty = !PresenterDurationEmpty;
            }
            if (((dirtyFlags & 0x122L) != 0)) {

                    if (Presenter != null) {
                        // read Presenter.isSlideShow
                        PresenterIsSlideShow = Presenter.isSlideShow;
                    }
                    // As with the other observables, a null presenter leaves the flag false and
                    // still re-registers the slot with null.
                    updateRegistration(5, PresenterIsSlideShow);

                    if (PresenterIsSlideShow != null) {
                        // read Presenter.isSlideShow.get()
                        PresenterIsSlideShowGet = PresenterIsSlideShow.get();
                    }
            }
        }
        if ((dirtyFlags & 0x102L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(PresenterAltText);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Neither call depends on presenter data, so they run only on the full-rebind bit, not
            // on later value changes.
            ImageViewBindings.setScaleType(this.image, true);
            this.imageWrapper.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // A null URL from a missing presenter or content field is still passed on, together
            // with the 16x9 placeholder resource.
            ImageViewBindings.setImageWithUrlString(this.image, PresenterMContentURLGet, R.drawable.placeholder_16x9, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, PresenterTitleGet);
            // The title view's visibility follows whether the title is non-empty, computed
            // alongside it under the same 0x142 mask.
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterTitleNotEmpty));
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, PresenterIsVideoDrawable);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Visibility uses mask 0x103, while the drawable above uses 0x10a. Toggling
            // isMultiMedia shows or hides the icon without reloading it.
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsMultiMediaGet));
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsSlideShowGet));
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, DateUtilformatDurationPresenterDurationValue);
            // The label text is the formatted duration, while its visibility depends on the
            // unformatted value being non-empty.
            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterDurationNotEmpty));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, PresenterTextGet);
            // The text view's visibility follows whether the presenter text is non-empty,
            // recomputed on 0x80, a presenter change or a full rebind.
            this.mboundView7.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterTextNotEmpty));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        DetailsEntryMultimediaPresenter Presenter = mPresenter;
        boolean Presenter_javaLangObjectNull = false;

        // sourceId is not checked because this binding creates one listener only. With no
        // presenter set, the click does nothing.
        Presenter_javaLangObjectNull = (Presenter) != (null);
        if (Presenter_javaLangObjectNull) {

            Presenter.onClick();
        }
    }
    // dirty flags: 0x1L Presenter.isMultiMedia, 0x2L Presenter, 0x4L Presenter.mContentURL,
    // 0x8L Presenter.isVideo, 0x10L Presenter.duration, 0x20L Presenter.isSlideShow,
    // 0x40L and 0x80L presenter properties, 0x100L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
