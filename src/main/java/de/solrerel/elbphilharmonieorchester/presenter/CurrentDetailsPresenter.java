/*
 * Shows the details of one current entry and drives the actions offered on it. The constructor
 * takes the ticket URL and the buy-button colour, and the base class loads an IGeneralResult from
 * the entry's JSON URL. doOnSuccess then fills the component list in this order: a multimedia
 * header, an optional spacer row, the detail fields and the index items. It also records the PDF
 * download and the ticket and banner flags, then fires tracking. PDF and ticket actions go back to
 * the host through CurrentDetailEvents, and downloadPdf hands the file to the system
 * DownloadManager and opens it once it has arrived.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.PdfDownload;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailToolbarEvents;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragment;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.DetailsHelper;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.types.DetailEntryTypeUtils;

import java.io.File;
import java.util.List;

public class CurrentDetailsPresenter extends ADetailsPresenter<IGeneralEntry, MVPEvents, IGeneralResult> implements CurrentEntryOverviewPresenter.CurrentEntryOverviewPresenterEvents {

    public ObservableString mTicketUrl = new ObservableString("");
    public ObservableBoolean mIsTicketEvent = new ObservableBoolean(false);
    public ObservableString mBuyButtonColor = new ObservableString();
    public ObservableBoolean mIsPdfVisible = new ObservableBoolean(false);
    public ObservableBoolean mShowBanner = new ObservableBoolean(false);
    private CurrentDetailEvents mDetailEventListener;
    private PdfDownload mPdfDownload;

    public CurrentDetailsPresenter(String navId, IGeneralEntry entry, DetailToolbarEvents toolbarEvents, CurrentDetailEvents currentDetailEvents) {
        super(navId, entry);
        mDetailEventListener = currentDetailEvents;
        if (entry != null && entry.getEvent() != null) {
            mTicketUrl.set(entry.getEvent().getTicketUrl());
        }
        // Without a context the method returns here, so mBuyButtonColor keeps the value it was
        // created with.
        if (getContext() == null) return;
        int buyButtonColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        // toHexString writes the colour int as ARGB hex, so for example 0xFF112233 becomes
        // "#ff112233".
        String color = "#" + Integer.toHexString(buyButtonColor);
        mBuyButtonColor.set(color);
    }

    protected String instantiateDataUrl(IGeneralEntry entry) {
        return UrlUtil.replacePipes(entry.getJsonUrl());
    }

    @Override
    protected void initLoaderId() {
        // Detail pages under the orchestra navigation load with id 701 and all other detail pages
        // with 801.
        setCurrentLoaderId(isOrchesterFragment() ? 701 : 801);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean isDataUpdate, int requestId) {
        // Runs in the background and loads the details from the URL built by instantiateDataUrl;
        // isDataUpdate is passed through unchanged.
        return () -> DataLogic.getInstance().getDetailsDataByUrl(getContext(), getDataUrl(), isDataUpdate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the PDF button back in line with any download recorded by an earlier load.
        mIsPdfVisible.set(mPdfDownload != null);
    }

    @Override
    protected void doOnSuccess(final IGeneralResult data) {
        super.doOnSuccess(data);
        data.setLabel("aktuelles");
        if (mEntry != null) {
            mEntry.setEntry(data);
        }
        final Event event = data.getEvent();
        if (event != null) {
            // mPdfDownload is never reset, so a result without a download keeps the one found by
            // an earlier load.
            if (data.getEvent().getDownload() != null) {
                mPdfDownload = data.getEvent().getDownload();
            }
            // An entry counts as a ticket event when its type is "event" or when it carries a
            // non-empty ticket URL; the banner shows when a PDF exists or it is a ticket event.
            // Both flags stay unchanged when the result has no event.
            mIsTicketEvent.set("event".equals(data.getType()) || (data.getEvent() != null && !TextUtils.isEmpty(data.getEvent().getTicketUrl())));
            mShowBanner.set(mPdfDownload != null || mIsTicketEvent.get());
        }

        mIsPdfVisible.set(mPdfDownload != null);

        if (getContext() != null) {
            // The header is added first so it sits above everything else; its teaser text is
            // hidden.
            DetailsEntryPresenter header = DetailsHelper.getMultimediaHeader(getContext(), data, getRefreshTintListener());
            header.hideTeaserText();
            mComponents.add(header);
        }

        // A type-4 spacer row is placed under the header only when content exists and does not
        // start with an intro entry.
        if (data.getContent() != null && !data.getContent().isEmpty() && !isFirstEntryOfTypeIntro(data.getContent())) {
            mComponents.add(new CurrentEntryOverviewPresenter(4, false));
        }
        //Content
        initializeDetailFields(data.getContent());

        addIndexItems(data);

        mTrackingUrl = data.getJsonUrl();
        mTracking = data.getTracking();
        // mTrackingUrl and mTracking must be set before this call, because onTrackingRequired
        // reads both.
        onTrackingRequired();
        mDetailEventListener.setChromeCastVisibility(data.hasPlayableMediaContent());

    }

    /**
     * Returns false for null content, empty content or a null first element.
     */
    private boolean isFirstEntryOfTypeIntro(List<GeneralDetailEntry> content) {
        return (content != null && !content.isEmpty() && content.get(0) != null && DetailEntryTypeUtils.isIntroEntryType(content.get(0).getType()));
    }

    private boolean isOrchesterFragment() {
        // This is a substring test, so any navId that contains NAV_ORCHESTER counts.
        return getNavId() != null && getNavId().contains("NAV_ORCHESTER");
    }

    @Override
    public void onTrackingRequired() {
        if (mTracking != null) {
            // Orchestra pages report DATES_DETAIL without a URL; all others report CURRENT_DETAIL
            // with the tracking URL attached.
            TrackEvent eventName = isOrchesterFragment() ? TrackEvent.DATES_DETAIL : TrackEvent.CURRENT_DETAIL.setUrl(mTrackingUrl);
            onTrackEvent(eventName, mTracking);
        }
    }

    @Override
    public void onCurrentEntryClick(final CurrentEntryOverviewPresenter item) {
        // On a phone the entry opens as a new details fragment tagged with navId plus entry id. On
        // a tablet a non-master item opens a screen fragment, and master items are ignored.
        if (getContext() != null && DeviceHelper.isPhone(getContext())) {
            String tag = getNavId() + item.getEntry().getId();
            navigateTo(CurrentDetailsFragmentBuilder.newCurrentDetailsFragment(item.getEntry(), tag), tag);
        } else if (getContext() != null && DeviceHelper.isTablet(getContext())) {
            if (!item.isMasterItem()) {
                String tag = getNavId() + item.getEntry().getId();
                CurrentScreenFragment frag = CurrentScreenFragmentBuilder.newCurrentScreenFragment(tag, item.getEntry());
                // The screen fragment is limited to the index group that contains the entry; if
                // several groups contain it, the last one found wins.
                for (GeneralIndexGroup generalIndexGroup : item.getResult().getGroups()) {
                    if (generalIndexGroup.getItems().contains(item.getEntry())) {
                        frag.mIndexGroup = generalIndexGroup;
                    }
                }
                navigateTo(frag, tag);
            }
        }
    }

    public void requestPdfDownload() {
        // Ignored while the PDF button is hidden; the download itself is left to the listener.
        if (!mIsPdfVisible.get()) return;
        if (mDetailEventListener != null) {
            mDetailEventListener.attemptPdfDownload();
        }
    }

    public void onBuyTicket() {
        if (mDetailEventListener != null) {
            mDetailEventListener.buyTicket();
        }
    }

    /**
     * Implemented by the host of the details screen, which carries out the PDF, cast-button and
     * ticket actions.
     */
    public interface CurrentDetailEvents {
        void attemptPdfDownload();

        void setChromeCastVisibility(boolean isVisible);

        void buyTicket();
    }

    /**
     * Enqueues the PDF with the system DownloadManager off the main thread, then opens the file once
     * it has been downloaded.
     */
    public void downloadPdf() {
        if (mPdfDownload == null) {
            Toast.makeText(getContext(), "Es wurde kein Programm gefunden", Toast.LENGTH_SHORT).show();
            return;
        }
        // The header text is used for both the download title and the target file name, so
        // showDownloadedPdf can later build the same path.
        final String pdfUrl = mPdfDownload.getUrl();
        final String fileName = mEntry.getHeaderText();
        //noinspection ConstantConditions

        doInBackground(560, () -> {
            // The stored URL is given the https scheme, so it has to be a host and path without
            // one.
            final DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://" + pdfUrl));
            request.setTitle(fileName + ".pdf");
            request.setMimeType(mPdfDownload.getMimetype());
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".pdf");

            if (getContext() != null) {
                final DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloadManager != null) {
                    return downloadManager.enqueue(request);
                }
            }
            // -1 means the request could not be queued.
            return -1L;
        }).addOnSuccess((downloadId) -> {
            if (downloadId != -1) {
                // Passes the download id along with a callback that opens the file saved under the
                // same name.
                openWhenDownloaded(downloadId, () -> showDownloadedPdf(fileName));
            } else {
                Toast.makeText(getContext(), "Fehlgeschlagen", Toast.LENGTH_SHORT).show();
            }
        }).addOnError(Throwable::printStackTrace).execute();

    }

    private void showDownloadedPdf(final String fileName) {
        if (getContext() == null) return;
        // This path must match the destination set on the request: the public Downloads folder
        // plus the file name and ".pdf".
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + fileName + ".pdf");
        // FileProvider turns the file into a content URI; the authority must match a provider
        // declared for the app.
        final Uri path = FileProvider.getUriForFile(getContext(), "de.solrerel.elbphilharmonieorchester.provider", file);
        final Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, mPdfDownload.getMimetype());
        // The read grant lets the viewing app open the content URI.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        getContext().startActivity(pdfIntent);
    }
}
