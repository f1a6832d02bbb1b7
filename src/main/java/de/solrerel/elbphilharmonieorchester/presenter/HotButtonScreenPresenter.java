/*
 * Runs a participation form screen: it loads the hot button entry for mEntry and shows either the
 * form text, an enable-push message or an already-participated message. It submits the trimmed
 * name, surname and email, together with an authenticated user id, to the form action URL. The
 * form fields are filled from shared preferences when all are empty and are kept in saved state.
 * Authentication starts when the presenter is created; if it has not finished when the user
 * submits, submission waits for its completion callback. An accepted submission stores the hot
 * button id, so later loads show the already-participated message.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.LoaderLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IHotButtonEntry;
import de.solrerel.elbphilharmonieorchester.networking.AuthenticationLogic;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.ui.fragments.ParticipationRulesFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.PrivacyFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

public class HotButtonScreenPresenter extends ABaseFragmentPresenter<MVPEvents, IHotButtonEntry> {
    private static final String TAG = "HotButtonScreenPresenter";

    /**
     * shouldLoadData reloads while this or mTitle is empty; each message state clears it, so
     * shouldLoadData reports true again afterwards.
     */
    public ObservableString mText = new ObservableString("");

    public ObservableString mTitle = new ObservableString("");
    public ObservableBoolean mShowErrors = new ObservableBoolean(false);
    /**
     * Set by every message state and by success; once true, participateClick does nothing.
     */
    public ObservableBoolean mSuccessfulParticipation = new ObservableBoolean(false);
    /**
     * Parallel to mClickableWords: the listener at index i handles the word at index i, and the
     * constructor adds them in matching order.
     */
    public ObservableList<TextViewBindings.onWordClickListener> mWordListeners = new ObservableArrayList<>();
    public ObservableList<String> mClickableWords = new ObservableArrayList<>();
    @MVPIncludeToState
    public ObservableString mName = new ObservableString("");
    @MVPIncludeToState
    public ObservableString mSurname = new ObservableString("");
    @MVPIncludeToState
    public ObservableString mEmail = new ObservableString("");
    @MVPIncludeToState
    public ObservableBoolean mSavingAllowed = new ObservableBoolean(false);
    IGeneralEntry mEntry;
    /**
     * Empty until a load succeeds; the submission URL is built from it.
     */
    private String mActionUrl = "";
    private AuthenticationLogic mAuthentification;
    // AuthenticationLogic holds its listener weakly, so the screen keeps it alive.
    private AuthenticationLogic.OnAuthenticationCompleteListener mAuthenticationListener;
    private boolean mDataLoaded = false;
    /**
     * Read from preferences at creation and compared with mCurrentHotButtonId in doOnSuccess.
     */
    private String mLastParticipatedId;
    /**
     * The id of the first "form" content item, or the entry id when there is none.
     */
    private String mCurrentHotButtonId;

    public HotButtonScreenPresenter(String logName, IGeneralEntry entry) {
        super(logName);
        mEntry = entry;
        mClickableWords.add("Datenschutzerklärungen");
        mWordListeners.add(() -> {
            Log.i(TAG, "onWordClicked: Nutzung");
            navigateTo(PrivacyFragmentBuilder.newPrivacyFragment("NAV_PRIVACY"), "NAV_PRIVACY");
        });
        mClickableWords.add("Nutzungsbedingungen");
        mWordListeners.add(() -> {
            navigateTo(ParticipationRulesFragmentBuilder.newParticipationRulesFragment("NAV_PARTICIPATION_RULES"), "NAV_PARTICIPATION_RULES");
        });
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        final LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Fills the fields from preferences only when all three are empty, so values restored from
        // state are not overwritten.
        if (getContext() != null && TextUtils.isEmpty(mName.get()) && TextUtils.isEmpty(mSurname.get()) && TextUtils.isEmpty(mEmail.get())) {
            loadUserData(getContext());
        }
        mLastParticipatedId = SharedPreferencesLogic.getInstance(getContext()).getLastHotButtonId();
        // Authentication starts early so a user id is often ready before the user submits.
        mAuthentification = AuthenticationLogic.getInstance(getContext());
        mAuthentification.startAuthentication();
    }

    @Override
    public void onTrackingRequired() {
        // mTrackingUrl is the JSON URL of the loaded entry.
        onTrackEvent(TrackEvent.HOTBUTTON.setUrl(mTrackingUrl), mTracking);
    }

    private void loadUserData(Context context) {
        mName.set(SharedPreferencesLogic.getInstance(context).getName());
        mSurname.set(SharedPreferencesLogic.getInstance(context).getSurname());
        mEmail.set(SharedPreferencesLogic.getInstance(context).getEmail());
        mSavingAllowed.set(SharedPreferencesLogic.getInstance(context).getSavingDataAllowed());
    }

    @Override
    protected void initLoaderId() {
        // Loader 400 loads the entry, while sendForm uses 420 for the submission.
        setCurrentLoaderId(400);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IHotButtonEntry> getAsyncOperation(boolean forceRefresh, int loaderId) {
        return () -> DataLogic.getInstance().getHotButtonData(getContext(), mEntry, forceRefresh);
    }

    @Override
    protected void doOnSuccess(IHotButtonEntry data) {
        super.doOnSuccess(data);
        String id = null;
        for (GeneralDetailEntry item : data.getContent()) {
            // Null items are skipped; only the first item typed "form" supplies the id.
            if (item != null && "form".equals(item.getType())) {
                id = item.getId();
                break;
            }
        }
        mCurrentHotButtonId = id == null ? data.getId() : id;
        mDataLoaded = true;
        // On Android O and later, the named channel is checked: a missing channel counts as
        // enabled, and importance NONE counts as disabled.
        boolean hasPushChannel = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (hasPushChannel && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getContext() != null) {
            final NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                final NotificationChannel notificationChannel = notificationManager.getNotificationChannel("de.solrerel.hr.orchester.pushwoosh");
                hasPushChannel = notificationChannel == null || notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            }
        }
        // Precedence is push disabled, then already participated, then the form. For example, with
        // push enabled and both ids "abc", the already-participated message is shown.
        if (!hasPushChannel) {
            if (getContext() != null) {
                showEnablePush(getContext());
            }
        } else if (mCurrentHotButtonId.equals(mLastParticipatedId)) {
            if (getContext() != null) {
                showAlreadyParticipated(getContext());
            }
        } else {
            mText.set(data.getBody());
            mTitle.set(data.getHeaderText());
        }
        // The action URL and tracking data are stored in every branch, including the message
        // states.
        mActionUrl = data.getFormActionUrl();
        Log.i(TAG, "doOnSuccess: action url" + mActionUrl);
        mTrackingUrl = data.getJsonUrl();
        mTracking = data.getTracking();
        onTrackingRequired();

    }

    @Override
    protected boolean shouldLoadData() {
        return TextUtils.isEmpty(mText.get()) || TextUtils.isEmpty(mTitle.get());
    }

    public void participateClick(final Context context, final String name, final String surname, final String email, boolean saveSource) {
        if (!mSuccessfulParticipation.get()) {
            // Credentials are saved only when the user allowed saving.
            if (getContext() != null && saveSource) {
                SharedPreferencesLogic.getInstance(getContext()).saveCredentialsDataset(name, surname, email);
            }
            Log.i(TAG, "participateClick: sending Device ID");
            if (mAuthentification.isAuthenticated()) {
                String url = UrlUtil.createHotButtonUrl(mActionUrl, name, surname, email, mAuthentification.getUserId());
                Log.i(TAG, "participateClick: send url " + url);
                sendForm(context, url);
            } else {
                // Stored in a field so the listener outlives this call while authentication runs.
                mAuthenticationListener = new AuthenticationLogic.OnAuthenticationCompleteListener() {
                    @Override
                    public void onAuthenticationCompleted(String userId) {
                        // setSuccess is called before the form is sent, and sendForm then sets
                        // loading again.
                        setSuccess();
                        String url = UrlUtil.createHotButtonUrl(mActionUrl, name, surname, email, userId);
                        Log.i(TAG, "participateClick: send url " + url);
                        sendForm(context, url);
                    }

                    @Override
                    public void onAuthenticationFailed(Exception e) {
                        setError(e);
                    }
                };
                mAuthentification.setOnAuthenticationCompletedListener(mAuthenticationListener);
                // Shows loading while the authentication chain runs; failure ends it through
                // setError.
                setLoading();
                mAuthentification.startAuthentication();
                Log.i(TAG, "participateClick: starting auth chain");
            }
        }
    }


    private void sendForm(final Context context, final String url) {

        // setLoading runs inside the background operation, before the participation request is
        // sent.
        doInBackground(420, () -> {
                    setLoading();
                    return LoaderLogic.sendParticipation(getContext(), url);
                }
        ).addOnSuccess(response -> {
            Log.i(TAG, "onSuccess: send form response " + response.getSuccess());
            // Only a success value of 1 counts; any other value is reported as an error.
            if (response.getSuccess() == 1) {
                setSuccess();
                participationSuccess(context);
            } else {
                setError(new Exception("Participation was not accepted"));
            }
        }).addOnError(error -> {
            setError(error);
        }).execute();
    }

    private void participationSuccess(Context context) {
        showParticipationSuccess(context);
        // Storing this id makes later loads of the same hot button show the already-participated
        // message.
        SharedPreferencesLogic.getInstance(getContext()).setLastHotButtonId(mCurrentHotButtonId);
    }


    @Override
    public void onRetry(Context context) {
        // Before the data has loaded, retry reloads it; afterwards it resubmits the form.
        if (mDataLoaded) {
            onParticipationClick(context);
        } else {
            super.onRetry(context);
        }
    }

    private void showAlreadyParticipated(Context context) {
        // The message states hide the form by marking participation as done, setting a title from
        // resources and clearing the body.
        mSuccessfulParticipation.set(true);
        mTitle.set(context.getString(R.string.contest_already_participated));
        mText.set("");
    }

    private void showEnablePush(Context context) {
        mSuccessfulParticipation.set(true);
        mTitle.set(context.getString(R.string.contest_enable_push));
        mText.set("");
    }

    private void showParticipationSuccess(Context context) {
        mSuccessfulParticipation.set(true);
        mTitle.set(context.getString(R.string.contest_participation_success));
        mText.set("");
    }

    public void onParticipationClick(final Context context) {
        // Valid input means all fields are non-null, the trimmed email matches EMAIL_ADDRESS, and
        // the trimmed name and surname are non-empty; trimmed values are submitted, and the
        // consent flag is saved afterwards.
        DeviceHelper.hideKeyboard(context);

        if (mEmail.get() != null && mName.get() != null && mSurname.get() != null && Patterns.EMAIL_ADDRESS.matcher(mEmail.get().trim()).matches() && !TextUtils.isEmpty(mName.get().trim()) && !TextUtils.isEmpty(mSurname.get().trim())) {
            participateClick(context, mName.get().trim(), mSurname.get().trim(), mEmail.get().trim(), mSavingAllowed.get());
            SharedPreferencesLogic.getInstance(getContext()).setSavingDataAllowed(mSavingAllowed.get());
        } else {
            // The toast appears only for missing or blank fields; for example, a non-blank but
            // malformed email such as "foo" shows only the field errors.
            mShowErrors.set(true);
            if (mEmail.get() == null || mName.get() == null || mSurname.get() == null || TextUtils.isEmpty(mEmail.get().trim()) || TextUtils.isEmpty(mName.get().trim()) || TextUtils.isEmpty(mSurname.get().trim())) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.contest_form_incomplete), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
