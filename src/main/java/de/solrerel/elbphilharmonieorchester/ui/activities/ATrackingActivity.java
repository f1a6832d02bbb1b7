/*
 * Sends screen-view tracking hits when onTrackEvent is called, but only while the user has
 * tracking enabled and it is not force-disabled. For a non-null tracking object it logs an
 * INFOnline ViewAppeared event and flushes queued offline AT Internet hits. Unless the event is
 * SLIDESHOW or the object has no AT Internet item, it then builds a Screen. The Screen gets a name
 * derived from the pti and event type, chapters from the item URL path, and fourteen numbered
 * custom variables. The application-wide app-start flag ensures only the first such hit is marked
 * "App-Start". createPresenter returns null, so subclasses that need a presenter override it.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.CustomVar;
import com.atinternet.tracker.Screen;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;
import de.solrerel.elbphilharmonieorchester.app.BaseApplication;
import de.solrerel.elbphilharmonieorchester.listener.ITrackEventListener;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.ATInternetItem;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

import java.util.List;

public abstract class ATrackingActivity<TPresenter extends ABasePresenter> extends ABaseActivity<TPresenter>
        implements ITrackEventListener {

    /**
     * Taken from the runtime class, so logs show the concrete subclass name.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onTrackEvent(final TrackEvent trackEvent, final Tracking trackingObject) {
        // Both preference checks must pass; otherwise nothing is logged or sent.
        if (SharedPreferencesLogic.getInstance(this).getTrackingEnabled()
                && !SharedPreferencesLogic.getInstance(this).getForceTrackingDisabled()) {

            // trackEvent is dereferenced here before any check, so callers must not pass null.
            Log.i(TAG, "Track ViewAppeared: " + trackEvent.toLogString());

            if (trackingObject != null) {

                // Sent even when the AT Internet hit below is skipped.
                IOLSession.logEvent(IOLEventType.ViewAppeared, trackEvent.getIOLCategory(), "");

                // Queued offline hits are flushed before the new screen hit is built.
                sendOfflineHits();

                final ATInternetItem atInternetItem = trackingObject.getAtInternetItem();
                if (atInternetItem != null && trackEvent != TrackEvent.SLIDESHOW) {
                    String ptiCommand = trackingObject.getPti();
                    // VIDEO and AUDIO get "_Start"; HOME gets "_Preview" only on phones; other
                    // events keep the plain pti. Example: pti "home" with HOME on a phone gives
                    // "home_Preview".
                    if (trackEvent == TrackEvent.VIDEO || trackEvent == TrackEvent.AUDIO){
                        ptiCommand += "_Start";
                    } else if (DeviceHelper.isPhone(this) && trackEvent == TrackEvent.HOME) {
                        ptiCommand += "_Preview";
                    }

                    Screen screen = ATInternet.getInstance().getDefaultTracker().Screens()
                            .add(ptiCommand).setLevel2(10);

                    final Uri itemUri = Uri.parse(atInternetItem.getItemUrl());
                    // A URL of "-" means no item path, so no chapters are set.
                    if ((itemUri != null) && !itemUri.toString().equals("-")) {
                        final List<String> path = itemUri.getPathSegments();
                        final int pathSize = path.size();
                        if (pathSize > 0) {
                            // Chapter1 is the first segment with ".html" and the Sophora id
                            // removed. Example: segments ["abc.html","konzerte"] with id "abc"
                            // reduce to "", so chapter1 becomes "konzerte".
                            final String itemTypeChapter1 = path.get(0).replace(".html", "")
                                    .replace(atInternetItem.getSophoraId(), "");
                            if (itemTypeChapter1.isEmpty() && pathSize > 1) {
                                screen.setChapter1(path.get(1));
                            } else if (!itemTypeChapter1.isEmpty()) {
                                screen.setChapter1(itemTypeChapter1);
                            }
                        }
                        // Chapter2 needs at least three segments and always uses the second one.
                        // So after an emptied first segment, chapter1 and chapter2 can be equal.
                        if (pathSize > 2) {
                            screen.setChapter2(path.get(1));
                        }
                    }

                    // Read before the flag is set true below, so only the first hit since the
                    // application flag was reset gets "App-Start"; later hits send "-".
                    final String appStartValue = ((BaseApplication) getApplication()).isAppStartTracked() ? "-" : "App-Start";

                    ((BaseApplication) getApplication()).setAppStartTracked(true);

                    // The index identifies each variable in the hit, so reordering these calls
                    // moves values into other slots.
                    screen.CustomVars().add(1, appStartValue, CustomVar.CustomVarType.App);
                    screen.CustomVars().add(2, atInternetItem.getItemUrl(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(3, atInternetItem.getSophoraId(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(4, atInternetItem.getHeadline(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(5, atInternetItem.getUuid(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(6, atInternetItem.getType(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(7, atInternetItem.getContentType(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(8, atInternetItem.getBranding(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(9, trackingObject.getSid(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(10, atInternetItem.getTracking(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(11, "-", CustomVar.CustomVarType.App);
                    screen.CustomVars().add(12, "ndr-eo_1.5.1", CustomVar.CustomVarType.App);
                    screen.CustomVars().add(13, atInternetItem.getDate(), CustomVar.CustomVarType.App);
                    screen.CustomVars().add(14, "App", CustomVar.CustomVarType.App);

                    // track
                    screen.sendView();
                }
            }
        }
    }

    /**
     * Failures are logged and swallowed so a failed flush does not prevent the current screen hit.
     */
    private void sendOfflineHits() {
        try {
            ATInternet.getInstance().getDefaultTracker().Offline().dispatch();
        } catch (Exception e) {
            Log.e(TAG, "exception", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Leaves mPresenter null unless a subclass overrides this.
     */
    @Override
    public TPresenter createPresenter() {
        return null;
    }
}
