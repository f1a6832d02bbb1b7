/*
 * Runs device authentication as a singleton that keeps the application context.
 * startAuthentication sends the ANDROID_ID in the background when no user id is stored and a
 * network is up, and it starts a timeout timer. When the push arrives,
 * sendPushPIN(AuthPinPushResponse) takes the PIN from the push's route and fetches the user id
 * while its caller waits. It then stops the timer, notifies the listener and stores the id in
 * shared preferences. Network errors and timer expiry both go to onAuthenticationFailed, and a
 * stored user id is what marks the device as authenticated.
 */
package de.solrerel.elbphilharmonieorchester.networking;

import android.content.Context;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import de.solrerel.elbphilharmonieorchester.logic.LoaderLogic;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthDeviceResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthPinPushResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthUserIdResponse;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.util.Constants;
import de.solrerel.elbphilharmonieorchester.util.NetworkUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class AuthenticationLogic {

    private static AuthenticationLogic sInstance;
    private final String TAG = AuthenticationLogic.class.getSimpleName();
    /**
     * ANDROID_ID of the device, filled into both authentication URLs as the device id.
     */
    private String mAndroid_id;
    /**
     * Held weakly, so registering does not keep the listener alive; while the reference is empty,
     * callbacks reach no one.
     */
    private WeakReference<OnAuthenticationCompleteListener> mListener = new WeakReference<>(null);
    private Context mContext;
    /**
     * Bounds the wait from sending the device id until the user id arrives. It is started in
     * sendDeviceId and cancelled on success, on a new start and when the listener changes.
     */
    private CountDownTimer mTimer;

    private AuthenticationLogic(Context context) {
        mAndroid_id = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        Log.i(TAG, "AuthenticationLogic: uid: " + mAndroid_id);
        mContext = context;
        // The ten-second ticks are ignored; only the end of Constants.TIMEOUT matters.
        mTimer = new CountDownTimer(Constants.TIMEOUT, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                onAuthenticationFailed(new TimeoutException());
            }
        };
    }

    /**
     * Later calls ignore their argument; the first call's application context is kept.
     */
    public static AuthenticationLogic getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthenticationLogic(context.getApplicationContext());
        }
        return sInstance;
    }

    public void startAuthentication(){
        // Stops a previous attempt's timeout so it cannot fire during this one.
        mTimer.cancel();
        Log.i(TAG, "startAuthentication: called");
        if (!isAuthenticated()) {
            Log.i(TAG, "User is not authenticated. Authenticate now...");
            // 0 means no network connection
            if (NetworkUtil.getConnectivityStatus(mContext) != 0) {
                // Without a connection nothing is sent and no timer starts, so no failure is
                // reported either.
                sendDeviceId();
            }
        }
    }

    private void sendDeviceId(){
        AsyncTask<Context,Void,AuthDeviceResponse> task = new AsyncTask<Context,Void,AuthDeviceResponse>() {
            @Override
            protected AuthDeviceResponse doInBackground(Context... contexts) {
                AuthDeviceResponse authDeviceResponse = null;
                try {
                    Log.i(TAG, "doInBackground: sending device id");
                    authDeviceResponse = LoaderLogic.sendAuthenticationDeviceId(contexts[0],
                            UrlProvider.getAuthDeviceURL(mContext, mAndroid_id));
                } catch (IOException e) {
                    e.printStackTrace();
                    // This runs on the background thread, so the listener's failure callback is
                    // invoked off the main thread here. Null is then returned, and onPostExecute
                    // shows the toast as well.
                    AuthenticationLogic.this.onAuthenticationFailed(e);
                }
                return authDeviceResponse;
            }

            @Override
            protected void onPostExecute(AuthDeviceResponse authDeviceResponse) {
                if (authDeviceResponse == null) {
                    Toast.makeText(mContext, "Could not send authorization", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i(TAG, "sendDeviceId: "+ authDeviceResponse.getPush());
                    Log.i(TAG, "sendDeviceId: waiting for authentication push...");
                }
            }
        };
        if (!isAuthenticated()) {
            // The timer starts only when a request is actually sent.
            mTimer.start();
            // The result is handled in onPostExecute, so the calling thread does not wait for
            // the request.
            task.execute(mContext);
        }
    }

    /**
     * Waits on the calling thread for the user id through get(). It returns the stored id if
     * already authenticated and an empty string on any failure.
     */
    private String sendPushPIN(String Pin) {
        Log.i(TAG, "sendPushPIN: called");
        AsyncTask<Context,Void,AuthUserIdResponse> task = new AsyncTask<Context, Void, AuthUserIdResponse>() {
            @Override
            protected AuthUserIdResponse doInBackground(Context... contexts) {
                AuthUserIdResponse authorisationUserID = null;
                try {
                    authorisationUserID = LoaderLogic.getAuthenticationUserId(contexts[0],
                            UrlProvider.getAuthUserIdURL(mContext, mAndroid_id, Pin));
                } catch (IOException e) {
                    e.printStackTrace();
                    AuthenticationLogic.this.onAuthenticationFailed(e);
                }
                return authorisationUserID;
            }
        };

        if (!isAuthenticated()) {
            try {
                AuthUserIdResponse authorisationUserID = task.execute(mContext).get();
                // Null means the IOException path in doInBackground, which already reported the
                // failure.
                if (authorisationUserID == null) {
                    Toast.makeText(mContext, "Could not send authorization", Toast.LENGTH_SHORT).show();
                    return "";
                } else {
                    Log.i(TAG, "sendPushPIN: success ");
                    //cancels automatic timeout
                    mTimer.cancel();
                    // The listener hears of the id before processUserID stores it, so inside that
                    // callback isAuthenticated still returns false.
                    onAuthenticationCompleted(authorisationUserID);
                    return authorisationUserID.getUserId();
                }
            } catch (InterruptedException | ExecutionException e) {
                mTimer.cancel();
                onAuthenticationFailed(e);
                e.printStackTrace();
                Toast.makeText(mContext, "Could not send authorization", Toast.LENGTH_SHORT).show();
                return "";
            }
        } else {
            //already authenticated
            return getUserId();
        }
    }

    public void onAuthenticationCompleted(AuthUserIdResponse authorisationUserID) {
        Log.i(TAG, "Authentication completed.");
        if (mListener.get() != null) {
            mListener.get().onAuthenticationCompleted(authorisationUserID.getUserId());
        }
        processUserID(authorisationUserID);
    }

    /**
     * Does not cancel the timer, so a network failure while sending the device id can later be
     * followed by a TimeoutException failure.
     */
    public void onAuthenticationFailed(Exception e){

        if (mListener.get() != null) {
            mListener.get().onAuthenticationFailed(e);
        }
            Log.d(TAG, "onAuthenticationFailed() returned: " + e);
    }


    public interface OnAuthenticationCompleteListener {
        void onAuthenticationCompleted(String userID);
        void onAuthenticationFailed(Exception e);
    }

    /**
     * Replacing the listener cancels any pending timeout, so an attempt already running no longer
     * times out.
     */
    public void setOnAuthenticationCompletedListener(OnAuthenticationCompleteListener listener) {
        mTimer.cancel();
        this.mListener = new WeakReference<>(listener);
    }

    /**
     * Handles the authentication push: the PIN is the route extracted from its user data. The
     * returned user id is dropped, and this call blocks until the request ends.
     */
    public void sendPushPIN(AuthPinPushResponse pushResponse) {
        sendPushPIN(UrlUtil.extractRoute(pushResponse.getUserdata().getRoute()));
        Log.i(TAG, "sendPushPIN: starting to send pushPin");
    }


    private void processUserID(AuthUserIdResponse authorisationUserID){
        SharedPreferencesLogic.getInstance(mContext).saveUserId(authorisationUserID.getUserId());
        Log.i(TAG, "processUserID: saved " + authorisationUserID.getUserId());
    }

    /**
     * A stored user id is the only sign of authentication.
     */
    public boolean isAuthenticated(){
       return SharedPreferencesLogic.getInstance(mContext).existsUserId();
    }

    public String getUserId(){
        return SharedPreferencesLogic.getInstance(mContext).getUserId();
    }
}
