/*
 * Binds a DetailsEntryHeaderDifferentRatioPresenter to a layout with an image, a video or audio
 * start icon, a slideshow marker, a formatted duration, a title and two subtext rows, and forwards
 * taps on the image wrapper to the presenter's onHeaderClick. Setting the presenter, or a change
 * reported by it or one of its observable fields, ORs a bit into mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings then takes those bits, reads only the values they
 * touch and writes only the affected views. Subtext visibility mixes several fields, so it also
 * derives empty/non-empty bits in a local copy of the flags.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.annotation.SuppressLint;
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
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderDifferentRatioPresenter;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;

public class DetailsEntryHeaderRatio169BindingImpl extends DetailsEntryHeaderRatio169Binding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index table;
     * every view it returns sits at a bound index.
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
    private final ImageView mboundView3;
    /**
     * Shown only when presenter.isSlideShow() is true.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Holds the duration passed through DateUtil.formatDuration; its visibility follows
     * isDurationVisible, not whether the duration text is empty.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Title text, hidden when the title is null or empty.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Plain View shown only when the title and at least one of subText or subText2 are non-empty.
     */
    @NonNull
    private final View mboundView7;
    /**
     * subText row, visible only when subText is non-empty and isTeaserVisible is true.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * subText2 row, visible only when subText2 is non-empty and isTeaserVisible is true.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Pending-work bits: 0x1 to 0x80 match local observable slots 0 to 7 in onFieldChange, 0x100
     * is presenter property 53, 0x200 is a full rebind. Starting at all ones means nothing counts
     * as clean before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns 10 views indexed by binding slot; the private constructor
     * unpacks that array.
     */
    public DetailsEntryHeaderRatio169BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DetailsEntryHeaderRatio169BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots (ids 0 to 7); bindings[2] becomes image and
        // bindings[1] becomes imageWrapper.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Tags are cleared once mapBindings has located each view from them.
        this.image.setTag(null);
        this.imageWrapper.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Schedules the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200; every view-writing mask in executeBindings includes 0x200, so
     * all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Only the shared bits count here; the derived bits from 0x400 upward live in executeBindings'
     * local copy and never stay pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36, the presenter, is accepted; any other id leaves everything unchanged
     * and returns false.
     */
    @Override
    @SuppressLint("UnknownNullness")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((DetailsEntryHeaderDifferentRatioPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the presenter itself as slot 3 so its own notifications reach onChangePresenter. A
     * null presenter is allowed: every read in executeBindings checks for null, leaving null text
     * and false flags.
     */
    public void setPresenter(@Nullable DetailsEntryHeaderDifferentRatioPresenter Presenter) {
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Each handler returns true only when it marked a bit; an unknown slot returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsTeaserVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterIsDurationVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterSubText2((ObservableString) object, fieldId);
            case 3 :
                return onChangePresenter((DetailsEntryHeaderDifferentRatioPresenter) object, fieldId);
            case 4 :
                return onChangePresenterSubText((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterTitle((ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterDuration((ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable as a whole changed; any other id is ignored. The handlers
     * below follow the same rule for their own bit.
     */
    private boolean onChangePresenterIsTeaserVisible(ObservableBoolean PresenterIsTeaserVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePresenterIsDurationVisible(ObservableBoolean PresenterIsDurationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePresenterSubText2(ObservableString PresenterSubText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    /**
     * fieldId 0 marks the whole presenter (0x8); id 53 marks only 0x100, which falls solely in
     * mask 0x308 and so refreshes just the start icon.
     */
    private boolean onChangePresenter(DetailsEntryHeaderDifferentRatioPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePresenterSubText(ObservableString PresenterSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePresenterTitle(ObservableString PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePresenterDuration(ObservableString PresenterDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePresenterImageUrl(ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable mboundView3Drawable = null;
        ObservableBoolean PresenterIsDurationVisible = null;
        IImage image = null;
        ObservableBoolean PresenterIsTeaserVisible = null;
        ObservableField<String> PresenterSubText2 = null;
        boolean isOneRowSubTextVisible = false;
        ObservableField<String> PresenterImageUrl = null;
        ObservableField<String> PresenterSubText = null;
        DetailsEntryHeaderDifferentRatioPresenter Presenter = mPresenter;
        String PresenterSubText2Get = null;
        boolean IsTwoRowSubTextVisible = false;
        String PresenterImageUrlGet = null;
        boolean PresenterImageIsSlideShow = false;
        boolean PresenterIsDurationVisibleGet = false;
        String imageAltText = null;
        boolean PresenterIsVideo = false;
        String PresenterDurationGet = null;
        ObservableField<String> PresenterTitle = null;
        String PresenterSubTextGet = null;
        boolean PresenterSubText2NotEmpty = false;
        boolean IsOnlySubTextVisible = false;
        ObservableField<String> PresenterDuration = null;
        boolean PresenterIsTeaserVisibleGet = false;
        boolean PresenterDurationNotEmpty = false;
        String PresenterDurationFormatted = null;
        String PresenterTitleGet = null;
        boolean PresenterSubTextNotEmpty = false;
        boolean PresenterTitleNotEmpty = false;

        // 0x3ff covers all ten input bits; the higher bits tested below are added only to the
        // local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // 0x20a is full rebind, presenter or isDurationVisible.
                if ((dirtyFlags & 0x20aL) != 0) {
                    if (Presenter != null) {
                        // read presenter.isDurationVisible
                        PresenterIsDurationVisible = Presenter.isDurationVisible;
                    }
                    // Re-subscribes slot 1 to whatever object the presenter holds now, so a
                    // replaced ObservableBoolean is watched instead of the old one; null drops the
                    // subscription.
                    updateRegistration(1, PresenterIsDurationVisible);


                    if (PresenterIsDurationVisible != null) {
                        // read presenter.isDurationVisible.get()
                        PresenterIsDurationVisibleGet = PresenterIsDurationVisible.get();
                    }
                }
                // Alt text and isSlideShow() come from plain getters with no observable, so they
                // refresh only on a new presenter, a whole-presenter notification or a full
                // rebind.
                if ((dirtyFlags & 0x208L) != 0) {
                    if (Presenter != null) {
                        // read presenter.image
                        image = Presenter.getImage();
                        // read presenter.isSlideShow()
                        PresenterImageIsSlideShow = Presenter.isSlideShow();
                    }


                    if (image != null) {
                        // read image.altText
                        imageAltText = image.getAltText();
                    }
                }
                // 0x20d includes isTeaserVisible (0x1) because subText2's emptiness and the teaser
                // flag together decide IsOnlySubTextVisible.
                if ((dirtyFlags & 0x20dL) != 0) {
                    if (Presenter != null) {
                        // read presenter.subText2
                        PresenterSubText2 = Presenter.subText2;
                    }
                    updateRegistration(2, PresenterSubText2);


                    if (PresenterSubText2 != null) {
                        // read presenter.subText2.get()
                        PresenterSubText2Get = PresenterSubText2.get();
                    }


                    // read !TextUtils.isEmpty(presenter.subText2.get())
                    PresenterSubText2NotEmpty = !TextUtils.isEmpty(PresenterSubText2Get);
                    // 0x20000 records non-empty subText2 and later triggers the read of
                    // isTeaserVisible; 0x10000 records empty.
                    if((dirtyFlags & 0x20dL) != 0) {
                        if(PresenterSubText2NotEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // 0x219 is full rebind, presenter, subText or isTeaserVisible.
                if ((dirtyFlags & 0x219L) != 0) {
                    if (Presenter != null) {
                        // read presenter.subText
                        PresenterSubText = Presenter.subText;
                    }
                    updateRegistration(4, PresenterSubText);


                    if (PresenterSubText != null) {
                        // read presenter.subText.get()
                        PresenterSubTextGet = PresenterSubText.get();
                    }


                    // read !TextUtils.isEmpty(presenter.subText.get())
                    PresenterSubTextNotEmpty = !TextUtils.isEmpty(PresenterSubTextGet);
                    // The title bit 0x80000 is only set further down, so the 0x800/0x400 split is
                    // decided in the later block guarded by 0x80000.
                    if((dirtyFlags & 0x80000L) != 0) {
                        if(PresenterSubTextNotEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // 0x8000 (non-empty subText) later triggers the read of isTeaserVisible;
                    // 0x4000 records empty.
                    if((dirtyFlags & 0x219L) != 0) {
                        if(PresenterSubTextNotEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // 0x23c includes subText and subText2 as well as title, because all three feed
                // mboundView7's visibility.
                if ((dirtyFlags & 0x23cL) != 0) {
                    if (Presenter != null) {
                        // read presenter.title
                        PresenterTitle = Presenter.title;
                    }
                    updateRegistration(5, PresenterTitle);


                    if (PresenterTitle != null) {
                        // read presenter.title.get()
                        PresenterTitleGet = PresenterTitle.get();
                    }


                    // read !TextUtils.isEmpty(presenter.title.get())
                    PresenterTitleNotEmpty = !TextUtils.isEmpty(PresenterTitleGet);
                    // 0x80000 means non-empty title and gates the one-row calculation; 0x40000
                    // means empty.
                    if((dirtyFlags & 0x23cL) != 0) {
                        if(PresenterTitleNotEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // 0x308 lets presenter property 53 swap the icon without a full rebind.
                if ((dirtyFlags & 0x308L) != 0) {
                    if (Presenter != null) {
                        // read presenter.isVideo()
                        PresenterIsVideo = Presenter.isVideo();
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(PresenterIsVideo) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // video or audio start icon
                    mboundView3Drawable = AppCompatResources.getDrawable(this.mboundView3.getContext(), PresenterIsVideo ? R.drawable.ico_start_video : R.drawable.ico_start_audio);
                }
                // Example: a null duration gives PresenterDurationNotEmpty false, which hides the
                // start icon, and null is passed to DateUtil.formatDuration.
                if ((dirtyFlags & 0x248L) != 0) {
                    if (Presenter != null) {
                        // read presenter.duration
                        PresenterDuration = Presenter.duration;
                    }
                    updateRegistration(6, PresenterDuration);


                    if (PresenterDuration != null) {
                        // read presenter.duration.get()
                        PresenterDurationGet = PresenterDuration.get();
                    }


                    // read !TextUtils.isEmpty(presenter.duration.get())
                    PresenterDurationNotEmpty = !TextUtils.isEmpty(PresenterDurationGet);
                    // read DateUtil.formatDuration(presenter.duration.get())
                    PresenterDurationFormatted = DateUtil.formatDuration(PresenterDurationGet);
                }
                // Only the URL string is read here; the image load happens in the write phase.
                if ((dirtyFlags & 0x288L) != 0) {
                    if (Presenter != null) {
                        // read presenter.imageUrl
                        PresenterImageUrl = Presenter.imageUrl;
                    }
                    updateRegistration(7, PresenterImageUrl);


                    if (PresenterImageUrl != null) {
                        // read presenter.imageUrl.get()
                        PresenterImageUrlGet = PresenterImageUrl.get();
                    }
                }
            }
            // title flag is only known after the first pass, so subText is evaluated again
            if ((dirtyFlags & 0x80000L) != 0) {
                if (Presenter != null) {
                    // read presenter.subText
                    PresenterSubText = Presenter.subText;
                }
                updateRegistration(4, PresenterSubText);


                if (PresenterSubText != null) {
                    // read presenter.subText.get()
                    PresenterSubTextGet = PresenterSubText.get();
                }


                // read !TextUtils.isEmpty(presenter.subText.get())
                PresenterSubTextNotEmpty = !TextUtils.isEmpty(PresenterSubTextGet);
                if((dirtyFlags & 0x80000L) != 0) {
                    if(PresenterSubTextNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x219L) != 0) {
                    if(PresenterSubTextNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // The teaser flag is read only when a subtext row could show: here for non-empty
            // subText, and again below for non-empty subText2.
            if ((dirtyFlags & 0x8000L) != 0) {
                if (Presenter != null) {
                    // read presenter.isTeaserVisible
                    PresenterIsTeaserVisible = Presenter.isTeaserVisible;
                }
                updateRegistration(0, PresenterIsTeaserVisible);


                if (PresenterIsTeaserVisible != null) {
                    // read presenter.isTeaserVisible.get()
                    PresenterIsTeaserVisibleGet = PresenterIsTeaserVisible.get();
                }
            }
            // 0x400 (title non-empty, subText empty) reads subText2 again so the one-row test can
            // fall back on it.
            if ((dirtyFlags & 0x400L) != 0) {
                if (Presenter != null) {
                    // read presenter.subText2
                    PresenterSubText2 = Presenter.subText2;
                }
                updateRegistration(2, PresenterSubText2);


                if (PresenterSubText2 != null) {
                    // read presenter.subText2.get()
                    PresenterSubText2Get = PresenterSubText2.get();
                }


                // read !TextUtils.isEmpty(presenter.subText2.get())
                PresenterSubText2NotEmpty = !TextUtils.isEmpty(PresenterSubText2Get);
                if((dirtyFlags & 0x20dL) != 0) {
                    if(PresenterSubText2NotEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // Example: title "A", subText "", subText2 "B" sets 0x80000, so this gives false ||
            // true = true and the next-but-one line keeps it true. With an empty title 0x80000 is
            // unset and the result is false.
            isOneRowSubTextVisible = (dirtyFlags & 0x80000L) != 0 ? PresenterSubTextNotEmpty || PresenterSubText2NotEmpty : false ;
            // Example: subText "X" with isTeaserVisible false gives false, so mboundView8 is
            // hidden.
            IsTwoRowSubTextVisible = ((dirtyFlags & 0x219L) != 0 && PresenterSubTextNotEmpty) ? PresenterIsTeaserVisibleGet : false ;
            isOneRowSubTextVisible = (dirtyFlags & 0x23cL) != 0 ? PresenterTitleNotEmpty && isOneRowSubTextVisible : false ;
            // Non-empty subText2 (0x20000) needs the teaser flag too, even when subText was empty
            // and skipped the earlier read.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (Presenter != null) {
                    // read presenter.isTeaserVisible
                    PresenterIsTeaserVisible = Presenter.isTeaserVisible;
                }
                updateRegistration(0, PresenterIsTeaserVisible);


                if (PresenterIsTeaserVisible != null) {
                    // read presenter.isTeaserVisible.get()
                    PresenterIsTeaserVisibleGet = PresenterIsTeaserVisible.get();
                }
            }
            // Example: subText2 "B" with isTeaserVisible true gives true, showing mboundView9;
            // empty subText2 gives false whatever the flag.
            IsOnlySubTextVisible = ((dirtyFlags & 0x20dL) != 0 && PresenterSubText2NotEmpty) ? PresenterIsTeaserVisibleGet : false;
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {
            // Content description is set only when the build reports API level 4 or later, where
            // View.setContentDescription exists.
            if(getBuildSdkInt() >= 4) {
                this.image.setContentDescription(imageAltText);
            }
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterImageIsSlideShow));
        }
        // 0x200 comes only from invalidateAll, so scale type and click listener are applied on
        // full rebinds, not on ordinary field changes.
        if ((dirtyFlags & 0x200L) != 0) {
            ImageViewBindings.setScaleType(this.image, true);
            this.imageWrapper.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // Passes placeholder_16x9 along with the URL; a null URL from a missing presenter
            // still reaches ImageViewBindings.
            ImageViewBindings.setImageWithUrlString(this.image, PresenterImageUrlGet, R.drawable.placeholder_16x9, null);
        }
        // mboundView3 is the start icon: ico_start_video when isVideo() is true, otherwise
        // ico_start_audio.
        if ((dirtyFlags & 0x308L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Icon visibility follows non-empty duration text, while the duration text's own
            // visibility is set from isDurationVisible just below.
            this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterDurationNotEmpty));
            TextViewBindingAdapter.setText(this.mboundView5, PresenterDurationFormatted);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsDurationVisibleGet));
        }
        if ((dirtyFlags & 0x228L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, PresenterTitleGet);
            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterTitleNotEmpty));
        }
        if ((dirtyFlags & 0x23cL) != 0) {
            this.mboundView7.setVisibility(BindingConversions.convertBooleanToVisibility(isOneRowSubTextVisible));
        }
        // Text uses 0x218 and visibility 0x219, so a teaser-flag change alone updates visibility
        // without resetting the text.
        if ((dirtyFlags & 0x218L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, PresenterSubTextGet);
        }
        if ((dirtyFlags & 0x219L) != 0) {
            this.mboundView8.setVisibility(BindingConversions.convertBooleanToVisibility(IsTwoRowSubTextVisible));
        }
        // Same split as the subText row: the text uses 0x20c, visibility 0x20d.
        if ((dirtyFlags & 0x20cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, PresenterSubText2Get);
        }
        if ((dirtyFlags & 0x20dL) != 0) {
            this.mboundView9.setVisibility(BindingConversions.convertBooleanToVisibility(IsOnlySubTextVisible));
        }
    }

    /**
     * Only one callback exists, created with id 1, so sourceId is not checked. Without a presenter
     * the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DetailsEntryHeaderDifferentRatioPresenter Presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = false;

        presenterNotNull = (Presenter) != (null);
        if (presenterNotNull) {
            Presenter.onHeaderClick();
        }
    }
}
