/*
 * Loads and shows the details of one search result. The data URL comes from the entry's JSON URL,
 * and the loader fetches the details from it. On success, non-phone screens fill the bound title,
 * subtext and image fields, while phones get a multimedia header and a separator in the component
 * list. Both then build the detail fields from the content. Finally the result's tracking URL and
 * data are stored and a tracking event is sent.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.SeparatorLineDetailsEntry;
import de.solrerel.elbphilharmonieorchester.util.DetailsHelper;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

public class SearchDetailsPresenter extends ADetailsPresenter<ISearchEntry, MVPEvents, IGeneralResult> {

    private String mShareUrl;

    public ObservableString title = new ObservableString("");
    public ObservableString subText = new ObservableString("");
    public ObservableString imageUrl = new ObservableString("");

    private IImage mImage;
    private Tracking mTracking;

    public SearchDetailsPresenter(String trackingUrl, ISearchEntry entry) {
        super(trackingUrl, entry);
    }

    @Override
    protected String instantiateDataUrl(ISearchEntry entry) {
        return UrlUtil.replacePipes(entry.getJsonUrl());
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(902);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean stopLoader, int id) {
        // stopLoader is passed on as the third argument of the fetch.
        return () -> DataLogic.getInstance().getDetailsDataByUrl(getContext(), getDataUrl(), stopLoader);
    }

    @Override
    protected void doOnSuccess(IGeneralResult result) {
        super.doOnSuccess(result);

        // Without a context the screen counts as not a phone, so the bound header fields are used
        // instead of a header component.
        boolean isPhone = getContext() != null && DeviceHelper.isPhone(getContext());
        mShareUrl = result.getUrl();

        if (!isPhone) {
            title.set(result.getH1());
            subText.set(result.getSubText());

            if (result.getImages() != null && !result.getImages().isEmpty()) {
                // Only the first image is kept, for the side image click.
                mImage = result.getImages().get(0);
                mTracking = result.getImages().get(0).getTracking();
            }

            // An empty image URL leaves the previous value, which starts as an empty string.
            if (!result.getImageURL().isEmpty()) {
                imageUrl.set(result.getImageURL());
            }

            initializeDetailFields(result.getContent());

        } else {
            if (getContext() != null) {
                DetailsEntryPresenter header = DetailsHelper.getMultimediaHeader(getContext(), result, getRefreshTintListener());
                mComponents.add(header);
            }

            // The separator is added only when there is content below the header.
            if (result.getContent() != null && !result.getContent().isEmpty()) {
                mComponents.add(new SeparatorLineDetailsEntry());
            }

            initializeDetailFields(result.getContent());

        }
        // These replace any values set above, so the tracking event below uses the result's own
        // URL and tracking data.
        mTrackingUrl = result.getJsonUrl();
        mTracking = result.getTracking();
        onTrackingRequired();

    }

    public IImage getImage() {
        return mImage;
    }

    public void onSideImageClick() {
        onImageClicked(mImage, mTracking);
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    @Override
    public void onTrackingRequired() {
        // Without tracking data no event is sent.
        if (mTracking != null) {
            onTrackEvent(TrackEvent.SEARCH_DETAILS.setUrl(mTrackingUrl), mTracking);
        }
    }
}
