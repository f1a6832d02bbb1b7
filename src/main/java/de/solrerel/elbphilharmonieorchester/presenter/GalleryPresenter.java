/*
 * Drives a swipeable image gallery. The activity hands over its ViewPager and image list, and each
 * page selection then updates the current position, the "n / total" counter, the caption fields
 * and the show/hide flag the view binds to. Each position change also sends an IMAGE tracking
 * event built from that image's data. It also attaches a tap listener to the shown page's
 * TouchImageView, which flips mIsVisible. setNecessaryObjects must run before paging or sharing,
 * because both read the list and pager it stores.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.listener.ActivityCallback;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.ATInternetItem;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.ui.activities.GalleryActivity;
import de.solrerel.elbphilharmonieorchester.ui.views.TouchImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GalleryPresenter extends ABasePresenter implements ViewPager.OnPageChangeListener {

    /**
     * Replaced wholesale by setNecessaryObjects, so a list obtained earlier through getImages is
     * no longer the one the presenter reads.
     */
    private ObservableArrayList<IImage> mImages = new ObservableArrayList<>();
    private ViewPager mViewPager;
    /**
     * Zero-based index into mImages; the counter text adds one for display.
     */
    private ObservableInt mCurrentPosition = new ObservableInt(0);
    private ObservableString mCounterString = new ObservableString("");
    /**
     * Flipped by taps on the current image, starting visible.
     */
    private ObservableBoolean mIsVisible = new ObservableBoolean(true);
    public ObservableString captionText = new ObservableString("");
    public ObservableString creditText = new ObservableString("");



    public ObservableArrayList<IImage> getImages() {
        return mImages;
    }

    ActivityCallback mActivityCallback;

    public GalleryPresenter(ActivityCallback activityCallback) {
        mActivityCallback = activityCallback;
    }

    /**
     * Stores the list and pager, fills the counter at once, then re-applies the stored position
     * 100 ms later through a Handler on the calling thread's looper, so the page views can exist
     * by the time they are looked up by tag.
     */
    public void setNecessaryObjects(final ViewPager viewPager, final ObservableArrayList<IImage> images) {
        mImages = images;
        mViewPager = viewPager;
        setCounterString();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setCurrentPosition(mCurrentPosition.get());
            }
        }, 100);
    }

    public ObservableInt getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(final int currentPosition) {

        // Tracking runs first and on every call, including the delayed initial one, and reads the
        // image at this position.
        onPageSelectedTrackIt(currentPosition);
        if (mViewPager != null) {

            // Pages are found by the tag "GALLERY_IMAGE" plus their index; if no view carries the
            // tag yet, no listener is attached.
            View view = mViewPager.findViewWithTag("GALLERY_IMAGE" + currentPosition);
            if (view instanceof RelativeLayout) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                // Only a TouchImageView at child index 1 of the page's RelativeLayout gets the tap
                // listener; setting it again replaces the previous one.
                if (relativeLayout.getChildAt(1) instanceof TouchImageView) {

                    relativeLayout.getChildAt(1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mIsVisible.set(!mIsVisible.get());
                        }
                    });
                }
            }
        }
        // The position is stored before the notification so bound views read the new value.
        mCurrentPosition.set(currentPosition);
        notifyPropertyChanged(BR.currentPosition);
        if (mImages.get(currentPosition)!=null){
            captionText.set(mImages.get(currentPosition).getCreditText());
            creditText.set(mImages.get(currentPosition).getCaptionText());


        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * The position is set before the counter is rebuilt, because setCounterString reads
     * mCurrentPosition.
     */
    @Override
    public void onPageSelected(int position) {
        setCurrentPosition(position);
        setCounterString();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBack() {
        // Finishes only when the context is a GalleryActivity; otherwise back does nothing here.
        if (getContext() instanceof GalleryActivity) {
            ((GalleryActivity) getContext()).finish();
        }

    }

    @Override
    public void onShare() {
        // TextUtils.isEmpty also treats null as empty, so a missing URL starts no share.
        String imageUrl = mImages.get(getCurrentPosition().get()).getDefaultImage();
        if(!TextUtils.isEmpty(imageUrl)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, imageUrl);
            mActivityCallback.startActivity(shareIntent, "share");
        }
    }

    @Override
    public void onTrackingRequired() {

    }


    private void onPageSelectedTrackIt(int position) {
        Image item = (Image) mImages.get(position);

        // Treats the timestamp as seconds and scales it to milliseconds; the pattern is formatted
        // in the device's default time zone.
        Date date = new Date(item.getTimestamp() * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = sdf.format(date);


        // Carries the formatted date, alt text, id and type; the big image URL is set separately
        // as the item URL.
        ATInternetItem atInternetItem = new ATInternetItem(formattedDate, "", "", item.getAlttext(), item.getId(), "", item.getType(), "", "", "");
        atInternetItem.setItemUrl(item.getBigImageUrl());
        onTrackEvent(TrackEvent.IMAGE, new Tracking("", "", "", "", "", item.getAlttext(), "", "", "", atInternetItem));

    }

    public ObservableString getCounterString() {
        return mCounterString;
    }

    public void setCounterString() {
        // With position 0 and five images the text becomes "1  /  5".
        if(getContext() != null && mImages != null) {
            mCounterString.set(String.format("%s  /  %s", mCurrentPosition.get() + 1, mImages.size()));
        }
        // Notifies even when the text was left unchanged for lack of a context or list.
        notifyPropertyChanged(BR.counterString);
    }

    public ObservableBoolean getIsVisible() {
        return mIsVisible;
    }
}
