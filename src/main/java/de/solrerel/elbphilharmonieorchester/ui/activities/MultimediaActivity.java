/*
 * Plays one media track either on a local player owned by a bound foreground service or on a Cast
 * receiver through ChromeCastPlayerManager, and switches between the two. The static helpers put
 * the track's source into intent extras; onCreate copies them into the presenter and sets up the
 * Cast controls; onStart binds to the service and sends it an initialize action. Service
 * connection, finished loading and Cast availability changes all call onPlayTrack, which picks the
 * target player and passes the position, playback state and paused flag from the previous
 * controller to the new one. mCurrentPlayerController records which player is active. Pausing
 * without back while the local player plays and no Cast session exists sends ACTION_PLAY to the
 * service, and resuming sends ACTION_STOP_FOREGROUND.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.chromecast.ChromeCastPlayerEventListener;
import de.solrerel.elbphilharmonieorchester.chromecast.ChromeCastPlayerManager;
import de.solrerel.elbphilharmonieorchester.chromecast.MediaPlayerController;
import de.solrerel.elbphilharmonieorchester.chromecast.PlayerTrack;
import de.solrerel.elbphilharmonieorchester.databinding.ActivityMultimediaBinding;
import de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.events.MultimediaPresenterEvents;
import de.solrerel.elbphilharmonieorchester.util.MusicForegroundService;
import de.solrerel.elbphilharmonieorchester.util.MusicForegroundServiceConnection;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * The presenter holds the track and the visibility, buffering and error flags that the layout
 * binds to, and it reports back through the MultimediaPresenterEvents callbacks implemented here.
 */
public class MultimediaActivity extends ATrackingActivity<MultimediaPresenter> implements View.OnClickListener, PlayerControlView.VisibilityListener, MultimediaPresenterEvents {

    /**
     * Process-wide cookie store that accepts cookies only from the server that set them; onCreate
     * makes it the default CookieHandler.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Becomes true only in onServiceConnected, and false on unbind or disconnect; it guards both
     * bindService and unbindService.
     */
    private boolean mIsServiceBound = false;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private PlayerView mLocalPlayerView;
    private PlayerControlView mChromeCastControllerView;
    private ChromeCastPlayerManager mChromeCastPlayerManager;
    /**
     * Either mService or mChromeCastPlayerManager while something plays, null before the first
     * start and after the local player is released; it decides whose position is handed over and
     * whether a local start can be skipped.
     */
    private MediaPlayerController mCurrentPlayerController;
    private MusicForegroundService mService;
    private ActivityMultimediaBinding mBinding;
    private View mExoVideoView;
    /**
     * Set by a back press so that onPause does not start foreground playback and onDestroy can
     * tell endStreaming the user left on purpose; cleared again in onDestroy.
     */
    private boolean mIsBackPressed = false;

    @Override
    public MultimediaPresenter createPresenter() {
        return new MultimediaPresenter();
    }

    /**
     * On-demand launch: with no station extra, setupMediaTrack marks the track as not live. The
     * artwork extra is added only when non-empty, so otherwise the presenter's image URL is never
     * set.
     */
    public static void createMultimediaIntent(Context context, String fileName, String imageUrl, boolean isVideo, String articleTitle, String articleImageUrl) {
        Intent intent = new Intent(context, MultimediaActivity.class);
        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
        intent.putExtra("filename_extra", fileName);
        intent.putExtra("isvideo_extra", isVideo);
        intent.putExtra("args.article_title", articleTitle);
        intent.putExtra("args.small_image_url", articleImageUrl);
        if (!TextUtils.isEmpty(imageUrl))
            intent.putExtra("com.google.android.exoplayer.artwork", imageUrl);
        context.startActivity(intent);
    }

    /**
     * Live launch: the station extra makes setupMediaTrack set isLive to true and use the station
     * name as the presenter's URI.
     */
    public static void createLiveMultimediaIntent(Context context, String stationName, String imageUrl, boolean isVideo, String articleTitle, String articleImageUrl) {
        Intent intent = new Intent(context, MultimediaActivity.class);
        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
        intent.putExtra("station_name_extra", stationName);
        intent.putExtra("isvideo_extra", isVideo);
        intent.putExtra("args.article_title", articleTitle);
        intent.putExtra("args.small_image_url", articleImageUrl);
        if (!TextUtils.isEmpty(imageUrl))
            intent.putExtra("com.google.android.exoplayer.artwork", imageUrl);
        context.startActivity(intent);
    }

    /**
     * Launch from a JSON URL, always flagged as video; the presenter resolves the playable source
     * through prepareJsonUrl instead of receiving a file name.
     */
    public static void createLiveMultimediaIntent(Context context, String jsonUrl, String imageUrl, String articleTitle, String articleImageUrl) {
        Intent intent = new Intent(context, MultimediaActivity.class);
        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
        intent.putExtra("json_url_extra", jsonUrl);
        if (!TextUtils.isEmpty(imageUrl))
            intent.putExtra("com.google.android.exoplayer.artwork", imageUrl);
        intent.putExtra("isvideo_extra", true);
        intent.putExtra("args.article_title", articleTitle);
        intent.putExtra("args.small_image_url", articleImageUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The identity check installs the shared manager only when another handler, or none, is
        // the default.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_multimedia);
        mBinding.setPresenter(mPresenter);
        mPresenter.setEvents(this);
        mBinding.root.setOnClickListener(this);
        mBinding.retryButton.setOnClickListener(this);

        mExoVideoView = findViewById(R.id.exo_content_frame);
        mLocalPlayerView = mBinding.playerView;
        mLocalPlayerView.setControllerVisibilityListener(this);

        // Cast setup must come first because setupMediaTrack may trigger loading and players are
        // built against the manager; setupMediaTrack must fill the presenter before the video
        // frame visibility reads isVideo.
        setupChromeCast();
        setupMediaTrack();
        changeExoVideoViewVisibility();
    }

    private void setupChromeCast() {
        mChromeCastPlayerManager = new ChromeCastPlayerManager(CastContext.getSharedInstance(this), mChromeCastListener);
        mChromeCastControllerView = mBinding.chromeCastControlView;
        // Pressing play on the Cast controls before the Cast player has started goes through
        // onPlayTrack, which starts the receiver with the handed-over position; pause, and play on
        // a started player, use the default dispatch.
        mChromeCastControllerView.setControlDispatcher(new DefaultControlDispatcher() {
            @Override
            public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady) {
                if (playWhenReady) {
                    if (!mChromeCastPlayerManager.isPlayerStarted()) {
                        onPlayTrack(false);
                        return true;
                    }
                }
                return super.dispatchSetPlayWhenReady(player, playWhenReady);
            }
        });
        // The live button jumps the Cast stream to its live edge instead of using the normal seek
        // controls.
        View btLive = mChromeCastControllerView.findViewById(R.id.exo_live);
        btLive.setOnClickListener((v) -> {
            mChromeCastPlayerManager.seekToLive();
        });
        CastButtonFactory.setUpMediaRouteButton(this, mBinding.chromeCastButton);
    }

    private void setupMediaTrack() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            mPresenter.setArticleTitle(bundle.getString("args.article_title"));
            mPresenter.setSmallImageUrl(bundle.getString("args.small_image_url"));
            // A missing flag counts as video, so the video frame stays visible by default.
            mPresenter.setIsVideo(bundle.getBoolean("isvideo_extra", true));
            // Only the station launch sets this extra, so only that path is treated as live.
            mPresenter.setIsLive(bundle.containsKey("station_name_extra"));
            if (bundle.containsKey("com.google.android.exoplayer.artwork")) {
                mPresenter.setImageUrl(bundle.getString("com.google.android.exoplayer.artwork"));
            }

            if (bundle.containsKey("station_name_extra")) {
                mPresenter.setUri(bundle.getString("station_name_extra"));
            }

            // A file name wins when both are present; a JSON URL starts asynchronous preparation,
            // and the track becomes playable later.
            if (bundle.containsKey("filename_extra")) {
                mPresenter.setFileName(bundle.getString("filename_extra"));
            } else if (bundle.containsKey("json_url_extra")) {
                mPresenter.setJsonUrl(bundle.getString("json_url_extra"));
                mPresenter.prepareJsonUrl(this, mPresenter.getJsonUrl());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding and the initialize action read title and image from the presenter, which
        // onCreate already filled. Above API 23 the player is built here; on older versions only
        // onResume builds it.
        bindToService();
        initializeService();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen takes the service out of foreground mode. The player is set up
        // again on old APIs, or whenever either player is still uninitialized, for example when
        // the service had not connected during onStart.
        stopForegroundService();
        if (Util.SDK_INT <= 23 || !isLocalPlayerInitialized() || !isChromeCastPlayerInitialized()) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        // Foreground playback is requested only when the user leaves without pressing back, the
        // local player is set to play, and no Cast session is active.
        if (!mIsBackPressed) {
            if (mService != null && mService.getPlayer() != null && mService.getPlayer().getPlayWhenReady() && !isChromeCastConnected())
                startForegroundService();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.setEvents(null);
        }
        // The back-press flag tells the Cast manager how to end the session; it is then cleared
        // and the service unbound before the activity is torn down.
        mChromeCastPlayerManager.endStreaming(mIsBackPressed);
        mIsBackPressed = false;
        unbindFromService();
        super.onDestroy();
    }

    /**
     * Both helpers return early while the presenter has no current track, so calling this before
     * loading finishes does nothing.
     */
    private void initializePlayer() {
        initializeCastPlayer();
        initializeLocalPlayer();
    }

    private boolean initializeCastPlayer() {
        if (mPresenter == null || mPresenter.getCurrentTrack() == null)
            return false;

        // The Cast manager is initialized only once per track, but its controls and controller
        // binding are refreshed on every call so that live and seek buttons match the track.
        if (!mChromeCastPlayerManager.isInitialized())
            mChromeCastPlayerManager.initializePlayer(mPresenter.getCurrentTrack());
        updateCastPlayerControllers();
        mChromeCastPlayerManager.setupWithPlayerController(mChromeCastControllerView);
        return true;
    }

    private boolean initializeLocalPlayer() {
        if (mPresenter == null || mPresenter.getCurrentTrack() == null)
            return false;

        // While the service is not yet connected, this binds and initializes it and reports
        // failure; onServiceConnected later calls onPlayTrack, which retries.
        if (mService == null) {
            bindToService();
            initializeService();
            return false;
        }

        // The extension decoder preference from the launching intent is copied into the track
        // before the service builds its player.
        if (!mService.isInitialized()) {
            PlayerTrack playerTrack = mPresenter.getCurrentTrack();
            playerTrack.setPreferExtensionDecoders(preferExtensionDecoders());
            mService.initializePlayer(playerTrack);
        }

        mService.setupWithPlayerController(mLocalPlayerView);
        return true;
    }

    /**
     * isManualErrorDelay is true only from the retry button, and it forces a local restart even
     * when the local player is already current.
     */
    private void onPlayTrack(boolean isManualErrorDelay) {
        if (mPresenter == null || mPresenter.getCurrentTrack() == null)
            return;

        if (isChromeCastConnected()) {
            onPlayTrackViaChromeCastPlayer();
        } else {
            onPlayTrackViaLocalPlayer(isManualErrorDelay);
        }
    }

    /**
     * initializeCastPlayer does not guarantee a session, so connection is checked again and
     * playback falls back to the local player.
     */
    private void onPlayTrackViaChromeCastPlayer() {
        initializeCastPlayer();
        if (!isChromeCastConnected()) {
            onPlayTrackViaLocalPlayer(false);
            return;
        }

        updateCastPlayerControllers();
        updatePlayerVisibility(true);
        updatePlayerControllerVisibility();
        if (mChromeCastPlayerManager.isInitialized()) {
            long playLocation;
            int playbackState;
            boolean startPaused;

            // When moving from local to Cast, the service's position, state and paused flag carry
            // over, so a track playing locally keeps playing on the receiver from the same point;
            // otherwise the Cast manager's own values are used. The local player is then paused so
            // that only one plays.
            if (mCurrentPlayerController != null && mCurrentPlayerController == mService) {
                playLocation = mCurrentPlayerController.getSeekPosition();
                playbackState = mCurrentPlayerController.getPlayBackState();
                startPaused = !mCurrentPlayerController.isPlaying();
            } else {
                playLocation = mChromeCastPlayerManager.getSeekPosition();
                playbackState = mChromeCastPlayerManager.getPlayBackState();
                startPaused = !mChromeCastPlayerManager.isPlaying();
            }

            mChromeCastPlayerManager.startPlayer(playLocation, playbackState, startPaused);
            mCurrentPlayerController = mChromeCastPlayerManager;
            mPresenter.setBuffering(false);
            if (mService != null)
                mService.pausePlayer();
        }
    }

    private void onPlayTrackViaLocalPlayer(boolean isManualErrorDelay) {
        // Nothing to do when the local player is already the current controller, unless a retry
        // forces a restart.
        if ((mCurrentPlayerController != null && mService != null && mCurrentPlayerController == mService) && !isManualErrorDelay)
            return;
        // Stops when the service is not connected yet, because initializeLocalPlayer then returns
        // false, or when a Cast session is active.
        if (!initializeLocalPlayer() || isChromeCastConnected())
            return;

        updatePlayerVisibility(false);
        updatePlayerControllerVisibility();
        if (mService.isInitialized()) {
            long playLocation;
            int playbackState;
            boolean startPaused;

            // Coming back from Cast, the local player resumes at the receiver's position and
            // state.
            if (mChromeCastPlayerManager != null && mCurrentPlayerController == mChromeCastPlayerManager) {
                playLocation = mCurrentPlayerController.getSeekPosition();
                playbackState = mCurrentPlayerController.getPlayBackState();
                startPaused = !mCurrentPlayerController.isPlaying();
            } else {
                playLocation = mService.getSeekPosition();
                playbackState = mService.getPlayBackState();
                // The very first local start, with no previous controller, gets startPaused
                // false from this expression.
                startPaused = mCurrentPlayerController != null && !mService.isPlaying();
            }

            // On retry the player is prepared again and started with startPaused false.
            if (isManualErrorDelay) {
                mService.getPlayer().prepare();
                startPaused = false;
            }

            mService.startPlayer(playLocation, playbackState, startPaused);
            mCurrentPlayerController = mService;
        }
    }

    /**
     * Presenter event once the track is ready: players that were skipped for lack of a track are
     * built now, and playback starts.
     */
    @Override
    public void onLoadingFinished() {
        initializePlayer();
        onPlayTrack(false);
    }

    private boolean isChromeCastConnected() {
        return mChromeCastPlayerManager != null && mChromeCastPlayerManager.isConnected();
    }

    /**
     * Availability changes re-route playback through onPlayTrack; buffering and error reports are
     * forwarded only while connected, so they do not overwrite the local player's state.
     */
    private ChromeCastPlayerEventListener mChromeCastListener = new ChromeCastPlayerEventListener() {
        @Override
        public void onChromeCastAvailable() {
            onPlayTrack(false);
        }

        @Override
        public void onChromeCastUnavailable() {
            onPlayTrack(false);
        }

        @Override
        public void onBuffering(boolean isBuffering) {
            if (mPresenter != null && isChromeCastConnected())
                mPresenter.setBuffering(isBuffering);
        }

        @Override
        public void onError(boolean hasError) {
            if (mPresenter != null && isChromeCastConnected())
                mPresenter.setError(hasError);
        }
    };

    /**
     * The presenter flags drive which player view the bound layout shows; exactly one of the two
     * is visible.
     */
    private void updatePlayerVisibility(boolean isChromeCastConnected) {
        mPresenter.setChromePlayerVisible(isChromeCastConnected);
        mPresenter.setLocalPlayerVisible(!isChromeCastConnected);
    }

    private void updatePlayerControllerVisibility() {
        if (isChromeCastConnected()) {
            mLocalPlayerView.hideController();
        } else {
            mLocalPlayerView.showController();
        }
    }

    /**
     * Audio-only tracks hide the video surface with INVISIBLE, which keeps its place in the
     * layout.
     */
    @Override
    public void changeExoVideoViewVisibility() {
        if (mExoVideoView != null) {
            if (mPresenter.isVideo()) {
                mExoVideoView.setVisibility(View.VISIBLE);
            } else {
                mExoVideoView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // With a connected service, autoplay is enabled only if the view already has a player,
        // local playback is attempted, and then the new intent is stored.
        if (mService != null) {
            mService.setShouldAutoPlay(mLocalPlayerView != null && mLocalPlayerView.getPlayer() != null);
            onPlayTrackViaLocalPlayer(false);
            setIntent(intent);
        } else {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flag is set before the stop so that the later onPause and onDestroy see it; the
        // service is stopped with ACTION_STOP and unbound.
        mIsBackPressed = true;
        stopService();
        unbindFromService();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        // Keys go to the Cast controls while connected, otherwise to the local view, and the
        // matching controls are shown. The event counts as handled if either the activity or the
        // controller used it.
        if (mChromeCastPlayerManager.isConnected()) {
            mBinding.chromeCastControlView.show();
            mLocalPlayerView.hideController();
            handled = mBinding.chromeCastControlView.dispatchKeyEvent(event);
        } else {
            mLocalPlayerView.showController();
            handled = mLocalPlayerView.dispatchMediaKeyEvent(event);
        }
        return super.dispatchKeyEvent(event) || handled;
    }

    @Override
    public void onClick(View view) {
        // Retry clears the error. A track from a JSON URL is resolved again; any other track is
        // forced to restart through onPlayTrack(true).
        if (view == mBinding.retryButton) {
            mPresenter.setError(false);
            if (!TextUtils.isEmpty(mPresenter.getJsonUrl())) {
                mPresenter.prepareJsonUrl(view.getContext(), mPresenter.getJsonUrl());
            } else {
                onPlayTrack(true);
            }
        } else {
            // Any other click, such as on the root view, shows or hides the local controls
            // according to the Cast state.
            updatePlayerControllerVisibility();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // Ignored while a connected service has no player; with no service connected, the window
        // flags are still updated.
        if (mService != null && mService.getPlayer() == null)
            return;

        // Hidden controls switch to sticky immersive fullscreen; visible controls restore the
        // system bars.
        getWindow().getDecorView().setSystemUiVisibility(visibility == View.GONE
                ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_VISIBLE);
        if (visibility == View.GONE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    //region Service

    private void bindToService() {
        // BIND_AUTO_CREATE creates the service if needed; the bound flag is set only once the
        // connection callback arrives.
        if (!mIsServiceBound) {
            Intent intent = new Intent(this, MusicForegroundService.class);
            bindService(intent, mConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Sends ACTION_INITIALIZE with the title and small image URL, so the presenter must already
     * hold them.
     */
    private void initializeService() {
        Intent serviceIntent = new Intent(this, MusicForegroundService.class);
        serviceIntent.setAction("ACTION_INITIALIZE");
        serviceIntent.putExtra("args.article_title", mPresenter.getArticleTitle());
        serviceIntent.putExtra("args.image_url", mPresenter.getSmallImageUrl());
        startService(serviceIntent);
    }

    /**
     * Each service command is sent as an action on an intent through startService, and the service
     * reacts according to the action string.
     */
    private void startForegroundService() {
        Intent startIntent = new Intent(this, MusicForegroundService.class);
        startIntent.setAction("ACTION_PLAY");
        startService(startIntent);
    }

    private void unbindFromService() {
        if (mIsServiceBound) {
            unbindService(mConnection);
            mIsServiceBound = false;
        }
    }

    private void stopForegroundService() {
        Intent stopIntent = new Intent(this, MusicForegroundService.class);
        stopIntent.setAction("ACTION_STOP_FOREGROUND");
        startService(stopIntent);
    }

    private void stopService() {
        Intent stopIntent = new Intent(this, MusicForegroundService.class);
        stopIntent.setAction("ACTION_STOP");
        startService(stopIntent);
    }

    /**
     * Service callbacks forward error and buffering state to the presenter and restart or detach
     * the local player.
     */
    private MusicForegroundServiceConnection mConnection = new MusicForegroundServiceConnection() {

        @Override
        public void onSetError(boolean hasError) {
            if (mPresenter != null) {
                Log.d("PLAYER_TEST", "SET ERROR: " + hasError);
                mPresenter.setError(hasError);
            }
        }

        @Override
        public void onSetBuffering(boolean isBuffering) {
            if (mPresenter != null) {
                Log.d("PLAYER_TEST", "SET BUFFERING: " + isBuffering);
                mPresenter.setBuffering(isBuffering);
            }
        }

        // Both checks are needed because onPlayTrack relies on the presenter and, for local
        // playback, on the service.
        @Override
        public void onReInitializePlayer() {
            if (mService != null && mPresenter != null) {
                Log.d("PLAYER_TEST", "RE INITIALIZE: ");
                onPlayTrack(false);
            }
        }

        @Override
        public void onReleasePlayer() {
            // Detaches the view so it does not keep a reference to the released player.
            if (mLocalPlayerView != null)
                mLocalPlayerView.setPlayer(null);
            // A released local player no longer plays, so onReInitializePlayer may start it again.
            if (mCurrentPlayerController == mService)
                mCurrentPlayerController = null;
        }

        // The binder gives the in-process service instance; this connection registers for its
        // callbacks, and playback is attempted right away, before the bound flag is set.
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            MusicForegroundService.LocalBinder binder = (MusicForegroundService.LocalBinder) service;
            mService = binder.getService();
            mService.setActions(this);
            onPlayTrack(false);
            mIsServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mIsServiceBound = false;
        }
    };
    //endregion

    //region Private methods
    private boolean preferExtensionDecoders() {
        // The extra defaults to false; none of the intent helpers above set it.
        return getIntent() != null && getIntent().getBooleanExtra("prefer_extension_decoders", false);
    }

    private boolean isLocalPlayerInitialized() {
        return mService != null && mService.isInitialized();
    }

    private boolean isChromeCastPlayerInitialized() {
        return mChromeCastPlayerManager != null && mChromeCastPlayerManager.isInitialized();
    }

    /**
     * Live tracks show the live button and hide the exo_controller view, fast-forward, rewind and
     * multi-window bar; other tracks get the reverse. The presenter's current track must not be
     * null, and every caller checks this first.
     */
    private void updateCastPlayerControllers() {
        boolean showSeekControls = mPresenter != null && !mPresenter.getCurrentTrack().getIsLive();
        int visibilityLive = mPresenter != null && mPresenter.getCurrentTrack().getIsLive() ? View.VISIBLE : View.GONE;
        int visibilitySeek = showSeekControls ? View.VISIBLE : View.GONE;
        mChromeCastControllerView.setShowFastForwardButton(showSeekControls);
        mChromeCastControllerView.setShowRewindButton(showSeekControls);
        mChromeCastControllerView.setShowMultiWindowTimeBar(showSeekControls);
        mChromeCastControllerView.findViewById(R.id.exo_live).setVisibility(visibilityLive);
        mChromeCastControllerView.findViewById(R.id.exo_controller).setVisibility(visibilitySeek);
    }
    //endregion
}
