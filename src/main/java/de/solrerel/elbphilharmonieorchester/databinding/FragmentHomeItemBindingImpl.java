/*
 * Binds a home-screen teaser item layout of 22 views to a HomePagerItemPresenter and an optional
 * RefreshTintListener, using the androidx ViewDataBinding base class. Setters and change callbacks
 * record pending work as bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes a snapshot of those bits and reads only the presenter values whose bits are set.
 * From them it derives teaser-type flags such as stream, event, program or giveaway, then pushes
 * texts, images and visibilities into the views. Nine observable sources are registered in slots 0
 * to 8 so onFieldChange can map each change to its bit, and clicks on three views come back
 * through _internalCallbackOnClick to the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter;

/**
 * Implements OnClickListener.Listener so the three click callbacks created in the constructor can
 * report their source id back to this binding.
 */
public class FragmentHomeItemBindingImpl extends FragmentHomeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 18 to 21 of the
        // bindings array, where the private constructor reads them for the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_spacing, 18);
        sViewsWithIds.put(R.id.home_item_divider, 19);
        sViewsWithIds.put(R.id.img, 20);
        sViewsWithIds.put(R.id.bottom_spacing, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The number after mboundView is the view's index in the bindings array, e.g. mboundView11 is
     * bindings[11].
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // click callbacks
    private final View.OnClickListener mCallback45;
    /**
     * Each callback pairs this binding with a source id (mCallback44 → 1, mCallback45 → 2,
     * mCallback46 → 3) that _internalCallbackOnClick switches on; they are attached to views
     * during a full rebind.
     */
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback44;

    /**
     * mapBindings walks the inflated root and collects 22 views into an array indexed by binding
     * slot, which the private constructor then casts into fields.
     */
    public FragmentHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching the localFieldId cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (View) bindings[21]
            , (LinearLayout) bindings[17]
            , (View) bindings[19]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[10]
            , (ImageView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[18]
            );
        // Tags on bound views are cleared once each view has been picked up from the bindings
        // array.
        this.button.setTag(null);
        this.homeItemImageview.setTag(null);
        this.homeItemLayout.setTag(null);
        this.homeItemTextviewTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.timer.setTag(null);
        this.timerLabel.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the first executeBindings pass
        // runs every block, including the 0x1000 block that attaches click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit, and every update block in executeBindings tests a
                // mask that includes it; assigning instead of OR-ing drops other pending bits,
                // which the full bind covers anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is pending; the lock pairs with the writers in the setters and
        // change handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 36 goes to setPresenter and 37 to setRefreshTintListener; any
        // other id is ignored and reported with false.
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((HomePagerItemPresenter) variable);
        }
        else if (37 == variableId) {
            setRefreshTintListener((RefreshTintListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomePagerItemPresenter Presenter) {
        // Registers the presenter in slot 1, replacing any earlier registration there, so later
        // presenter property changes reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is part of every mask in executeBindings that reads presenter data, so a new
            // presenter re-reads all of its fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRefreshTintListener(@Nullable RefreshTintListener RefreshTintListener) {
        // The listener is not registered for changes; its bit 0x200 appears only in mask 0x120a,
        // so changing it reloads just the teaser image.
        this.mRefreshTintListener = RefreshTintListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the source back to
        // the type registered there and returns true only when it marked something dirty, which
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTimer((ObservableString) object, fieldId);
            case 1 :
                return onChangePresenter((HomePagerItemPresenter) object, fieldId);
            case 2 :
                return onChangePresenterHasMoreDates((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterImageUrl((ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterSubHeader((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterHeader((ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterImageText((ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMLabel((ObservableString) object, fieldId);
            case 8 :
                return onChangePresenterSubHeader2((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterTimer(ObservableString PresenterTimer, int fieldId) {
        // Only fieldId 0 marks the timer dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(HomePagerItemPresenter Presenter, int fieldId) {
        // Besides fieldId 0 (bit 0x2), two presenter property ids are tracked: 23 sets 0x400,
        // which re-runs the teaser-type and alt-text blocks, and 53 sets 0x800, which re-reads
        // isVideo for the media icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasMoreDates(ObservableBoolean PresenterHasMoreDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageUrl(ObservableString PresenterImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubHeader(ObservableString PresenterSubHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(ObservableString PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageText(ObservableString PresenterImageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMLabel(ObservableString PresenterMLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSubHeader2(ObservableString PresenterSubHeader2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and causes another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 to 0x100 follow slots 0 to 8, 0x200 marks the tint listener, 0x400 and 0x800
        // presenter ids 23 and 53, and 0x1000 a full rebind. Bits from 0x2000 upward are set only
        // on the local copy, to record which branch a condition took. Variables are read once so
        // the whole pass uses one presenter and one listener.
        HomePagerItemPresenter Presenter = mPresenter;
        RefreshTintListener refreshTintListener = mRefreshTintListener;
        String presenterSubHeader2Get = null;
        IGeneralEntry homeTeaser = null;
        boolean hasMoreDatesGet = false;
        boolean noMoreDates = false;
        String presenterImageUrlGet = null;
        String presenterSubHeaderGet = null;
        boolean notStreamItem = false;
        String imageAltText = null;
        boolean notGiveaway = false;
        String presenterMLabelGet = null;
        String presenterImageTextGet = null;
        Drawable mediaIconDrawable = null;
        String presenterHeaderGet = null;
        boolean streamItem = false;
        boolean timerNotEmpty = false;
        boolean videoItem = false;
        boolean audioItem = false;
        ObservableString PresenterMLabel = null;
        String presenterTimerGet = null;
        boolean giveaway = false;

        // 0x1fff covers every source bit; with none set, no presenter value is read and the
        // derived locals keep their defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1003L) != 0) {
                    ObservableString PresenterTimer = null;

                    if (Presenter != null) {
                        // read presenter.timer
                        PresenterTimer = Presenter.timer;
                    }
                    // Re-registering with the current timer object moves the listener when the
                    // presenter or its field was replaced; null unregisters slot 0.
                    updateRegistration(0, PresenterTimer);


                    // A null presenter or timer leaves presenterTimerGet null, and
                    // TextUtils.isEmpty treats null like an empty string, so the timer row stays
                    // hidden.
                    if (PresenterTimer != null) {
                        // read presenter.timer.get()
                        presenterTimerGet = (String) PresenterTimer.get();
                    }

                    // read !TextUtils.isEmpty(presenter.timer.get())
                    timerNotEmpty = !TextUtils.isEmpty(presenterTimerGet);
            }


            if ((dirtyFlags & 0x1006L) != 0) {
                    ObservableBoolean PresenterHasMoreDates = null;

                    if (Presenter != null) {
                        // read presenter.hasMoreDates
                        PresenterHasMoreDates = Presenter.hasMoreDates;
                    }
                    updateRegistration(2, PresenterHasMoreDates);


                    // With no presenter or flag, hasMoreDatesGet stays false, so noMoreDates is
                    // true: mboundView15 shows and mboundView14 hides.
                    if (PresenterHasMoreDates != null) {
                        // read presenter.hasMoreDates.get()
                        hasMoreDatesGet = PresenterHasMoreDates.get();
                    }
                    // read !presenter.hasMoreDates.get()
                    noMoreDates = !hasMoreDatesGet;
            }


            // Mask 0x120a also includes the tint listener bit, so the URL is re-read whenever the
            // image must be reloaded for a new listener.
            if ((dirtyFlags & 0x120aL) != 0) {
                    ObservableString PresenterImageUrl = null;

                    if (Presenter != null) {
                        // read presenter.imageUrl
                        PresenterImageUrl = Presenter.imageUrl;
                    }
                    updateRegistration(3, PresenterImageUrl);


                    if (PresenterImageUrl != null) {
                        // read presenter.imageUrl.get()
                        presenterImageUrlGet = (String) PresenterImageUrl.get();
                    }
            }


            if ((dirtyFlags & 0x1012L) != 0) {
                    ObservableString PresenterSubHeader = null;

                    if (Presenter != null) {
                        // read presenter.subHeader
                        PresenterSubHeader = Presenter.subHeader;
                    }
                    updateRegistration(4, PresenterSubHeader);


                    if (PresenterSubHeader != null) {
                        // read presenter.subHeader.get()
                        presenterSubHeaderGet = (String) PresenterSubHeader.get();
                    }
            }


            if ((dirtyFlags & 0x1022L) != 0) {
                    ObservableString PresenterHeader = null;

                    if (Presenter != null) {
                        // read presenter.header
                        PresenterHeader = Presenter.header;
                    }
                    updateRegistration(5, PresenterHeader);


                    if (PresenterHeader != null) {
                        // read presenter.header.get()
                        presenterHeaderGet = (String) PresenterHeader.get();
                    }
            }


            if ((dirtyFlags & 0x1042L) != 0) {
                    ObservableString PresenterImageText = null;

                    if (Presenter != null) {
                        // read presenter.imageText
                        PresenterImageText = Presenter.imageText;
                    }
                    updateRegistration(6, PresenterImageText);


                    if (PresenterImageText != null) {
                        // read presenter.imageText.get()
                        presenterImageTextGet = (String) PresenterImageText.get();
                    }
            }


            // Mask 0x1482 ties the teaser-type logic to a new presenter, property id 23 and the
            // label, because the visibility of mboundView11 and mboundView12 combines teaser type
            // with the giveaway label.
            if ((dirtyFlags & 0x1482L) != 0) {

                    if (Presenter != null) {
                        // read presenter.getHomeTeaser()
                        homeTeaser = Presenter.getHomeTeaser();
                    }


                    if (homeTeaser != null) {
                        // read presenter.getHomeTeaser().isStreamItem()
                        streamItem = homeTeaser.isStreamItem();
                    }
                // The branch bits recorded here (0x1000000 for stream, 0x800000 for not stream)
                // let later blocks skip calls whose result cannot matter; isEventItem is asked
                // only when the item is not a stream.
                if((dirtyFlags & 0x1482L) != 0) {
                    if(streamItem) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read !presenter.getHomeTeaser().isStreamItem()
                    notStreamItem = !streamItem;
                if((dirtyFlags & 0x1482L) != 0) {
                    if(notStreamItem) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // 0x1402 leaves out the label bit, so a label change alone does not re-read
                    // the alt text or the teaser type.
                    if ((dirtyFlags & 0x1402L) != 0) {
                            IImage homeTeaserImage = null;
                            String homeTeaserType = null;

                            if (homeTeaser != null) {
                                // read presenter.getHomeTeaser().getImage()
                                homeTeaserImage = homeTeaser.getImage();
                                // read presenter.getHomeTeaser().getType()
                                homeTeaserType = homeTeaser.getType();
                            }
                            if (homeTeaserImage != null) {
                                // read presenter.getHomeTeaser().getImage().getAltText()
                                imageAltText = homeTeaserImage.getAltText();
                            }
                            // A null type leaves videoItem and audioItem false, hiding both
                            // mboundView3 and mboundView4; the type strings are compared exactly
                            // and case-sensitively.
                            if (homeTeaserType != null) {
                                // read presenter.getHomeTeaser().getType().equals("video")
                                videoItem = homeTeaserType.equals("video");
                                // read presenter.getHomeTeaser().getType().equals("audio")
                                audioItem = homeTeaserType.equals("audio");
                            }
                    }
            }


            if ((dirtyFlags & 0x1802L) != 0) {
                    boolean videoItemPresenterIsVideo = false;

                    // The media icon follows the presenter's isVideo, not the teaser type that
                    // drives the two badge views; with no presenter isVideo stays false and the
                    // audio icon is used.
                    if (Presenter != null) {
                        // read presenter.isVideo()
                        videoItemPresenterIsVideo = Presenter.isVideo();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(videoItemPresenterIsVideo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read presenter.isVideo() ? @drawable/ico_video_big : @drawable/ico_audio_big
                    mediaIconDrawable = videoItemPresenterIsVideo ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ico_video_big)
                    : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ico_audio_big);
            }


            // PresenterMLabel is a method-level local so the later giveaway block can reuse it; a
            // null label leaves giveaway false and notGiveaway true.
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (Presenter != null) {
                        // read presenter.mLabel
                        PresenterMLabel = Presenter.mLabel;
                    }
                    updateRegistration(7, PresenterMLabel);


                    if (PresenterMLabel != null) {
                        // read presenter.mLabel.get()
                        presenterMLabelGet = (String) PresenterMLabel.get();
                    }


                    // The giveaway check is an exact equals on the label text "gewinnspiele"; the
                    // button shows only for that label and mboundView16 for every other label,
                    // including null.
                    if (presenterMLabelGet != null) {
                        // read presenter.mLabel.get().equals("gewinnspiele")
                        giveaway = presenterMLabelGet.equals("gewinnspiele");
                    }
                    // read !(presenter.mLabel.get().equals("gewinnspiele"))
                    notGiveaway = !giveaway;
            }


            if ((dirtyFlags & 0x1102L) != 0) {
                    ObservableString PresenterSubHeader2 = null;

                    if (Presenter != null) {
                        // read presenter.subHeader2
                        PresenterSubHeader2 = Presenter.subHeader2;
                    }
                    updateRegistration(8, PresenterSubHeader2);


                    if (PresenterSubHeader2 != null) {
                        // read presenter.subHeader2.get()
                        presenterSubHeader2Get = (String) PresenterSubHeader2.get();
                    }
            }
        }

        // eventItem starts as the teaser's isEventItem answer and, after the next block, means
        // "stream or event".
        boolean eventItem = false;
        // neither a stream nor an event item
        boolean notStreamNotEvent = false;
        // Mask 0x840000 holds only on the "not a stream" branches recorded above, so for a stream
        // teaser isEventItem is never called.
        if ((dirtyFlags & 0x840000L) != 0) {

                if (homeTeaser != null) {
                    // read presenter.getHomeTeaser().isEventItem()
                    eventItem = homeTeaser.isEventItem();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    notStreamNotEvent = !eventItem;
                }
        }
        // Folds the lazy results into combined flags: notStreamNotEvent = !stream && !event and
        // eventItem = stream || event. Example: a stream teaser leaves isEventItem unasked, sets
        // eventItem true and notStreamNotEvent false, and records 0x80000 and 0x4000000.
        if ((dirtyFlags & 0x1482L) != 0) {
                if (!notStreamItem) {
                    notStreamNotEvent = false;
                }
                // from here on: stream or event item
                if (streamItem) {
                    eventItem = true;
                }
            if((dirtyFlags & 0x1482L) != 0) {
                if(notStreamNotEvent) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x1482L) != 0) {
                if(eventItem) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        else {
                // Without the teaser mask the combined flags are never used, so they are reset to
                // false.
                notStreamNotEvent = false;
                eventItem = false;
        }

        boolean programItem = false;
        // neither a stream, an event nor a program item
        boolean textItem = false;
        // 0x2100000 holds when the item is neither stream nor event (0x100000) or not "stream or
        // event" (0x2000000), the cases where isProgramItem can change the outcome.
        if ((dirtyFlags & 0x2100000L) != 0) {

                if (homeTeaser != null) {
                    // read presenter.getHomeTeaser().isProgramItem()
                    programItem = homeTeaser.isProgramItem();
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    textItem = !programItem;
                }
        }
        // Same pattern one level down: programItem becomes "stream, event or program" and textItem
        // is true only when all three checks fail. Example: an event teaser sets eventItem true,
        // so programItem turns true without asking isProgramItem and textItem stays false.
        if ((dirtyFlags & 0x1482L) != 0) {
                if (!notStreamNotEvent) {
                    textItem = false;
                }
                // from here on: stream, event or program item
                if (eventItem) {
                    programItem = true;
                }
            if((dirtyFlags & 0x1482L) != 0) {
                if(textItem) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x1482L) != 0) {
                if(programItem) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        else {
                programItem = false;
                textItem = false;
        }

        // Mask 0x404000 means the item is a text or program item, the only cases where notGiveaway
        // is used; the label is read again so the giveaway flags exist even when the 0x1082 block
        // did not run in this pass, and slot 7 stays registered.
        if ((dirtyFlags & 0x404000L) != 0) {

                if (Presenter != null) {
                    // read presenter.mLabel
                    PresenterMLabel = Presenter.mLabel;
                }
                updateRegistration(7, PresenterMLabel);

                String labelGet = PresenterMLabel != null ? (String) PresenterMLabel.get() : presenterMLabelGet;
                if (labelGet != null) {
                    giveaway = labelGet.equals("gewinnspiele");
                }
                notGiveaway = !giveaway;
        }

        boolean programItemNotGiveaway = false;
        boolean textItemNotGiveaway = false;
        // mboundView12 shows for stream, event or program items and mboundView11 for plain text
        // items, each only when the label is not the giveaway label. Example: a program teaser
        // with label "gewinnspiele" gives programItem true and notGiveaway false, so both views
        // hide.
        if ((dirtyFlags & 0x1482L) != 0) {
                programItemNotGiveaway = programItem ? notGiveaway : false;
                textItemNotGiveaway = textItem ? notGiveaway : false;
        }

        if ((dirtyFlags & 0x1082L) != 0) {
                button.setVisibility(BindingConversions.convertBooleanToVisibility(giveaway));
                mboundView16.setVisibility(BindingConversions.convertBooleanToVisibility(notGiveaway));
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // The content description is set only when the build SDK level is 4 or higher; a null
            // alt text clears it.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                homeItemImageview.setContentDescription(imageAltText);
            }
                mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(videoItem));
                mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(audioItem));
        }
        if ((dirtyFlags & 0x120aL) != 0) {
                // Loads the image from the URL string with a placeholder drawable, passing the
                // tint listener along to the binding helper.
                ImageViewBindings.setImageWithUrlString(homeItemImageview, presenterImageUrlGet, R.drawable.placeholder_1x1, refreshTintListener);
        }
        // Bit 0x1000 is set only by invalidateAll, so the click listeners and the title line
        // calculation are applied once per full rebind, not on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.homeItemLayout.setOnClickListener(mCallback45);
            TextViewBindings.calculateLinesPost(this.homeItemTextviewTitle, true);
            this.mboundView0.setOnClickListener(mCallback44);
            this.mboundView9.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
                TextViewBindingAdapter.setText(homeItemTextviewTitle, presenterHeaderGet);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
                // The same subheader text goes to mboundView11 and mboundView13; the visibility
                // flags decide which of them is seen.
                TextViewBindingAdapter.setText(mboundView11, presenterSubHeaderGet);
                TextViewBindingAdapter.setText(mboundView13, presenterSubHeaderGet);
        }
        if ((dirtyFlags & 0x1482L) != 0) {
                mboundView11.setVisibility(BindingConversions.convertBooleanToVisibility(textItemNotGiveaway));
                mboundView12.setVisibility(BindingConversions.convertBooleanToVisibility(programItemNotGiveaway));
        }
        if ((dirtyFlags & 0x1006L) != 0) {
                mboundView14.setVisibility(BindingConversions.convertBooleanToVisibility(hasMoreDatesGet));
                mboundView15.setVisibility(BindingConversions.convertBooleanToVisibility(noMoreDates));
        }
        if ((dirtyFlags & 0x1102L) != 0) {
                // mboundView15, shown when there are no more dates, displays the second subheader.
                TextViewBindingAdapter.setText(mboundView15, presenterSubHeader2Get);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
                // The timer row mboundView5 is hidden whenever the timer text is null or empty.
                mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(timerNotEmpty));
                TextViewBindingAdapter.setText(this.timer, presenterTimerGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(mboundView8, mediaIconDrawable);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
                TextViewBindingAdapter.setText(timerLabel, presenterImageTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids come from the constructor: 1 is the root view, 2 homeItemLayout and 3
        // mboundView9, and only the homeItemLayout click passes TRUE to clickOnHomeItem. Each case
        // copies mPresenter into a local so the null check and the call use the same object; a
        // click with no presenter is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                HomePagerItemPresenter Presenter = mPresenter;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    Presenter.clickOnHomeItem(getRoot().getContext(), Boolean.TRUE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                HomePagerItemPresenter Presenter = mPresenter;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    Presenter.clickOnHomeItem(getRoot().getContext(), Boolean.FALSE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                HomePagerItemPresenter Presenter = mPresenter;



                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    Presenter.clickOnHomeItem(getRoot().getContext(), Boolean.FALSE);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
