/*
 * Shows the details of an audio or video entry, loading them in the background from the entry's
 * JSON URL after UrlUtil.replacePipes. On success it stores the result on the entry, then appends
 * a multimedia header, an optional separator, the content blocks and the index groups, and fires
 * the detail tracking event. Clicks on index rows open a details fragment on phones or a screen
 * fragment with its index group on tablets. YouTube link clicks are passed to the view's custom
 * events.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.SeparatorLineDetailsEntry;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragment;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.DetailsHelper;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.util.List;

public class AudioVideoDetailsPresenter
        extends ADetailsPresenter<IGeneralEntry,
        AudioVideoDetailsPresenter.AudioVideoDetailsPresenterEvents,
        IGeneralResult>
        implements CurrentEntryOverviewPresenter.CurrentEntryOverviewPresenterEvents {

    private String mYouTubeLink;

    public AudioVideoDetailsPresenter(String itemId, IGeneralEntry ioContent) {
        super(itemId, ioContent);
    }


    @Override
    protected String instantiateDataUrl(IGeneralEntry entry) {
        return UrlUtil.replacePipes(entry.getJsonUrl());
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1001);
    }

    /**
     * The actual routine fetching data
     **/
    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(final boolean pullToRefresh, final int index) {
        // pullToRefresh is passed through to DataLogic.
        return () -> DataLogic.getInstance().getDetailsDataByUrl(getContext(), getDataUrl(), pullToRefresh);
    }

    @Override
    protected void doOnSuccess(final IGeneralResult entry) {
        super.doOnSuccess(entry);

        // Writes the loaded result back onto the entry the screen was opened with.
        if (mEntry != null) {
            mEntry.setEntry(entry);
        }

        // The header needs a context; without one, the rows start with the separator or the
        // content.
        if (getContext() != null) {
            DetailsEntryPresenter detailsEntryPresenter = DetailsHelper.getMultimediaHeader(getContext(), entry, getRefreshTintListener());
            // The teaser text is hidden on the header this screen shows.
            detailsEntryPresenter.hideTeaserText();
            mComponents.add(detailsEntryPresenter);
        }

        // separator line before the content
        if(entry.getContent() != null && !entry.getContent().isEmpty())  {
            mComponents.add(new SeparatorLineDetailsEntry());
        }

        // Row order: header, separator, content blocks, then index items.
        initializeDetailFields(entry.getContent());
        addIndexItems(entry);
        // Both fields are set before onTrackingRequired reads them.
        mTrackingUrl = entry.getJsonUrl();
        mTracking = entry.getTracking();
        onTrackingRequired();
    }

    public void onYouTubeLinkClick() {
        if (getCustomEvents() != null) {
            getCustomEvents().onYouTubeLinkClick();
        }
    }

    @Override
    public void onTrackingRequired() {
        // No event is sent when the result carries no tracking.
        if (mTracking != null)
            onTrackEvent(TrackEvent.EXPERIENCE_DETAIL.setUrl(mTrackingUrl), mTracking);
    }


    /**
     * main navigation
     */
    @Override
    public void onCurrentEntryClick(CurrentEntryOverviewPresenter currentEntryOverviewPresenter) {

        // The fragment id joins the nav id and the entry id, so nav id "X" and entry "42" give
        // "X42". Devices that are neither phone nor tablet do nothing.
        if (getContext() != null && DeviceHelper.isPhone(getContext())) {
            final String id = getNavId() + currentEntryOverviewPresenter.getEntry().getId();
            navigateTo(CurrentDetailsFragmentBuilder.newCurrentDetailsFragment(currentEntryOverviewPresenter.getEntry(), id), id);
        } else if (getContext() != null && DeviceHelper.isTablet(getContext())) {
            // Master items do not navigate on tablets.
            if (!currentEntryOverviewPresenter.isMasterItem()) {
                //tablet
                final String id = getNavId() + currentEntryOverviewPresenter.getEntry().getId();
                CurrentScreenFragment currentScreenFragment = CurrentScreenFragmentBuilder.newCurrentScreenFragment(id, currentEntryOverviewPresenter.getEntry());
                List<GeneralIndexGroup> indexGroupList = currentEntryOverviewPresenter.getResult().getGroups();
                // If several groups contain the entry the last one wins; if none does, mIndexGroup
                // is left unset.
                for (GeneralIndexGroup indexGroup : indexGroupList) {
                    //find correct indexGroup
                    if (indexGroup.getItems().contains(currentEntryOverviewPresenter.getEntry())) {
                        currentScreenFragment.mIndexGroup = indexGroup;
                    }
                }
                navigateTo(currentScreenFragment, id);
            }
        }
    }

    public interface AudioVideoDetailsPresenterEvents extends MVPEvents {
        void onYouTubeLinkClick();
    }

    public void setYouTubeLink(String youTubeLink) {
        mYouTubeLink = youTubeLink;
    }

    public String getYouTubeLink() {
        return mYouTubeLink;
    }
}
