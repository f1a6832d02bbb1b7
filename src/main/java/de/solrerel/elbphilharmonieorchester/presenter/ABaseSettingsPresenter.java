/*
 * Builds a content screen from one data record. The record is loaded by a key the subclass
 * provides, its entries become a list of entry presenters for data binding, and a screen-view
 * tracking event is sent. Loading starts on creation only while the component list is empty, so a
 * presenter that already holds its entries does not fetch again. The observable fields are public
 * so that layouts can bind to them directly.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.widget.CompoundButton;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryMultimediaPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryServiceBoxPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter;

import java.util.List;

public abstract class ABaseSettingsPresenter extends ABaseFragmentPresenter<MVPEvents, IGeneralResult> {

    public ObservableList<DetailsEntryPresenter> mComponents = new ObservableArrayList<>();

    public ObservableBoolean mTrackingSwitch = new ObservableBoolean(false);

    public CompoundButton.OnCheckedChangeListener mSwitchListener;
    public ObservableBoolean mIsContact = new ObservableBoolean(false);


    public ABaseSettingsPresenter(String searchUrl) {
        super(searchUrl);
    }


    @Override
    public void onTrackingRequired() {
        // Nothing is sent before a result has supplied tracking data, and subclasses other than
        // the four checked here send nothing.
        if (mTracking != null) {
            if (this instanceof ImprintPresenter) {
                onTrackEvent(TrackEvent.IMPRINT, mTracking);
            } else if (this instanceof PrivacyPresenter) {
                onTrackEvent(TrackEvent.PRIVACY, mTracking);
            } else if (this instanceof HelpPresenter) {
                onTrackEvent(TrackEvent.HELP, mTracking);
            } else if (this instanceof ContactPresenter) {
                onTrackEvent(TrackEvent.CONTACT, mTracking);
            }
        }
    }


    public void initializeDetailFields(List<? extends IDetailsEntry> entryList) {

        // Entries are appended to the existing components; the list is not cleared first.
        for (IDetailsEntry entry : entryList) {
            {
                computeSingleDetailsField(entry);
            }
        }
    }


    private void computeSingleDetailsField(IDetailsEntry entry) {
        // Unknown types add nothing. For text and h3 entries with images, only the first image is
        // added after the entry.
        switch (entry.getType()) {
            case "text": {
                // The flag is true only when this text is the first component; for example, a text
                // entry that follows an h3 gets false.
                mComponents.add(new DetailsEntryTextPresenter(entry.getContent(), mComponents.isEmpty()));
                if (entry.hasImage()) {
                    mComponents.add(new DetailsEntryMultimediaPresenter(entry.getImage().get(0)));
                }
                break;

            }
            case "h3": {
                mComponents.add(new DetailsEntryTitlePresenter(entry.getContent()));
                if (entry.hasImage()) {
                    mComponents.add(new DetailsEntryMultimediaPresenter(entry.getImage().get(0)));
                }
                break;

            }
            case "image": {
                mComponents.add(new DetailsEntryMultimediaPresenter(entry));
                break;

            }
            case "html": {
                mComponents.add(new DetailsEntryServiceBoxPresenter(entry));

                break;
            }
        }
    }


    protected abstract long getDataKey();


    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean showLoading, int loaderId) {
        // Runs on the background path of loadData; a null result turns into the error state in the
        // base class.
        return () -> DataLogic.getInstance().getDataByKey(getContext(), showLoading, getDataKey());
    }

    @Override
    protected void doOnSuccess(IGeneralResult contentItemGeneral) {
        // The null check below matters only for direct calls, because loadData routes null results
        // to the error path.
        super.doOnSuccess(contentItemGeneral);
        if (contentItemGeneral != null) {
            initializeDetailFields(contentItemGeneral.getContent());
            mTracking = contentItemGeneral.getTracking();
            // Tracking is also sent here because a resume before the data arrives finds mTracking
            // still null and sends nothing.
            onTrackingRequired();
        }
    }

    @Override

    protected boolean shouldLoadData() {
        return mComponents.isEmpty();
    }


}
