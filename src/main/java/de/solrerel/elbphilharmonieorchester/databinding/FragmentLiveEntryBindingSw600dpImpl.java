/*
 * Connects a live-entry card layout to a LiveEntryPresenter by observing the presenter and its
 * timer, isLive and imageText fields and copying their values onto the mapped views. Observable
 * callbacks and setters record what changed as bits in mDirtyFlags, taking the instance lock, and
 * then request a rebind. executeBindings swaps those bits out and updates only the view groups
 * whose masks match. The timer row is hidden with View.INVISIBLE when the timer is empty, so it
 * keeps its space in the layout. A click on clickLayout is forwarded to the presenter's onClick
 * when a presenter is present.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.solrerel.elbphilharmonieorchester.R;

public class FragmentLiveEntryBindingSw600dpImpl extends FragmentLiveEntryBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 of the bindings array is reserved for image_wrapper, found by its id because it
        // carries no binding expression; the private constructor hands it to the superclass as a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.image_wrapper, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final android.widget.TextView headerTextView;
    /**
     * Built once with source id 1. It is set on clickLayout only in a pass that includes the
     * full-invalidate bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    @NonNull
    private final android.widget.LinearLayout timerLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView senderView;
    /**
     * Change bits under synchronized(this): 0x1 timer, 0x2 isLive, 0x4 new presenter, 0x8
     * imageText, 0x10 presenter property 53, 0x20 everything. The starting -1 is overwritten with
     * 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveEntryBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the root's view tree, and the private constructor casts
        // each slot at a fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveEntryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is cleared once the view has been collected into a field.
        this.image.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.headerTextView = (android.widget.TextView) bindings[2];
        this.headerTextView.setTag(null);
        this.timerLayout = (android.widget.LinearLayout) bindings[4];
        this.timerLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[7];
        this.iconView.setTag(null);
        this.senderView = (android.widget.TextView) bindings[8];
        this.senderView.setTag(null);
        this.subText2.setTag(null);
        this.timer.setTag(null);
        this.timerLabel.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Called after every field, including onClickCallback, is assigned, so the first bind
        // finds them all set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x20, which every view mask in executeBindings
                // includes. One call therefore repaints all views and reattaches the click
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work as long as executeBindings has not yet taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only variable id handled; it goes to setPresenter, and other ids report false
        // with nothing changed.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter Presenter) {
        // Listener slot 2 now tracks the new presenter, and its property changes arrive in
        // onChangePresenter. A null presenter is allowed and clears every shown value on the next
        // bind.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 makes every computing block run. For example, 0x4 & 0x2c = 0x4 re-reads
            // imageText, while 0x4 & 0x20 = 0 leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 timer, 1 isLive, 2 presenter, 3 imageText. A true
        // result means a rebind is needed; an unmatched slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTimer((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter) object, fieldId);
            case 3 :
                return onChangePresenterImageText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterTimer(de.renvivex.mvplib.util.ObservableString PresenterTimer, int fieldId) {
        // Only field 0, the observable's value itself, counts. 0x1 then hits only the 0x25 mask,
        // updating the timer text and timerLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLive(androidx.databinding.ObservableBoolean PresenterIsLive, int fieldId) {
        // 0x2 is found only in the 0x26 mask, which sets iconView visibility from isLive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageText(de.renvivex.mvplib.util.ObservableString PresenterImageText, int fieldId) {
        // 0x8 sits only in 0x2c, so just timerLabel's text is refreshed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock; updates that land during this pass
            // set new bits and cause another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterImageTextValue = null;
        de.renvivex.mvplib.util.ObservableString PresenterTimer = null;
        androidx.databinding.ObservableBoolean PresenterIsLive = null;
        de.renvivex.mvplib.util.ObservableString PresenterImageText = null;
        boolean presenterIsLiveValue = false;
        java.lang.String presenterTimerValue = null;
        boolean timerPresenterTimerEmptyJavaLangStringEmpty = false;
        java.lang.String entrySender = null;
        de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate entryCurrentBroadCastDateDate = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry entry = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage entryImage = null;
        java.lang.String entryHeaderText2 = null;
        java.lang.String entryHeaderUrl = null;
        java.lang.String imageAltText = null;
        java.lang.String dateUtilFormatDateWithTimeHtmlPresenterEntryCurrentBroadCastDat = null;
        // The presenter is read once so that one consistent instance feeds all computed values.
        de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter Presenter = mPresenter;
        // Defaults to 0, which is View.VISIBLE, and is only used by the 0x25 view update, which
        // always recomputes it first.
        int timerTextViewVisibility = 0;
        android.graphics.drawable.Drawable iconViewAndroidGraphicsDrawableDrawable = null;
        android.text.Spanned subText2AndroidTextSpannedFromHtmlDateUtilFormatDateWithTimeHtmlEntryCurrentBroadCastDate = null;
        boolean subText2NotEmpty = false;
        boolean isVideoPresenterIsVideo = false;

        // 0x3f covers bits 0x1 to 0x20; when none of them is set, nothing is computed and no view
        // update matches either.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (Presenter != null) {
                    // read Presenter.timer
                    PresenterTimer = Presenter.timer;
                }
                // Listener slot 0 follows the presenter's current timer observable, so swapping
                // the presenter re-targets it.
                updateRegistration(0, PresenterTimer);

                // A null timer leaves the value null, and TextUtils.isEmpty reports true for null
                // as well as "".
                if (PresenterTimer != null) {
                    // read Presenter.timer.get()
                    presenterTimerValue = PresenterTimer.get();
                }
                    // read Presenter.timer.get().empty
                    timerPresenterTimerEmptyJavaLangStringEmpty = TextUtils.isEmpty(presenterTimerValue);
                if((dirtyFlags & 0x25L) != 0) {
                    if(timerPresenterTimerEmptyJavaLangStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Presenter.timer.get().empty ? View.INVISIBLE : View.VISIBLE
                    timerTextViewVisibility = ((timerPresenterTimerEmptyJavaLangStringEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (Presenter != null) {
                    // read Presenter.isLive
                    PresenterIsLive = Presenter.isLive;
                }
                // With no presenter, slot 1 is registered on null and presenterIsLiveValue stays
                // false.
                updateRegistration(1, PresenterIsLive);

                if (PresenterIsLive != null) {
                    // read Presenter.isLive.get()
                    presenterIsLiveValue = PresenterIsLive.get();
                }
            }


            if ((dirtyFlags & 0x2cL) != 0) {

                if (Presenter != null) {
                    // read Presenter.imageText
                    PresenterImageText = Presenter.imageText;
                }
                updateRegistration(3, PresenterImageText);

                if (PresenterImageText != null) {
                    // read Presenter.imageText.get()
                    presenterImageTextValue = PresenterImageText.get();
                }
            }



            // Runs for a new presenter (0x4), property 53 (0x10) or full invalidate (0x20). If no
            // presenter exists, isVideo stays false and ico_audio_big is chosen.
            if ((dirtyFlags & 0x34L) != 0) {

                if (Presenter != null) {
                    // read Presenter.isVideo
                    isVideoPresenterIsVideo = Presenter.isVideo();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(isVideoPresenterIsVideo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isVideo ? ico_video_big : ico_audio_big
                    iconViewAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), ((isVideoPresenterIsVideo) ? (R.drawable.ico_video_big) : (R.drawable.ico_audio_big)));
            }
            // No listener watches the entry object, so entry fields refresh only when the
            // presenter is replaced or everything is invalidated.
            if ((dirtyFlags & 0x24L) != 0) {

                if (Presenter != null) {
                    // read Presenter.entry
                    entry = Presenter.getEntry();
                }
                if (entry != null) {
                    // read Presenter.entry.currentBroadCastDate
                    entryCurrentBroadCastDateDate = entry.getCurrentBroadCastDate();
                    // read Presenter.entry.sender
                    entrySender = entry.getSender();
                    // read Presenter.entry.headerText2
                    entryHeaderText2 = entry.getHeaderText2();
                    // read Presenter.entry.headerUrl
                    entryHeaderUrl = entry.getHeaderUrl();
                    // read Presenter.entry.image
                    entryImage = entry.getImage();
                }




                    // read de.solrerel.elbphilharmonieorchester.util.DateUtil.formatDateWithTimeHtml(Presenter.entry.currentBroadCastDate)
                    dateUtilFormatDateWithTimeHtmlPresenterEntryCurrentBroadCastDat = de.solrerel.elbphilharmonieorchester.util.DateUtil.formatDateWithTimeHtml(entryCurrentBroadCastDateDate);
                // formatDateWithTimeHtml is called even when entry is null, with a null date. The
                // HTML result is parsed with Html.fromHtml, and subText2 is shown only when the
                // parsed text is non-empty.
                if (entryImage != null) {
                    // read Presenter.entry.image.altText
                    imageAltText = entryImage.getAltText();
                }
                    // read Html.fromHtml(de.solrerel.elbphilharmonieorchester.util.DateUtil.formatDateWithTimeHtml(Presenter.entry.currentBroadCastDate))
                    subText2AndroidTextSpannedFromHtmlDateUtilFormatDateWithTimeHtmlEntryCurrentBroadCastDate = android.text.Html.fromHtml(dateUtilFormatDateWithTimeHtmlPresenterEntryCurrentBroadCastDat);
                    subText2NotEmpty = !TextUtils.isEmpty(subText2AndroidTextSpannedFromHtmlDateUtilFormatDateWithTimeHtmlEntryCurrentBroadCastDate);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x24L) != 0) {

                // The content description is set only when the build SDK int is at least 4. The
                // header image is then loaded from entryHeaderUrl with placeholder_16x9 as the
                // placeholder.
                if (getBuildSdkInt() >= 4) {

                    this.image.setContentDescription(imageAltText);
                }
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.image, entryHeaderUrl, R.drawable.placeholder_16x9, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, entryHeaderText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, entrySender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText2, subText2AndroidTextSpannedFromHtmlDateUtilFormatDateWithTimeHtmlEntryCurrentBroadCastDate);
            this.subText2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(subText2NotEmpty));
        }
        // The callback object is fixed, so reattaching it on full invalidates alone is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clickLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Uses the value computed above: INVISIBLE for an empty timer keeps the row's space,
            // VISIBLE otherwise. For example, "" gives INVISIBLE and "05:00" gives VISIBLE.
            this.timerLayout.setVisibility(timerTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, presenterTimerValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // isLive drives iconView visibility separately from the drawable chosen under 0x34, so
            // a 0x2 change alone never reloads the icon.
            this.iconView.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsLiveValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidGraphicsDrawableDrawable);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerLabel, presenterImageTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // sourceId is ignored because only one callback, id 1, exists. Without a presenter, the
        // click is dropped.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onClick();
        }
    }
}
