/*
 * A recycler row for one entry of an audio/video list. It works out once, from the entry type,
 * whether the entry is video or audio-or-video, keeps a bindable selection flag, and reports taps
 * to a listener set through setEvents.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;

public class AudioVideoEntryOverviewPresenter extends MVPEventRecyclerItem<AudioVideoEntryOverviewPresenter.AudioVideoEntryOverviewPresenterEvents>{

    public ObservableBoolean mSelected = new ObservableBoolean(false);

    private AudioVideoEntryOverviewPresenterEvents mEvents;
    private IGeneralEntry mEntry;

    private boolean mIsAudioOrVideo, mIsVideo;

    public AudioVideoEntryOverviewPresenter(IGeneralEntry entry) {
        mEntry = entry;
        // A null entry or type makes both flags false; the comparison is case-sensitive, and
        // "audio" sets only the audio-or-video flag.
        mIsVideo = entry != null && entry.getType() != null && entry.getType().equals("video");
        mIsAudioOrVideo = mIsVideo || (entry != null && entry.getType() != null && entry.getType().equals("audio"));
        notifyPropertyChanged(BR.audioOrVideo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_video_overview_item;
    }

    public void onClickEntry()
    {
        // mEvents is dereferenced without a check, so setEvents must be called before the row can
        // be tapped.
        getEvents().onClickEntry(AudioVideoEntryOverviewPresenter.this);
    }

    /**
     * Only the observable changes; the caller has to unselect other rows to keep a single
     * selection.
     */
    public void unselect() {
        mSelected.set(false);
    }

    public void select() {
        mSelected.set(true);
    }

    @Override
    public int getItemId() {
        return 27;
    }

    public IGeneralEntry getEntry() {
        return mEntry;
    }

    @Override
    public AudioVideoEntryOverviewPresenterEvents getEvents() {
        return mEvents;
    }

    public void setEvents(AudioVideoEntryOverviewPresenterEvents events) {
        this.mEvents = events;
    }

    public boolean isAudioOrVideo() {
        return mIsAudioOrVideo;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public interface AudioVideoEntryOverviewPresenterEvents extends MVPEvents {
        void onClickEntry(AudioVideoEntryOverviewPresenter entry);
    }
}
