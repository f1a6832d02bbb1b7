/*
 * Binds a DetailsEntryMultimediaPresenter to a multimedia element layout. The layout has a preview
 * image in a clickable wrapper, a title, a play icon that switches between video and audio, a
 * slideshow icon, a formatted duration and a body text. Presenter notifications and changes to its
 * observable fields arrive through onFieldChange, which only sets bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits, reads only the presenter values
 * whose bits are set, and pushes them to the views. Taps on the image wrapper go through
 * mCallback1 to the presenter's onClick.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.content.Context;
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

public class DetailsEntryMultimediaElementBindingSw600dpImpl extends DetailsEntryMultimediaElementBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title view, shown according to whether the presenter title is non-empty.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Play icon. Its drawable follows isVideo and its visibility follows isMultiMedia.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Slideshow icon, whose visibility follows isSlideShow.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Formatted duration. Its visibility follows whether the raw duration string is non-empty.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Body text, whose visibility follows whether the text is non-empty.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Collects the 8 views of the inflated layout into an array indexed by binding position and
     * hands that array to the private constructor.
     */
    public DetailsEntryMultimediaElementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailsEntryMultimediaElementBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves listener slots 0 to 5, one for each observable handled in
        // onFieldChange. Positions 3 and 2 are the image and its wrapper, which the base binding
        // exposes as fields.
        super(bindingComponent, root, 6
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        // The tag of each bound view is cleared once the view has been taken from the array.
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
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the 0x100 bit set, so the first executeBindings runs every block, including
        // the one-time scale type and click listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit still waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36, the presenter, is accepted. Any other id returns false, telling the
        // caller this binding has no such variable.
        if (36 == variableId) {
            setPresenter((DetailsEntryMultimediaPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable DetailsEntryMultimediaPresenter Presenter) {
        // Slot 1 watches the presenter object itself, so its property notifications reach
        // onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is part of every value mask in executeBindings, so a new presenter rereads
            // all values. Only the setup-only block is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isMultiMedia, 1 presenter, 2
        // mContentURL, 3 isVideo, 4 duration, 5 isSlideShow. Returning true reports that a rebind
        // is needed.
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
    private boolean onChangePresenterIsMultiMedia(ObservableBoolean PresenterIsMultiMedia, int fieldId) {
        // fieldId 0 means the observable as a whole changed. Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(DetailsEntryMultimediaPresenter Presenter, int fieldId) {
        // Presenter notifications map to bits. A whole-object change marks 0x2, which rereads
        // everything. A title (50) or text (48) change marks only 0x40 or 0x80, so only that one
        // text view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // title changed
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // text changed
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
        // The flags are copied and zeroed under the lock. A change reported while the views are
        // being updated therefore sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every block in this pass uses the same
        // instance.
        DetailsEntryMultimediaPresenter Presenter = mPresenter;
        boolean PresenterIsMultiMediaGet = false;
        String presenterText = null;
        boolean presenterTextNotEmpty = false;
        String presenterIImageAltText = null;
        String presenterTitle = null;
        boolean presenterTitleNotEmpty = false;
        String PresenterMContentURLGet = null;
        Drawable presenterIsVideoDrawable = null;
        String presenterDurationFormatted = null;
        boolean PresenterDurationNotEmpty = false;
        boolean presenterIsSlideShowGet = false;

        // 0x1ff covers all nine bits this binding uses, so the reads are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a presenter title change sets only 0x40. Since 0x40 & 0x103 is 0, this
            // block is skipped, while 0x40 & 0x142 is non-zero, so only the title is reread.
            if ((dirtyFlags & 0x103L) != 0) {
                ObservableBoolean PresenterIsMultiMedia = null;
                if (Presenter != null) {
                    // read Presenter.isMultiMedia
                    PresenterIsMultiMedia = Presenter.isMultiMedia;
                }
                // Registration is redone on each pass, so slot 0 follows whichever isMultiMedia
                // field the current presenter holds. With no presenter, the flag stays false.
                updateRegistration(0, PresenterIsMultiMedia);

                if (PresenterIsMultiMedia != null) {
                    // read Presenter.isMultiMedia.get()
                    PresenterIsMultiMediaGet = PresenterIsMultiMedia.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (Presenter != null) {
                    // read Presenter.text
                    presenterText = Presenter.getText();
                }
                // Computed outside the null check, so a missing presenter yields false.
                presenterTextNotEmpty = !TextUtils.isEmpty(presenterText);
            }
            // Alt text has no bit of its own and is reread only on a presenter swap or a full
            // rebind. A null image leaves it null.
            if ((dirtyFlags & 0x102L) != 0) {
                IImage presenterIImage = null;
                if (Presenter != null) {
                    presenterIImage = Presenter.getIImage();
                }
                if (presenterIImage != null) {
                    presenterIImageAltText = presenterIImage.getAltText();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (Presenter != null) {
                    // read Presenter.title
                    presenterTitle = Presenter.getTitle();
                }
                presenterTitleNotEmpty = !TextUtils.isEmpty(presenterTitle);
            }
            if ((dirtyFlags & 0x106L) != 0) {
                ObservableField PresenterMContentURL = null;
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
            // Bits 0x2, 0x8 and 0x100 all lead here, and the drawable is always picked from the
            // current isVideo value.
            long isVideoFlags = dirtyFlags & 0x10aL;
            if (isVideoFlags != 0) {
                ObservableBoolean PresenterIsVideo = null;
                if (Presenter != null) {
                    // read Presenter.isVideo
                    PresenterIsVideo = Presenter.isVideo;
                }
                updateRegistration(3, PresenterIsVideo);

                boolean PresenterIsVideoGet = false;
                if (PresenterIsVideo != null) {
                    // read Presenter.isVideo.get()
                    PresenterIsVideoGet = PresenterIsVideo.get();
                }
                if (isVideoFlags != 0) {
                    dirtyFlags |= PresenterIsVideoGet ? 0x400L : 0x200L;
                }
                Context context;
                int drawableId;
                // True picks the video start icon. False picks the audio one, and false is also
                // the result when there is no presenter or no isVideo field. Both load with the
                // play icon's context.
                if (PresenterIsVideoGet) {
                    context = mboundView4.getContext();
                    drawableId = R.drawable.ico_start_video;
                }
                else {
                    context = mboundView4.getContext();
                    drawableId = R.drawable.ico_start_audio;
                }
                presenterIsVideoDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
            if ((dirtyFlags & 0x112L) != 0) {
                ObservableField PresenterDuration = null;
                if (Presenter != null) {
                    // read Presenter.duration
                    PresenterDuration = Presenter.duration;
                }
                updateRegistration(4, PresenterDuration);

                String PresenterDurationGet = null;
                if (PresenterDuration != null) {
                    PresenterDurationGet = (String) PresenterDuration.get();
                }
                boolean PresenterDurationisEmpty = TextUtils.isEmpty(PresenterDurationGet);
                // formatDuration receives the raw string even when it is null or empty. Visibility
                // comes from the raw string, not from the formatted result.
                presenterDurationFormatted = DateUtil.formatDuration(PresenterDurationGet);
                PresenterDurationNotEmpty = !PresenterDurationisEmpty;
            }
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableBoolean presenterIsSlideShow = null;
                if (Presenter != null) {
                    // read Presenter.isSlideShow
                    presenterIsSlideShow = Presenter.isSlideShow;
                }
                updateRegistration(5, presenterIsSlideShow);

                if (presenterIsSlideShow != null) {
                    // read Presenter.isSlideShow.get()
                    presenterIsSlideShowGet = presenterIsSlideShow.get();
                }
            }
        }

        if ((dirtyFlags & 0x102L) != 0 && getBuildSdkInt() >= 4) {
            this.image.setContentDescription(presenterIImageAltText);
        }
        // Runs only on a full rebind. 0x2 is not in this mask, so swapping presenters keeps the
        // scale type and the click listener set after construction.
        if ((dirtyFlags & 0x100L) != 0) {
            ImageViewBindings.setScaleType(this.image, true);
            this.imageWrapper.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x106L) != 0) {
            // Loads the URL into the image with R.drawable.placeholder_16x9 as the placeholder. A
            // null URL is passed on as well.
            ImageViewBindings.setImageWithUrlString(this.image, PresenterMContentURLGet, R.drawable.placeholder_16x9, null);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(presenterTitleNotEmpty));
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, presenterIsVideoDrawable);
        }
        // isMultiMedia drives the play icon's visibility, while isVideo drives its drawable above.
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsMultiMediaGet));
        }
        if ((dirtyFlags & 0x122L) != 0) {
            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsSlideShowGet));
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, presenterDurationFormatted);
            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterDurationNotEmpty));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, presenterText);
            this.mboundView7.setVisibility(BindingConversions.convertBooleanToVisibility(presenterTextNotEmpty));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        DetailsEntryMultimediaPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback created. A
        // tap while no presenter is set does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
