/*
 * Runs the app's start-up load and tracks whether live content is on. The background task
 * refreshes the manifest, sets the tracking opt-out from the system config, checks the installed
 * version against the configured minimum, stores the privacy and imprint data, then waits out the
 * minimum delay. It succeeds when a system config is available. doOnSuccess then reports the
 * finished load, leaves a forced update alone, or shows a retry dialog. loadOrchesterData
 * separately fetches two data sets and sets the two bound live flags. mShowUpdateDialog is written
 * on the background thread and read later in doOnSuccess.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.ApiGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.presenter.events.MainPresenterEvents;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.RessourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends ABaseLoadingPresenter<Boolean> {

    @MVPIncludeToState
    private BackstackHandler mBackstackHandler = new BackstackHandler();

    /**
     * Set by loadOrchesterData from the data under key 14; stays false until that load succeeds.
     */
    @MVPIncludeToState
    public ObservableBoolean isLiveOrchester = new ObservableBoolean(false);

    /**
     * Set by loadOrchesterData from the data under key 23.
     */
    @MVPIncludeToState
    public ObservableBoolean isLiveInApp = new ObservableBoolean(false);


    private MainPresenterEvents mEvents;

    /**
     * True once the background load found the installed version below the minimum; it keeps
     * doOnSuccess from adding an error dialog on top of the forced update.
     */
    private boolean mShowUpdateDialog;


    public MainPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view's listener; doOnSuccess checks for null and returns before any
        // callback.
        mEvents = null;
    }

    public MainPresenterEvents getEvents() {
        return mEvents;
    }

    public void setEvents(MainPresenterEvents events) {
        mEvents = events;
    }

    public BackstackHandler getBackstackHandler() {
        return mBackstackHandler;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
    }

    @Override
    protected void initLoaderId() {
        super.initLoaderId();
        // Fixed loader id, set after the base call so it wins over any id the base assigned.
        setCurrentLoaderId(99);
    }

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    protected AsyncOperation.IDoInBackground<Boolean> getAsyncOperation(final boolean forceRefresh, final int refreshId) {
        // Counted down once by the delayed post; the background task waits on it only on the
        // normal path, so a forced update returns without waiting.
        final CountDownLatch lock = new CountDownLatch(1);

        // keeps the loading state visible for at least two seconds
        new Handler().postDelayed(() -> lock.countDown(), TimeUnit.SECONDS.toMillis(2));

        return () -> {

            // Each step sits in its own try, so a failure is dropped and the next step still runs.
            try {
                DataLogic.getInstance().updateManifest(getContext());
            } catch (Exception e) {
            }

            try {
                // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or
                // different value, for example "yes", forces tracking off.
                SharedPreferencesLogic.getInstance(getContext()).setForceTrackingDisabled(!Boolean.parseBoolean(DataLogic.getInstance().getSystemConfig(getContext(), false).getAppAllowTracking()));
            } catch (Exception e) {
            }

            try {
                // A minimum version other than "0.0.0" that is higher than the installed version
                // triggers the forced update and ends loading with false.
                String minVersion = DataLogic.getInstance().getSystemConfig(getContext(), false).getMinVersion();
                String installedVersion = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
                // Example: installed 1.2 against minimum 1.10 compares 2 with 10 and shows the
                // update; a minimum of 0.0.0 turns the check off.
                mShowUpdateDialog = !"0.0.0".equals(minVersion) && isVersionLower(installedVersion, minVersion);

                if (mShowUpdateDialog) {
                    getEvents().onForceUpdate();
                    // Returns before lock.await and skips storing the privacy data; an exception
                    // anywhere in this block, such as an unparsable number, lets loading continue.
                    return false;
                }

            } catch (Exception e) {
            }


            persistPrivacyAndImprint();
            // Waiting here, after the work above, lets the minimum delay overlap the loading
            // instead of adding to it.
            lock.await();
            // Success depends only on getting a non-null system config with the flag set to true;
            // failures in the earlier steps don't change it.
            return DataLogic.getInstance().getSystemConfig(getContext(), true) != null;

        };
    }

    /**
     * Compares dot-separated versions part by part, and the first unequal part decides; a missing
     * part counts as 0, so 2 and 2.0 are equal and not lower. Example: 1.9.3 against 1.10 stops at
     * the second part, 9 < 10, and returns true.
     */
    private static boolean isVersionLower(String current, String min) {
        String[] c = current.split("\\.");
        String[] m = min.split("\\.");
        for (int i = 0; i < Math.max(c.length, m.length); i++) {
            int cv = i < c.length ? parseVersionPart(c[i]) : 0;
            int mv = i < m.length ? parseVersionPart(m[i]) : 0;
            if (cv != mv) {
                return cv < mv;
            }
        }
        return false;
    }

    private static int parseVersionPart(String part) {
        // Keeps only the leading digits: "3-beta" becomes "3", and a part that starts with a
        // non-digit, such as "rc1", becomes empty and counts as 0.
        String digits = part.trim().replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void persistPrivacyAndImprint() {
        // Both raw JSON files are parsed on every call, even when stored copies already exist.
        ApiGeneralResult privacyResult = new Gson().fromJson(RessourceHelper.getStringFromRaw(getContext(), R.raw.privacy), ApiGeneralResult.class);

        ApiGeneralResult imprintResult = new Gson().fromJson(RessourceHelper.getStringFromRaw(getContext(), R.raw.imprint), ApiGeneralResult.class);

        // A copy is stored only when nothing is stored under its key, so existing data is never
        // overwritten; key 19 is the one PrivacyPresenter reads.
        if (PersistenceLogic.getInstance(getContext()).getGeneralData(19L) == null) {
            PersistenceLogic.getInstance(getContext()).persistGeneralData(privacyResult, 19L);
        }

        if (PersistenceLogic.getInstance(getContext()).getGeneralData(20L) == null) {
            PersistenceLogic.getInstance(getContext()).persistGeneralData(imprintResult, 20L);
        }
    }

    @Override
    protected void doOnSuccess(Boolean result) {
        super.doOnSuccess(result);

        // After onDestroy there is no listener, so nothing is shown.
        if (getEvents() == null) {
            return;
        }

        if (result) {
            getEvents().onLoadingFinished();
        } else if (!mShowUpdateDialog) {
            showErrorDialog();
        }
    }

    public void loadOrchesterData() {

        // Runs off the main thread with id 750. The second fetch runs only when the first returns
        // data, and a missing result leaves both flags false.
        doInBackground(750, () -> {
            boolean isOrchesterLive = false;
            boolean isVideoLive = false;

            IGeneralResult orchResult = DataLogic.getInstance().getDataByKey(getContext(), true, 23L);

            if (orchResult == null) {
                // setError shows a dialog, so it is posted to the main looper instead of being
                // called on the background thread; the pair is still returned and applied.
                new Handler(Looper.getMainLooper()).post(() -> setError(new Exception("result is null")));
            } else {
                isVideoLive = isEventLive(orchResult);
                IGeneralResult orchesterResult = DataLogic.getInstance().getDataByKey(getContext(), true, 14L);
                if (orchesterResult == null) {
                    new Handler(Looper.getMainLooper()).post(() -> setError(new Exception("result is null")));
                } else {
                    isOrchesterLive = isEventLive(orchesterResult);
                }
            }

            return new Pair<>(isVideoLive, isOrchesterLive);
        }).addOnSuccess(booleanBooleanPair -> {
            // first holds the result for key 23, second the result for key 14.
            isLiveInApp.set(booleanBooleanPair.first);
            isLiveOrchester.set(booleanBooleanPair.second);
        }).execute();

    }

    /**
     * Gathers the items of every group, then returns true at the first entry whose broadcast date
     * passes the five-minute check or that has a non-empty audio or video stream URL; no groups or
     * no items give false.
     */
    private boolean isEventLive(IGeneralResult orchResult) {
        boolean isLive = false;
        List<IGeneralEntry> entries = new ArrayList<>();
        for (GeneralIndexGroup group : orchResult.getGroups()) {
            entries.addAll(group.getItems());
        }
        for (IGeneralEntry entry : entries) {
            if (DateUtil.isTimeWithinMinuteRange(entry.getBroadCastDate(), 5) ||
                    !TextUtils.isEmpty(entry.getAudioLiveStreamUrl()) || !TextUtils.isEmpty(entry.getVideoLiveStreamUrl())) {
                isLive = true;
                break;
            }
        }
        return isLive;
    }

    @Override
    protected void setError(Exception e) {
        showErrorDialog();
    }

    private void showErrorDialog() {
        // Without a context no dialog can be built, so the error is dropped.
        if (getContext() == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.error_no_connection);
        builder.setNeutralButton(R.string.error_retry, (dialogInterface, i) -> {
            onRetry(getContext());
        });

        Dialog dialog = builder.create();
        // Not cancelable, so the retry button is the only way to close it; retry hands the current
        // context to onRetry.
        dialog.setCancelable(false);
        dialog.show();
    }

    public boolean isShowUpdateDialog() {
        return mShowUpdateDialog;
    }

    @Override
    public void onTrackingRequired() {

    }

}
