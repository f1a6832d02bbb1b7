/*
 * Binds a DetailsEntryHeaderSameRatioPresenter to a square-ratio header layout made of an image,
 * title, divider, sub text, teaser text, timer, media icons and duration. Each observable field of
 * the presenter is registered in one of thirteen local slots (0 to 12). When one of them changes,
 * onFieldChange sets a matching bit in mDirtyFlags and a rebind is requested. executeBindings
 * later takes and clears those bits, re-reads only the presenter fields whose masks are hit,
 * derives visibilities from them and writes only the affected views. Clicks on the image wrapper
 * come back through _internalCallbackOnClick and are forwarded to the presenter.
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
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderSameRatioPresenter;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;

/**
 * Implements OnClickListener.Listener so the click listener created in the constructor can call
 * back into _internalCallbackOnClick on this binding.
 */
public class DetailsEntryHeaderRatio11BindingImpl extends DetailsEntryHeaderRatio11Binding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds no views by ID alone; all 14 mapped views come from the binding
     * map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView subTextView;
    @NonNull
    private final TextView teaserText;
    /**
     * A single listener instance with source id 1, created once in the constructor and attached to
     * imageWrapper only during a full rebind (bit 0x2000).
     */
    @Nullable
    private final View.OnClickListener headerClickCallback;
    @NonNull
    private final LinearLayout timerLayout;
    @NonNull
    private final ImageView mediaBigIcon;
    @NonNull
    private final ImageView mediaStartIcon;
    @NonNull
    private final ImageView slideShowIcon;
    @NonNull
    private final TextView durationText;
    /**
     * Pending work as a bit set, guarded by synchronized(this). Bits 0x1 to 0x1000 match local
     * slots 0 to 12 in order, so slot 4 (presenter) is 0x10 and slot 12 (mLabel) is 0x1000. Bit
     * 0x2000 means rebind everything. It starts as -1, but the constructor overwrites it through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 14 views from root. Their array indices are the ones cast and stored by
     * the private constructor below.
     */
    public DetailsEntryHeaderRatio11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DetailsEntryHeaderRatio11BindingImpl(DataBindingComponent bindings, View root, Object[] bindingMap) {
        // 13 is the number of observable slots that onFieldChange handles. The views at indices 2,
        // 1, 4 and 5 are passed to the superclass and are used later as the inherited image,
        // imageWrapper, timer and timerLabel.
        super(bindings, root, 13
                , (ImageView) bindingMap[2]
                , (ConstraintLayout) bindingMap[1]
                , (TextView) bindingMap[4]
                , (TextView) bindingMap[5]
        );
        // Each mapped view has its tag cleared once mapBindings has located it.
        this.image.setTag(null);
        this.imageWrapper.setTag(null);
        this.containerLayout = (LinearLayout) bindingMap[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindingMap[10];
        this.titleText.setTag(null);
        this.divider = (View) bindingMap[11];
        this.divider.setTag(null);
        this.subTextView = (TextView) bindingMap[12];
        this.subTextView.setTag(null);
        this.teaserText = (TextView) bindingMap[13];
        this.teaserText.setTag(null);
        this.timerLayout = (LinearLayout) bindingMap[3];
        this.timerLayout.setTag(null);
        this.mediaBigIcon = (ImageView) bindingMap[6];
        this.mediaBigIcon.setTag(null);
        this.mediaStartIcon = (ImageView) bindingMap[7];
        this.mediaStartIcon.setTag(null);
        this.slideShowIcon = (ImageView) bindingMap[8];
        this.slideShowIcon.setTag(null);
        this.durationText = (TextView) bindingMap[9];
        this.durationText.setTag(null);
        this.timer.setTag(null);
        this.timerLabel.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        headerClickCallback = new OnClickListener(this, 1);
        // Runs last, after every view field and the click callback exist, so the first
        // executeBindings writes every view, including the scale type and listener that are set
        // only under bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2000 is part of every mask in executeBindings and
            // makes any other pending bit redundant.
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 36 is the presenter, the same id that setPresenter reports through
        // notifyPropertyChanged. Any other id returns false to tell the caller the variable was
        // not handled.
        if (36 == variableId) {
            setPresenter((DetailsEntryHeaderSameRatioPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable DetailsEntryHeaderSameRatioPresenter Presenter) {
        // Registers the new presenter in slot 4 so whole-object change notifications from it reach
        // onChangePresenter.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x10 is in every mask except the 0x2000-only block. A new presenter therefore
            // re-reads and rewrites every field, but leaves the scale type and click listener
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings. A true
        // result makes the library schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangePresenterIsTeaserVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePresenterIsDurationVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePresenterTimer((ObservableString) object, fieldId);
            case 3:
                return onChangePresenterSubText2((ObservableString) object, fieldId);
            case 4:
                return onChangePresenter((DetailsEntryHeaderSameRatioPresenter) object, fieldId);
            case 5:
                return onChangePresenterMIsImageVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangePresenterDuration((ObservableString) object, fieldId);
            case 7:
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
            case 8:
                return onChangePresenterIsLive((ObservableBoolean) object, fieldId);
            case 9:
                return onChangePresenterImageText((ObservableString) object, fieldId);
            case 10:
                return onChangePresenterSubText((ObservableString) object, fieldId);
            case 11:
                return onChangePresenterTitle((ObservableString) object, fieldId);
            case 12:
                return onChangePresenterMLabel((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the observable's own value change, marks bit 0x1. Other property ids return
     * false and trigger nothing. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangePresenterIsTeaserVisible(ObservableBoolean Presenter_isTeaserVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsDurationVisible(ObservableBoolean Presenter_isDurationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterTimer(ObservableString Presenter_timer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterSubText2(ObservableString Presenter_subText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property-specific notifications from the presenter (non-zero ids) are ignored here. Its
     * observable fields report through their own slots instead.
     */
    private boolean onChangePresenter(DetailsEntryHeaderSameRatioPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterMIsImageVisible(ObservableBoolean Presenter_mIsImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterDuration(ObservableString Presenter_duration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterImageUrl(ObservableString Presenter_imageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsLive(ObservableBoolean Presenter_isLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterImageText(ObservableString Presenter_imageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterSubText(ObservableString Presenter_subText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterTitle(ObservableString Presenter_title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterMLabel(ObservableString Presenter_mLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them under the lock. A change that arrives while
            // binding sets fresh bits for the next pass instead of being lost or overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. If it is null, every derived value keeps its default (null text,
        // false visibility).
        DetailsEntryHeaderSameRatioPresenter presenter = mPresenter;
        ObservableBoolean presenterIsTeaserVisible = null;
        ObservableField<String> presenterSubText = null;
        ObservableField<String> presenterSubText2 = null;
        RefreshTintListener presenterMRefreshTintListener = null;
        Drawable bigIconDrawable = null;
        Drawable startIconDrawable = null;
        String titleValue = null;
        String subTextValue = null;
        String subText2Value = null;
        String timerValue = null;
        String formattedDuration = null;
        String imageUrlValue = null;
        String imageTextValue = null;
        String imageAltText = null;
        boolean durationVisible = false;
        boolean timerNotEmpty = false;
        boolean subText2NotEmpty = false;
        boolean imageVisible = false;
        boolean durationNotEmpty = false;
        boolean slideShow = false;
        boolean isLive = false;
        boolean titleNotEmpty = false;
        boolean labelNotAudioAndVideo = false;

        // 0x3fff covers the thirteen slot bits plus 0x2000, so a pass with none of them set skips
        // all reads.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each mask is 0x2000 (all) | 0x10 (presenter) | the field's own bit. Here 0x2012 adds
            // 0x2 for isDurationVisible.
            if ((dirtyFlags & 0x2012L) != 0) {
                ObservableBoolean presenterIsDurationVisible = null;
                if (presenter != null) {
                    // read Presenter.isDurationVisible
                    presenterIsDurationVisible = presenter.isDurationVisible;
                }
                // Re-registers slot 1 on each read so it follows whichever ObservableBoolean the
                // current presenter holds.
                updateRegistration(1, presenterIsDurationVisible);
                if (presenterIsDurationVisible != null) {
                    durationVisible = presenterIsDurationVisible.get();
                }
            }
            if ((dirtyFlags & 0x2014L) != 0) {
                ObservableField<String> presenterTimer = null;
                if (presenter != null) {
                    // read Presenter.timer
                    presenterTimer = presenter.timer;
                }
                updateRegistration(2, presenterTimer);
                if (presenterTimer != null) {
                    timerValue = presenterTimer.get();
                }
                // A null timer and an empty timer both count as empty, and either one hides
                // timerLayout below.
                timerNotEmpty = !TextUtils.isEmpty(timerValue);
            }
            // 0x2019 also includes isTeaserVisible (0x1), because teaser visibility depends on
            // subText2 having content.
            if ((dirtyFlags & 0x2019L) != 0) {
                if (presenter != null) {
                    // read Presenter.subText2
                    presenterSubText2 = presenter.subText2;
                }
                updateRegistration(3, presenterSubText2);
                if (presenterSubText2 != null) {
                    subText2Value = presenterSubText2.get();
                }
                subText2NotEmpty = !TextUtils.isEmpty(subText2Value);
                // Records a branch bit in the local copy only: 0x800000 when subText2 has text,
                // which later triggers a re-read of isTeaserVisible, and 0x400000 otherwise.
                if ((dirtyFlags & 0x2019L) != 0) {
                    if (subText2NotEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2030L) != 0) {
                ObservableBoolean presenterIsImageVisible = null;
                if (presenter != null) {
                    // read Presenter.mIsImageVisible
                    presenterIsImageVisible = presenter.mIsImageVisible;
                }
                updateRegistration(5, presenterIsImageVisible);
                if (presenterIsImageVisible != null) {
                    imageVisible = presenterIsImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x2050L) != 0) {
                ObservableField<String> presenterDuration = null;
                String durationValue = null;
                if (presenter != null) {
                    // read Presenter.duration
                    presenterDuration = presenter.duration;
                }
                updateRegistration(6, presenterDuration);
                if (presenterDuration != null) {
                    durationValue = presenterDuration.get();
                }
                // The formatted string goes to durationText. The emptiness test on the raw value
                // decides whether mediaStartIcon is visible.
                formattedDuration = DateUtil.formatDuration(durationValue);
                durationNotEmpty = !TextUtils.isEmpty(durationValue);
            }
            if ((dirtyFlags & 0x2090L) != 0) {
                ObservableField<String> presenterImageUrl = null;
                if (presenter != null) {
                    // The tint listener is read only in this block, so a new listener is picked up
                    // only when the presenter or imageUrl is dirty.
                    presenterMRefreshTintListener = presenter.mRefreshTintListener;
                    presenterImageUrl = presenter.imageUrl;
                }
                updateRegistration(7, presenterImageUrl);
                if (presenterImageUrl != null) {
                    imageUrlValue = presenterImageUrl.get();
                }
            }
            // These presenter getters are not observable. They are re-read only when the presenter
            // changes or on invalidateAll.
            if ((dirtyFlags & 0x2010L) != 0) {
                IImage presenterImage = null;
                boolean video = false;
                if (presenter != null) {
                    presenterImage = presenter.getImage();
                    video = presenter.isVideo();
                    slideShow = presenter.isSlideShow();
                }
                if ((dirtyFlags & 0x2010L) != 0) {
                    if (video) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Null when the presenter has no image. It becomes the image's content
                // description.
                imageAltText = presenterImage != null ? presenterImage.getAltText() : null;
                // Example: when isVideo() is true, the icons are ico_start_video and
                // ico_video_big. When it is false, they are the audio pair ico_start_audio and
                // ico_audio_big.
                startIconDrawable = video
                        ? AppCompatResources.getDrawable(mediaStartIcon.getContext(), R.drawable.ico_start_video)
                        : AppCompatResources.getDrawable(mediaStartIcon.getContext(), R.drawable.ico_start_audio);
                bigIconDrawable = AppCompatResources.getDrawable(mediaBigIcon.getContext(),
                        video ? R.drawable.ico_video_big : R.drawable.ico_audio_big);
            }
            if ((dirtyFlags & 0x2110L) != 0) {
                ObservableBoolean presenterIsLive = null;
                if (presenter != null) {
                    // read Presenter.isLive
                    presenterIsLive = presenter.isLive;
                }
                updateRegistration(8, presenterIsLive);
                if (presenterIsLive != null) {
                    isLive = presenterIsLive.get();
                }
            }
            if ((dirtyFlags & 0x2210L) != 0) {
                ObservableField<String> presenterImageText = null;
                if (presenter != null) {
                    // read Presenter.imageText
                    presenterImageText = presenter.imageText;
                }
                updateRegistration(9, presenterImageText);
                if (presenterImageText != null) {
                    imageTextValue = presenterImageText.get();
                }
            }
            if ((dirtyFlags & 0x2410L) != 0) {
                if (presenter != null) {
                    // read Presenter.subText
                    presenterSubText = presenter.subText;
                }
                updateRegistration(10, presenterSubText);
                if (presenterSubText != null) {
                    subTextValue = presenterSubText.get();
                }
            }
            // The title mask 0x2c18 also includes subText (0x400) and subText2 (0x8), because the
            // divider depends on all three.
            if ((dirtyFlags & 0x2c18L) != 0) {
                ObservableField<String> presenterTitle = null;
                if (presenter != null) {
                    // read Presenter.title
                    presenterTitle = presenter.title;
                }
                updateRegistration(11, presenterTitle);
                if (presenterTitle != null) {
                    titleValue = presenterTitle.get();
                }
                titleNotEmpty = !TextUtils.isEmpty(titleValue);
                // 0x8000000 marks a non-empty title. It gates the subText check and the divider
                // later in the pass.
                if ((dirtyFlags & 0x2c18L) != 0) {
                    if (titleNotEmpty) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // 0x3411 is all | mLabel | subText | presenter | isTeaserVisible, the inputs that
            // decide whether the sub text is visible.
            if ((dirtyFlags & 0x3411L) != 0) {
                ObservableField<String> presenterLabel = null;
                String labelValue = null;
                if (presenter != null) {
                    // read Presenter.mLabel
                    presenterLabel = presenter.mLabel;
                }
                updateRegistration(12, presenterLabel);
                if (presenterLabel != null) {
                    labelValue = presenterLabel.get();
                }
                // read !"audio_und_video".equals(Presenter.mLabel.get())
                labelNotAudioAndVideo = !"audio_und_video".equals(labelValue);
                // 0x2000000 means the label permits the sub text. Any label other than exactly
                // "audio_und_video", including null, sets it.
                if ((dirtyFlags & 0x3411L) != 0) {
                    if (labelNotAudioAndVideo) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // batch finished

        boolean subTextNotEmpty = false;
        // 0xa000000 means either the title is non-empty or the label permits sub text. subText
        // emptiness is only needed in those two cases.
        if ((dirtyFlags & 0xa000000L) != 0) {
            if (presenter != null) {
                // read Presenter.subText
                presenterSubText = presenter.subText;
            }
            updateRegistration(10, presenterSubText);
            if (presenterSubText != null) {
                subTextValue = presenterSubText.get();
            }
            subTextNotEmpty = !TextUtils.isEmpty(subTextValue);
            // With a title present, 0x80000 or 0x40000 records whether subText has content.
            // 0x40000 (empty subText) makes the step below read subText2 for the divider.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (subTextNotEmpty) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }

        boolean subTextShown = false;
        if ((dirtyFlags & 0x3411L) != 0) {
            // read !"audio_und_video".equals(Presenter.mLabel.get()) ? !TextUtils.isEmpty(Presenter.subText.get()) : false
            subTextShown = labelNotAudioAndVideo ? subTextNotEmpty : false;
            if ((dirtyFlags & 0x3411L) != 0) {
                // 0x200000 makes the next step read isTeaserVisible. That flag is only consulted
                // when the sub text would otherwise be shown.
                if (subTextShown) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // batch finished
        boolean teaserVisible = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (presenter != null) {
                // read Presenter.isTeaserVisible
                presenterIsTeaserVisible = presenter.isTeaserVisible;
            }
            updateRegistration(0, presenterIsTeaserVisible);
            if (presenterIsTeaserVisible != null) {
                teaserVisible = presenterIsTeaserVisible.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40000L) != 0) {
            // Re-reads subText2 when the title is present and subText is empty. If the 0x2019
            // block already ran, this yields the same value.
            if (presenter != null) {
                // read Presenter.subText2
                presenterSubText2 = presenter.subText2;
            }
            updateRegistration(3, presenterSubText2);
            if (presenterSubText2 != null) {
                subText2Value = presenterSubText2.get();
            }
            subText2NotEmpty = !TextUtils.isEmpty(subText2Value);
            if ((dirtyFlags & 0x2019L) != 0) {
                if (subText2NotEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }

        // divider: title present and (subText or subText2 present)
        boolean dividerVisible = (dirtyFlags & 0x8000000L) != 0 ? (subTextNotEmpty || subText2NotEmpty) : false;
        // The sub text shows only when the label permits it, subText is non-empty and
        // isTeaserVisible is true.
        boolean subTextVisible = (dirtyFlags & 0x3411L) != 0 ? (subTextShown ? teaserVisible : false) : false;
        // Example: title "A", subText "" and subText2 "B" give true. An empty or null title gives
        // false whatever the sub texts hold.
        if ((dirtyFlags & 0x2c18L) == 0 || !titleNotEmpty) {
            dividerVisible = false;
        }

        // Starts from the teaser flag read earlier and is re-read below when 0x800000 says
        // subText2 has text. Example: subText2 "B" with isTeaserVisible true makes it visible.
        boolean subText2Visible = teaserVisible;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (presenter != null) {
                // read Presenter.isTeaserVisible
                presenterIsTeaserVisible = presenter.isTeaserVisible;
            }
            updateRegistration(0, presenterIsTeaserVisible);
            if (presenterIsTeaserVisible != null) {
                subText2Visible = presenterIsTeaserVisible.get();
            }
        }
        // An empty subText2 always hides teaserText, whatever isTeaserVisible says.
        if ((dirtyFlags & 0x2019L) == 0 || !subText2NotEmpty) {
            subText2Visible = false;
        }
        // batch finished

        if ((dirtyFlags & 0x2010L) != 0) {
            // The content description is set only when the build SDK is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.image.setContentDescription(imageAltText);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mediaBigIcon, bigIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mediaStartIcon, startIconDrawable);
            this.slideShowIcon.setVisibility(BindingConversions.convertBooleanToVisibility(slideShow));
        }
        if ((dirtyFlags & 0x2030L) != 0) {
            this.image.setVisibility(BindingConversions.convertBooleanToVisibility(imageVisible));
        }
        // Only invalidateAll sets 0x2000, so the scale type and click listener are applied once
        // and not on later presenter changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            ImageViewBindings.setScaleType(this.image, true);
            this.imageWrapper.setOnClickListener(headerClickCallback);
        }
        if ((dirtyFlags & 0x2090L) != 0) {
            // Passes the URL, the placeholder_1x1 drawable and the presenter's tint listener to
            // ImageViewBindings. The URL may be null.
            ImageViewBindings.setImageWithUrlString(this.image, imageUrlValue, R.drawable.placeholder_1x1, presenterMRefreshTintListener);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // Title text and visibility share mask 0x2810, so an empty title is written and also
            // hidden.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(titleNotEmpty));
        }
        if ((dirtyFlags & 0x2c18L) != 0) {
            // Written whenever the title, subText, subText2 or the presenter changed, since all of
            // them feed dividerVisible.
            this.divider.setVisibility(BindingConversions.convertBooleanToVisibility(dividerVisible));
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            TextViewBindingAdapter.setText(this.subTextView, subTextValue);
        }
        if ((dirtyFlags & 0x3411L) != 0) {
            this.subTextView.setVisibility(BindingConversions.convertBooleanToVisibility(subTextVisible));
        }
        if ((dirtyFlags & 0x2018L) != 0) {
            // teaserText shows the subText2 value, not subText.
            TextViewBindingAdapter.setText(this.teaserText, subText2Value);
        }
        if ((dirtyFlags & 0x2019L) != 0) {
            this.teaserText.setVisibility(BindingConversions.convertBooleanToVisibility(subText2Visible));
        }
        if ((dirtyFlags & 0x2014L) != 0) {
            // The whole timer row is hidden when the timer text is null or empty.
            this.timerLayout.setVisibility(BindingConversions.convertBooleanToVisibility(timerNotEmpty));
            TextViewBindingAdapter.setText(this.timer, timerValue);
        }
        if ((dirtyFlags & 0x2110L) != 0) {
            // The big media icon is visible only while isLive is true.
            this.mediaBigIcon.setVisibility(BindingConversions.convertBooleanToVisibility(isLive));
        }
        if ((dirtyFlags & 0x2050L) != 0) {
            // mediaStartIcon is shown for any non-empty raw duration, while durationText gets the
            // formatted version.
            this.mediaStartIcon.setVisibility(BindingConversions.convertBooleanToVisibility(durationNotEmpty));
            TextViewBindingAdapter.setText(this.durationText, formattedDuration);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            // durationText visibility comes from isDurationVisible, independent of whether a
            // duration value exists.
            this.durationText.setVisibility(BindingConversions.convertBooleanToVisibility(durationVisible));
        }
        if ((dirtyFlags & 0x2210L) != 0) {
            // The presenter's imageText is shown in timerLabel.
            TextViewBindingAdapter.setText(this.timerLabel, imageTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // sourceId is not checked because only one callback (id 1) exists. The presenter is read
        // at click time, so a click with no presenter set does nothing.
        DetailsEntryHeaderSameRatioPresenter presenter = mPresenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onHeaderClick();
        }
    }
}
