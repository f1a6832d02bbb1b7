/*
 * Binds a live-entry card layout to a LiveEntryPresenter. It finds the inflated views, listens to
 * the presenter and to its timer, isLive and imageText observables, and pushes their values into
 * texts, images, icons and visibilities. Each change source sets one bit in mDirtyFlags under the
 * instance lock and then requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the view groups whose masks overlap them. A presenter must be supplied through
 * setPresenter, or setVariable with id 36, before any content appears. Clicks on clickLayout reach
 * the presenter through onClickCallback and _internalCallbackOnClick.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.solrerel.elbphilharmonieorchester.R;

public class FragmentLiveEntryBindingImpl extends FragmentLiveEntryBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // image_wrapper has no binding expression, so it is located by id and stored at slot 10 of
        // the 11-slot bindings array; the private constructor passes it on to the superclass as
        // the ConstraintLayout argument.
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
     * Created once in the constructor with source id 1, and attached to clickLayout only during a
     * pass that carries the full-invalidate bit 0x20.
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
     * Pending-update bits, guarded by synchronized(this): 0x1 timer value, 0x2 isLive value, 0x4
     * presenter swapped, 0x8 imageText value, 0x10 presenter property 53, 0x20 full invalidate.
     * The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array; the private constructor then
        // reads each view from its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0 to 3 that updateRegistration and onFieldChange use
        // below.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each collected view has its tag cleared once it is held in a field.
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
        // Runs last, so onClickCallback and every view field are assigned before any bind can read
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings (0x25,
                // 0x26, 0x2c, 0x34, 0x24 and 0x20), so this bit alone refreshes every view,
                // including the click listener, which no other bit reaches.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted and is routed to setPresenter; any other id returns
        // false and leaves the binding unchanged.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter Presenter) {
        // Moves observable slot 2 to the new presenter so that its own property changes reach
        // onChangePresenter. Null is accepted, and the next bind then shows null texts and false
        // flags.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 lies in every view mask except the listener-only 0x20 test. For example, 0x4 &
            // 0x25 = 0x4 refreshes the timer, and 0x4 & 0x24 = 0x4 refreshes the entry texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timer, 1 isLive, 2 presenter, 3
        // imageText. Returning true tells the caller that a rebind is needed; any other slot
        // returns false.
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
        // Field 0 is a change of the observable value itself. Only then is 0x1 set, and the 0x25
        // mask turns that into an update of just the timer text and timerLayout visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLive(androidx.databinding.ObservableBoolean PresenterIsLive, int fieldId) {
        // Sets 0x2, which only the 0x26 mask contains, so only iconView visibility is recomputed.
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
        // 0x8 is matched only by 0x2c, which re-reads imageText into timerLabel.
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
            // The snapshot and clear happen under the lock, so a change arriving while the views
            // update sets fresh bits for another pass instead of being lost.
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
        // Presenter is read once, so the whole pass uses one instance even if setPresenter runs
        // meanwhile.
        de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter Presenter = mPresenter;
        android.graphics.drawable.Drawable iconViewAndroidGraphicsDrawableDrawable = null;
        android.text.Spanned subText2AndroidTextSpannedFromHtmlDateUtilFormatDateWithTimeHtmlEntryCurrentBroadCastDate = null;
        boolean subText2NotEmpty = false;
        boolean isVideoPresenterIsVideo = false;

        // 0x3f spans bits 0x1 through 0x20. With none of them set, no value is computed and no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                if (Presenter != null) {
                    // read Presenter.timer
                    PresenterTimer = Presenter.timer;
                }
                // Re-registers slot 0 on whatever timer observable the presenter holds now, so
                // replacing the presenter moves the listener with it.
                updateRegistration(0, PresenterTimer);

                // A missing timer leaves presenterTimerValue null, and TextUtils.isEmpty treats
                // null and "" alike as empty, which hides timerLayout below.
                if (PresenterTimer != null) {
                    // read Presenter.timer.get()
                    presenterTimerValue = PresenterTimer.get();
                }
                    // read Presenter.timer.get().empty
                    timerPresenterTimerEmptyJavaLangStringEmpty = TextUtils.isEmpty(presenterTimerValue);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (Presenter != null) {
                    // read Presenter.isLive
                    PresenterIsLive = Presenter.isLive;
                }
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



            // Entered on a presenter swap (0x4), property 53 (0x10) or full invalidate (0x20).
            // With no presenter, isVideo stays false and the audio icon is loaded.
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
            // Entry data is re-read only on a presenter swap or a full invalidate, because no
            // observable is registered on the entry. A different entry on the same presenter stays
            // unseen until one of those bits is set.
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
                // DateUtil.formatDateWithTimeHtml is called even when entry is null, with a null
                // date. Its HTML is parsed by Html.fromHtml, and subText2 becomes visible only
                // when the parsed text is non-empty.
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

                // The content description is applied only when the build SDK int is at least 4.
                // The header URL is then loaded into image with placeholder_16x9 through
                // ImageViewBindings.
                if (getBuildSdkInt() >= 4) {

                    this.image.setContentDescription(imageAltText);
                }
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.image, entryHeaderUrl, R.drawable.placeholder_16x9, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, entryHeaderText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.senderView, entrySender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText2, subText2AndroidTextSpannedFromHtmlDateUtilFormatDateWithTimeHtmlEntryCurrentBroadCastDate);
            this.subText2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(subText2NotEmpty));
        }
        // onClickCallback never changes after construction, so attaching it on full invalidates
        // alone is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clickLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Visibility and text come from the same timer snapshot, so a non-empty value is shown
            // together with its layout.
            this.timerLayout.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(!timerPresenterTimerEmptyJavaLangStringEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, presenterTimerValue);
        }
        // iconView visibility follows isLive (0x26), while its drawable follows isVideo (0x34), so
        // each can change on its own; flags of just 0x2 touch only visibility.
        if ((dirtyFlags & 0x26L) != 0) {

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



        // sourceId is not checked because onClickCallback, id 1, is the only callback created. A
        // click while no presenter is set does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            Presenter.onClick();
        }
    }
}
