/*
 * Presents one home pager teaser. Bound text fields are filled from mHomeTeaser when the presenter
 * is created, and taps are routed to a destination screen. setHomeTeaser must run before
 * onPresenterCreated and clickOnHomeItem, because both dereference the teaser. For broadcast-type
 * teasers, updateTeaserTimer fills the countdown, start time and live label. A java.util.Timer
 * repeats it every minute on its own background thread; onResume restarts that timer and onDestroy
 * cancels it. Navigation checks the teaser label first, then its type, then whether the device is
 * a phone or tablet and whether full screen was requested.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;
import de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.HotButtonScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.LiveDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

import java.util.ConcurrentModificationException;
import java.util.Timer;
import java.util.TimerTask;

public class HomePagerItemPresenter extends ABaseFragmentPresenter<MVPEvents, SystemConfig> {
    public ObservableString mLabel = new ObservableString("");

    /**
     * Marked for inclusion in the presenter's saved state through the library annotation.
     */
    @MVPIncludeToState
    private IGeneralEntry mHomeTeaser;
    /**
     * At most one live timer is held; initTimer cancels any earlier one before replacing it.
     */
    private Timer mTimer;

    public ObservableString imageUrl = new ObservableString("");
    public ObservableString header = new ObservableString("");
    public ObservableString subHeader = new ObservableString("");
    /**
     * True only for an event teaser with more than one date; a null date list gives false.
     */
    public ObservableBoolean hasMoreDates = new ObservableBoolean(false);
    public ObservableString subHeader2 = new ObservableString("");
    public ObservableString timer = new ObservableString("");

    public ObservableString imageText = new ObservableString("");

    public HomePagerItemPresenter(String navId) {
        super(navId);
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

        mLabel.set(mHomeTeaser.getLabel());

        // The "gewinnspiele" label overrides the type: header and formatted date only, and the
        // early return skips the type switch, so no timer is started.
        if ("gewinnspiele".equals(mHomeTeaser.getLabel())) {
            header.set(mHomeTeaser.getHeaderText());
            subHeader.set(CalendarUtil.CalendarString(CalendarUtil.timeStampToDate(mHomeTeaser.getDate())));
            return;
        }

        switch (mHomeTeaser.getType()){
            case "event":
                header.set(mHomeTeaser.getHeaderText());
                if (mHomeTeaser.getEvent()!=null) {
                    subHeader.set(DateUtil.getCurrentDate(mHomeTeaser.getEvent().getDates()));
                    // For example, an event with two dates sets this true, and one with a single
                    // date leaves it false.
                    hasMoreDates.set(mHomeTeaser.getEvent().getDates() != null && mHomeTeaser.getEvent().getDates().size() > 1);
                }
                subHeader2.set(mHomeTeaser.getLocation());
                break;

            case "audioLivestream":
            case "videoLivestream":
            case "live":
            case "program":
                header.set(mHomeTeaser.getHeaderText());
                subHeader.set(mHomeTeaser.getSender());

                // With a broadcast date the fields are filled right away and then refreshed each
                // minute. Without one, a non-empty audio or video stream URL shows the "now" text;
                // otherwise timer keeps its previous value.
                BroadcastDate entryDate = mHomeTeaser.getCurrentBroadCastDate();
                if(entryDate != null) {
                    updateTeaserTimer(entryDate);
                    initTimer(entryDate);
                } else if(!TextUtils.isEmpty(mHomeTeaser.getAudioLiveStreamUrl()) || !TextUtils.isEmpty(mHomeTeaser.getVideoLiveStreamUrl())) {
                    if (getContext() != null)
                        timer.set(getContext().getResources().getString(R.string.now));
                }

                break;
            default:
                header.set(mHomeTeaser.getHeaderText());
                subHeader.set(mHomeTeaser.getHomeTeaserText());
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // initTimer cancels the running timer first, so repeated resumes do not stack timers.
        if (mHomeTeaser != null && mHomeTeaser.getCurrentBroadCastDate() != null) {
            initTimer(mHomeTeaser.getCurrentBroadCastDate());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops further runs of the task, and nulling lets a later initTimer start
        // fresh.
        if (mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void initTimer(final BroadcastDate entryDate) {
        // only one timer may be running at a time
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // Fixed-rate scheduling with zero delay runs the first update immediately on the timer
        // thread, then every 60000 ms (one minute).
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTeaserTimer(entryDate);
            }
        }, 0, 60000);
    }

    private void updateTeaserTimer(BroadcastDate entryDate) {
        try {
            if (entryDate != null && getContext() != null) {
                // The remaining time comes from DateUtil, and the teaser counts as live within a
                // 5-minute range of the broadcast date.
                String remainingDate = DateUtil.computeTimeDifferenceFromToday(getContext(), entryDate.getStart());
                boolean isLive = DateUtil.isTimeWithinMinuteRange(entryDate,5);
                // A start of zero or less leaves subHeader2 as it was.
                if (entryDate.getStart() > 0) {
                    subHeader2.set(DateUtil.formatDateWithTime(entryDate.getStart()));
                }
                // The "now" text replaces the countdown only when the countdown is empty and the
                // broadcast is live; otherwise the countdown is shown even if empty.
                if (TextUtils.isEmpty(remainingDate) && isLive) {
                    timer.set(getContext().getResources().getString(R.string.now));
                } else {
                    timer.set(remainingDate);
                }


                if (isLive){
                    // The live label is formatted with the station name; outside the live range
                    // the "until livestream" text is shown instead.
                    String imageTextString = getContext().getResources().getString(R.string.live, mHomeTeaser.getStation());
                    imageText.set(imageTextString);

                }else{
                    imageText.set(getContext().getResources().getString(R.string.until_livestream));
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }


    public void clickOnHomeItem(Context context,Boolean moveToFullScreen) {

        // The label checks come before the type. "konzertkalender" opens calendar details only on
        // phones; on tablets it falls through to the type switch.
        if("gewinnspiele".equals(mHomeTeaser.getLabel())){
            navigateTo(HotButtonScreenFragmentBuilder.newHotButtonScreenFragment(mHomeTeaser, "NAV_HOTBUTTON"), "NAV_HOTBUTTON");
            return;
        }else  if("konzertkalender".equals(mHomeTeaser.getLabel())  && DeviceHelper.isPhone(context)){
            // The primary color is passed as "#" plus the hex of its ARGB int, e.g. 0xFF123456
            // becomes "#ff123456".
            navigateTo(CalendarDetailsFragmentBuilder.newCalendarDetailsFragment("#"+Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary)), new CalendarEntry(mHomeTeaser), getNavId()), getNavId());
            return;
        }

        switch (mHomeTeaser.getType()) {
            case "videoLivestream":
            case "live":
            case "audioLivestream":
            case "program":
                navigateTo(LiveDetailsFragmentBuilder.newLiveDetailsFragment(mHomeTeaser, getNavId()), "NAV_LIVE");
                break;
            case "event":
                navigateTo(CalendarDetailsFragmentBuilder.newCalendarDetailsFragment("#"+Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary)), new CalendarEntry(mHomeTeaser), getNavId()), getNavId());
                break;
            case "audio":
                // On a tablet without full screen, the audio/video screen opens. With full screen
                // and a context, the call goes to MultimediaActivity with the teaser image and
                // flag false. Every other case, including phones without full screen, opens the
                // details fragment.
                if (DeviceHelper.isTablet(context) && !moveToFullScreen) {
                    navigateTo(AudioVideoScreenFragmentBuilder.newAudioVideoScreenFragment("NAV_AUDIOVIDEO", mHomeTeaser), "NAV_AUDIOVIDEO");
                } else {
                    if (getContext() != null && moveToFullScreen) {
                        MultimediaActivity.createMultimediaIntent(getContext(), mHomeTeaser.getFilename(), imageUrl.get(), false, mHomeTeaser.getHeaderText(), mHomeTeaser.getSmallHeaderImageUrl());
                    } else {
                        navigateTo(AudioVideoDetailsFragmentBuilder.newAudioVideoDetailsFragment(mHomeTeaser, getNavId(), ""), getNavId());
                    }
                }
                break;
            case "video":
                // Same routing as audio, except the multimedia call gets a null image and flag
                // true.
                if (DeviceHelper.isTablet(context) && !moveToFullScreen) {
                    navigateTo(AudioVideoScreenFragmentBuilder.newAudioVideoScreenFragment("NAV_AUDIOVIDEO", mHomeTeaser), "NAV_AUDIOVIDEO");
                } else {
                    if (getContext() != null && moveToFullScreen) {
                        MultimediaActivity.createMultimediaIntent(getContext(), mHomeTeaser.getFilename(), null, true,mHomeTeaser.getHeaderText(), mHomeTeaser.getSmallHeaderImageUrl());
                    } else {
                        navigateTo(AudioVideoDetailsFragmentBuilder.newAudioVideoDetailsFragment(mHomeTeaser, getNavId(), ""), getNavId());
                    }
                }
                break;
            default:
                // Other types open the current-content screen on tablets and the current-details
                // fragment on phones.
                if (DeviceHelper.isTablet(context))
                    navigateTo(CurrentScreenFragmentBuilder.newCurrentScreenFragment("NAV_CURRENT", mHomeTeaser), "NAV_CURRENT");
                else
                    navigateTo(CurrentDetailsFragmentBuilder.newCurrentDetailsFragment(mHomeTeaser, getNavId()), getNavId());
                break;
        }
    }

   /**
    * A null teaser gives false; only the "video" and "videoLivestream" types count.
    */
   public boolean isVideo(){
       return mHomeTeaser != null && ("video".equals(mHomeTeaser.getType()) || "videoLivestream".equals(mHomeTeaser.getType()));
    }

    @Override
    public void onTrackingRequired() {

    }



    public IGeneralEntry getHomeTeaser() {
        return mHomeTeaser;
    }

    /**
     * The teaser must be non-null, since it is dereferenced at once. imageUrl changes only when
     * the teaser has an image, so otherwise the previous URL stays.
     */
    public void setHomeTeaser(IGeneralEntry homeTeaser) {
        mHomeTeaser = homeTeaser;
        IImage image = mHomeTeaser.getImage();
        if (image != null) {
            imageUrl.set(image.getSquareImageUrl());
        }
        Log.i("HomePagerItemPresenter", "setHomeTeaser: "+imageUrl.get());
        notifyPropertyChanged(BR.homeTeaser);
    }


}
