/*
 * Binds one audio/video overview list row to an AudioVideoEntryOverviewPresenter: the header image
 * and its alt text, the header text, an audio or video icon, the duration text, the selection
 * colours and the visibility of one row section. setItem and onFieldChange set bits in
 * mDirtyFlags, and executeBindings takes and clears them to recompute three groups: entry content,
 * selection colours and media-type visibility. A new item or a full invalidation refreshes all
 * three, while a selection toggle or property 2 refreshes only their own group. Clicks on
 * mboundView1 go through mCallback33 to _internalCallbackOnClick and then to the item's
 * onClickEntry.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class AudioVideoOverviewItemBindingImpl extends AudioVideoOverviewItemBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; image_wrapper has no binding expression, so it is found
        // by its id and put in slot 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_wrapper, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // director flags. Bit's are set when a variable changes.
    private long mDirtyFlags = -1L;

    public AudioVideoOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots come from the layout, but only two observables are watched: slot 0 for
        // the item and slot 1 for its mSelected flag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AudioVideoOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the observable slot count, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, and it is the only bit that attaches
                // the click listener, so the listener is set on the first pass after construction
                // or after a later invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Only variable id 27 is accepted; any other id changes nothing and returns false.
        if (27 == variableId) {
            setItem((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter Item) {
        // Slot 0 watches the item, so its property notifications reach onChangeItem; a null item
        // drops the watch on the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 appears in the masks 0x9, 0xb and 0xd, so a new item refreshes its content,
            // colours and media-type visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter) object, fieldId);
            case 1 :
                return onChangeItemMSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter Item, int fieldId) {
        // fieldId 0 means any part of the item may have changed, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMSelected(ObservableBoolean ItemMSelected, int fieldId) {
        // A selection toggle sets 0x2, which only mask 0xb contains, so only the colours and the
        // tint are recomputed; for example, selecting a row turns mboundView1's background to
        // colorPrimary and its texts and icon white.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-pass set a new
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: not a video, no entry, not selected, and the
        // section gone.
        boolean itemIsVideo = false;
        int mboundView1AndroidColorWhiteMboundView1AndroidColorColorPrimary = 0;
        boolean itemMSelectedGet = false;
        ObservableBoolean itemMSelected = null;
        java.lang.String itemGetEntryDurationJavaLangStringMin = null;
        int mboundView3AndroidColorWhiteMboundView3AndroidColorS03 = 0;
        java.lang.String itemGetEntrySquareHeaderImageUrl = null;
        java.lang.String itemGetEntryDuration = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry itemGetEntry = null;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage itemGetEntryImage = null;
        boolean itemIsAudioOrVideo = false;
        java.lang.String itemGetEntryHeaderText = null;
        int itemIsVideoAndroidColorWhiteMboundView6AndroidColorS02Dark = 0;
        java.lang.String itemGetEntryImageAltText = null;
        int itemIsVideoAndroidColorWhiteMboundView5AndroidColorS02 = 0;
        int itemIsAudioOrVideoViewVISIBLEViewGONE = 0;
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter item = mItem;
        android.graphics.drawable.Drawable itemIsVideoBoxDrawableIcoVideoSmallBoxDrawableIcoAudioSmall = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // With a null item isVideo stays false, so the audio icon is still loaded, and every
            // text and URL taken from the entry stays null.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (item != null) {
                        // read item.isVideo()
                        itemIsVideo = item.isVideo();
                        // read item.getEntry()
                        itemGetEntry = item.getEntry();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsVideo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.isVideo() ? @drawable/ico_video_small : @drawable/ico_audio_small
                    itemIsVideoBoxDrawableIcoVideoSmallBoxDrawableIcoAudioSmall = itemIsVideo ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), de.solrerel.elbphilharmonieorchester.R.drawable.ico_video_small)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), de.solrerel.elbphilharmonieorchester.R.drawable.ico_audio_small));


                // Each entry getter is read once; a null image from getImage leaves the alt text
                // null, and string concatenation turns a null duration into the text "null min".
                if (itemGetEntry != null) {
                    // read item.getEntry().getImage()
                    itemGetEntryImage = itemGetEntry.getImage();
                    // read item.getEntry().getDuration()
                    itemGetEntryDuration = itemGetEntry.getDuration();
                    // read item.getEntry().getHeaderText()
                    itemGetEntryHeaderText = itemGetEntry.getHeaderText();
                    // read item.getEntry().getSquareHeaderImageUrl()
                    itemGetEntrySquareHeaderImageUrl = itemGetEntry.getSquareHeaderImageUrl();
                }


                    // read item.getEntry().getImage().getAltText()
                    itemGetEntryImageAltText = (itemGetEntryImage) != null ? itemGetEntryImage.getAltText() : null;
                    // read (item.getEntry().getDuration()) + (" min")
                    itemGetEntryDurationJavaLangStringMin = (itemGetEntryDuration) + (" min");
            }
            // mSelected is re-registered in slot 1 on each colour pass, so a new item moves the
            // watch to that item's flag, and a null flag removes it.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (item != null) {
                        // read item.mSelected
                        itemMSelected = item.mSelected;
                    }
                    updateRegistration(1, itemMSelected);


                    if (itemMSelected != null) {
                        // read item.mSelected.get()
                        itemMSelectedGet = itemMSelected.get();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemMSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read item.mSelected ? @color/white : @color/S02_DARK
                    itemIsVideoAndroidColorWhiteMboundView6AndroidColorS02Dark = ((itemMSelectedGet) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.S02_DARK)));
                    // read item.mSelected ? @color/white : @color/S02_DARK
                    itemIsVideoAndroidColorWhiteMboundView5AndroidColorS02 = ((itemMSelectedGet) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.S02_DARK)));
                    // read item.mSelected ? @color/white : @color/S03
                    mboundView3AndroidColorWhiteMboundView3AndroidColorS03 = ((itemMSelectedGet) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.S03)));
                    // read item.mSelected ? @color/colorPrimary : @color/white
                    mboundView1AndroidColorWhiteMboundView1AndroidColorColorPrimary = ((itemMSelectedGet) ? (getColorFromResource(mboundView1, R.color.colorPrimary)) : (getColorFromResource(mboundView1, R.color.white)));
            }
            // isAudioOrVideo maps to View.VISIBLE (0) or View.GONE (8); with GONE, mboundView4
            // also takes no space in the layout.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.isAudioOrVideo()
                        itemIsAudioOrVideo = item.isAudioOrVideo();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemIsAudioOrVideo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read itemIsAudioOrVideo ? View.VISIBLE : View.GONE
                    itemIsAudioOrVideoViewVISIBLEViewGONE = ((itemIsAudioOrVideo) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(itemIsAudioOrVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The content description is applied only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {

                this.image.setContentDescription(itemGetEntryImageAltText);
            }
            // Loads the square header image from its URL, together with the placeholder_1x1
            // drawable.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.image, itemGetEntrySquareHeaderImageUrl, de.solrerel.elbphilharmonieorchester.R.drawable.placeholder_1x1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetEntryHeaderText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, itemIsVideoBoxDrawableIcoVideoSmallBoxDrawableIcoAudioSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemGetEntryDurationJavaLangStringMin);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The selection colour is wrapped into a drawable by Converters so it can serve as the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView1AndroidColorWhiteMboundView1AndroidColorColorPrimary));
            this.mboundView3.setTextColor(mboundView3AndroidColorWhiteMboundView3AndroidColorS03);
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTint(this.mboundView5, itemIsVideoAndroidColorWhiteMboundView5AndroidColorS02);
            this.mboundView6.setTextColor(itemIsVideoAndroidColorWhiteMboundView6AndroidColorS02Dark);
        }
        // Only a full invalidation attaches the listener, because the callback object does not
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
        }
    }
    /**
     * Reached from mCallback33 with source id 1; this binding has only one callback, so the id is
     * not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter item = mItem;


        // mItem is read once into a local, so the call uses the same reference that passed the
        // null check even if setItem runs meanwhile; with a null item the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onClickEntry();
        }
    }
}
