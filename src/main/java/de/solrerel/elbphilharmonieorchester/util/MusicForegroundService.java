/*
 * Runs audio and video playback in a bound service so it can continue behind a foreground media
 * notification. Clients bind through LocalBinder, register a MusicForegroundServiceActions
 * callback, and then call initializePlayer and startPlayer. Intents drive the notification:
 * ACTION_INITIALIZE builds it, ACTION_PLAY makes the service foreground and asks the client to
 * rebuild the player, ACTION_PAUSE releases the player and lets the notification be swiped away,
 * and ACTION_STOP releases the player and stops the service. Releases and errors store a window
 * index and position, which the next initializePlayer seeks back to.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.app.BaseApplication;
import de.solrerel.elbphilharmonieorchester.chromecast.MediaPlayerController;
import de.solrerel.elbphilharmonieorchester.chromecast.PlayerTrack;
import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;

/**
 * Acts as the event listener of its own player, registered in initializePlayer.
 */
public class MusicForegroundService extends Service implements Player.EventListener, MediaPlayerController {

    /**
     * Handed out on every bind. It works only for clients in the same process, because getService
     * returns this object directly.
     */
    private final IBinder mBinder = new LocalBinder();
    private SimpleExoPlayer mPlayer;
    /**
     * Built once in onCreate and shared by every player this service builds, so bandwidth
     * estimates carry over after a release.
     */
    private DefaultBandwidthMeter BANDWIDTH_METER;
    private NotificationCompat.Builder mNotificationBuilder;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    /**
     * One id serves startForeground, notify and cancel, so each call updates or removes the same
     * notification.
     */
    private static int MUSIC_FOREGROUND_NOTIFICATION_ID = 50;

    private MusicForegroundServiceActions mActions;
    /**
     * True from a player error until the next initializePlayer or startPlayer. While it is set,
     * position changes keep the resume position current.
     */
    private boolean needRetrySource;
    /**
     * A resumeWindow of C.INDEX_UNSET means no saved position. A resumePosition of C.TIME_UNSET
     * makes the seek go to the window's default position.
     */
    private int resumeWindow;
    private long resumePosition;

    public MusicForegroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Int fields start at 0, not C.INDEX_UNSET. Without this call, the first initializePlayer
        // would treat window 0 as a saved position and seek to it.
        clearResumePosition();
        BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(getApplicationContext()).build();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent, which is ignored here.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "ACTION_INITIALIZE":
                    // Expects the extras to hold the title and image URL. The notification is only
                    // built here and is not posted until ACTION_PLAY.
                    createNotification(intent.getExtras().getString("args.article_title"), intent.getExtras().getString("args.image_url"));
                    break;
                case "ACTION_PLAY":
                    // A play request before any ACTION_INITIALIZE has no notification to promote,
                    // so any leftover notification is removed and the service stops.
                    if (mNotificationBuilder == null) {
                        mNotificationManager.cancel(MUSIC_FOREGROUND_NOTIFICATION_ID);
                        stopSelf();
                        break;
                    }
                    startForeground(MUSIC_FOREGROUND_NOTIFICATION_ID, mNotification);
                    // Rebuilds mNotification with the pause button and posts it again, since
                    // startForeground showed the previous build.
                    updateNotification(true);
                    mNotificationManager.notify(MUSIC_FOREGROUND_NOTIFICATION_ID, mNotification);
                    if (mActions != null) {
                        // The player was released on pause, so resuming means asking the client to
                        // build it again from the saved resume position.
                        mActions.onReInitializePlayer();
                    }
                    break;
                case "ACTION_PAUSE":
                    updateNotification(false);
                    mNotificationManager.notify(MUSIC_FOREGROUND_NOTIFICATION_ID, mNotification);
                    // releasePlayer saves the position before freeing the player, for use by the
                    // next ACTION_PLAY.
                    releasePlayer();
                    // Remove foreground status so it can be dismissed
                    stopForeground(false);
                    break;
                case "ACTION_STOP_FOREGROUND":
                    stopForeground(true);
                    break;
                case "ACTION_STOP":
                    releasePlayer();
                    if (mNotificationBuilder != null) {
                        // Drops the toggle button from the builder. mActions is a restricted
                        // field, hence the lint suppression on this method.
                        mNotificationBuilder.mActions.clear();
                    }
                    stopSelf();
                    break;
            }
        }

        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Closing the app from the recent tasks list ends playback and removes the notification.
        releasePlayer();
        stopForeground(true);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void createNotification(String title, String imageUrl) {
        Intent notificationIntent = new Intent(this, MultimediaActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent stopIntent = new Intent(this, MusicForegroundService.class);
        stopIntent.setAction("ACTION_STOP");
        // Swiping the notification away sends ACTION_STOP through this delete intent.
        PendingIntent stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        String CHANNEL_ID = createNotificationChannel();

        mNotificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getText(R.string.app_name))
                .setContentText(title)
                .setShowWhen(false)
                .setDeleteIntent(stopPendingIntent)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ico_orchester)
                .setContentIntent(pendingIntent);

        // Adds the pause button and builds mNotification, which ACTION_PLAY later passes to
        // startForeground.
        updateNotification(true);

        // The image loads asynchronously. When it arrives, the notification is rebuilt with it as
        // the large icon but not posted, so it appears with the next notify from ACTION_PLAY or
        // ACTION_PAUSE.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mNotificationBuilder.setLargeIcon(resource);
                            mNotification = mNotificationBuilder.build();
                        }
                    });
        }
    }

    @SuppressLint("RestrictedApi")
    private void updateNotification(boolean isPlaying) {
        Intent toggleIntent = new Intent(this, MusicForegroundService.class);
        NotificationCompat.Action action;

        // The button carries the opposite command: while playing it sends ACTION_PAUSE, otherwise
        // ACTION_PLAY. The action is part of a PendingIntent's identity, so the two intents stay
        // separate, and FLAG_UPDATE_CURRENT only refreshes the matching one.
        if (isPlaying) {
            toggleIntent.setAction("ACTION_PAUSE");
            PendingIntent toggle = PendingIntent.getService(this, 0, toggleIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
            action = new NotificationCompat.Action.Builder(R.drawable.exo_controls_pause, getString(R.string.notification_channel_pause), toggle).build();
        } else {
            toggleIntent.setAction("ACTION_PLAY");
            PendingIntent toggle = PendingIntent.getService(this, 0, toggleIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
            action = new NotificationCompat.Action.Builder(R.drawable.exo_controls_play, getString(R.string.notification_channel_play), toggle).build();
        }

        // Clearing first keeps exactly one toggle button. This requires createNotification to have
        // created the builder.
        mNotificationBuilder.mActions.clear();
        mNotificationBuilder.addAction(action);
        mNotification = mNotificationBuilder.build();
    }

    private String createNotificationChannel() {
        String CHANNEL_ID = "de.solrerel.elbphilharmonieorchester.NOTIFICATIONS";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance posts without sound, and vibration is turned off as well.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(getString(R.string.notification_channel_description));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableVibration(false);
            mNotificationManager.createNotificationChannel(channel);
        }
        return CHANNEL_ID;
    }

    public SimpleExoPlayer getPlayer() {
        return mPlayer;
    }

    public void setActions(MusicForegroundServiceActions aActions) {
        mActions = aActions;
    }

    public class LocalBinder extends Binder {
        public MusicForegroundService getService() {
            return MusicForegroundService.this;
        }
    }

    public void setShouldAutoPlay(boolean autoPlay) {
    }

    @Override
    public long getSeekPosition() {

        // Returns C.TIME_UNSET when there is no player or playback has ended.
        return mPlayer != null && mPlayer.getPlaybackState() != Player.STATE_ENDED ?
                mPlayer.getCurrentPosition() : C.TIME_UNSET;
    }

    @Override
    public int getPlayBackState() {
        // 0 lies outside Player's STATE constants, which start at 1, so callers can tell that no
        // player exists.
        return isInitialized() ? mPlayer.getPlaybackState() : 0;
    }

    @Override
    public boolean isPlaying() {
        return isInitialized() && mPlayer.isPlaying();
    }

    public void initializePlayer(PlayerTrack playerTrack) {
        if (playerTrack.getUri() == null) {
            return;
        }

        // An existing player is reused. A new one is built only after releasePlayer has cleared
        // the field.
        if (mPlayer == null) {
            DefaultRenderersFactory renderersFactory = buildDefaultRenderersFactory(playerTrack.isPreferExtensionDecoders());

            mPlayer = new SimpleExoPlayer.Builder(getApplicationContext(), renderersFactory)
                    .setLoadControl(new DefaultLoadControl())
                    .setBandwidthMeter(BANDWIDTH_METER)
                    .setTrackSelector(buildDefaultTrackSelector())
                    .build();

            mPlayer.addListener(this);
        }

        // With a saved position, the seek comes first and setMediaSource is told not to reset, so
        // playback resumes there. For example, a release at window 0 and 42000 ms makes the next
        // call resume at 42 s. Without a saved position, the source starts at its default
        // position.
        boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;

        if (haveResumePosition) {
            mPlayer.seekTo(resumeWindow, resumePosition);
        }

        mPlayer.setMediaSource(buildMediaSource(playerTrack.getUri()), !haveResumePosition);
        mPlayer.prepare();
        needRetrySource = false;
        updateButtonVisibilities();
    }

    public boolean isInitialized() {
        return mPlayer != null;
    }

    /**
     * Does nothing without a player or when the caller reports the ended state. A negative
     * position such as -500 becomes 0.
     */
    public void startPlayer(long position, int playbackState, boolean startPaused) {
        if (!isInitialized() || playbackState == Player.STATE_ENDED) {
            return;
        }
        needRetrySource = false;

        if (position < 0) {
            position = 0;
        }

        mPlayer.seekTo(position);

        if (startPaused) {
            mPlayer.pause();
        } else {
            mPlayer.play();
        }
    }

    public void setupWithPlayerController(PlayerView playerController) {
        // Before initializePlayer or after a release, this attaches null, leaving the view without
        // a player.
        playerController.setPlayer(mPlayer);
    }

    public void pausePlayer() {
        if (!isInitialized()) {
            return;
        }
        mPlayer.pause();
    }

    private DefaultTrackSelector buildDefaultTrackSelector() {
        return new DefaultTrackSelector(this);
    }

    private DefaultRenderersFactory buildDefaultRenderersFactory(boolean preferExtensionDecoders) {
        // Extension renderers are off when the application disables them. Otherwise the track
        // chooses between preferring them and placing them after the built-in ones.
        int extensionRendererMode = ((BaseApplication) getApplication()).useExtensionRenderers()
                ? (preferExtensionDecoders ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;

        return new DefaultRenderersFactory(this)
                .setExtensionRendererMode(extensionRendererMode);
    }

    private MediaSource buildMediaSource(Uri itemUri) {
        // The type is inferred from the URI; for example, a path ending in .mpd means DASH and one
        // ending in .m3u8 means HLS. Any type without a builder below throws IllegalStateException
        // out of initializePlayer.
        int contentType = com.google.android.exoplayer2.util.Util.inferContentType(itemUri);
        switch (contentType) {
            case C.TYPE_DASH:
                return buildDashMediaSource(itemUri);
            case C.TYPE_SS:
                return buildSsMediaSource(itemUri);
            case C.TYPE_HLS:
                return buildHlsMediaSource(itemUri);
            case C.TYPE_OTHER:
                return buildProgressiveMediaSource(itemUri);
            default:
                throw new IllegalStateException("Unsupported type: " + contentType);
        }
    }

    private SsMediaSource buildSsMediaSource(Uri itemUri) {
        return new SsMediaSource.Factory(buildDataSourceFactory())
                .createMediaSource(MediaItem.fromUri(itemUri));
    }

    private DashMediaSource buildDashMediaSource(Uri itemUri) {
        return new DashMediaSource.Factory(buildDataSourceFactory())
                .createMediaSource(MediaItem.fromUri(itemUri));
    }

    private HlsMediaSource buildHlsMediaSource(Uri itemUri) {
        return new HlsMediaSource.Factory(buildDefaultHttpDataSourceFactory())
                .createMediaSource(MediaItem.fromUri(itemUri));
    }

    private ProgressiveMediaSource buildProgressiveMediaSource(Uri itemUri) {
        return new ProgressiveMediaSource.Factory(buildDefaultHttpDataSourceFactory())
                .createMediaSource(MediaItem.fromUri(itemUri));
    }

    private DataSource.Factory buildDataSourceFactory() {
        // DASH and Smooth Streaming go through DefaultDataSourceFactory, which also reads local
        // and asset URIs and uses the HTTP factory for network URIs. HLS and progressive sources
        // use the HTTP factory directly.
        return new DefaultDataSourceFactory(this,buildDefaultHttpDataSourceFactory());
    }

    private DefaultHttpDataSource.Factory buildDefaultHttpDataSourceFactory() {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(com.google.android.exoplayer2.util.Util.getUserAgent(this, "ExoPlayerDemo"));
    }

    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.getPlayWhenReady();
            // The position must be read before release, because the released player can no longer
            // report it.
            updateResumePosition();
            mPlayer.release();
            mPlayer = null;
        }
        if (mActions != null) {
            mActions.onReleasePlayer();
        }
    }

    public void updateResumePosition() {
        // Needs a live player; the callers are releasePlayer before its release call and the
        // player's own listeners. A non-seekable window stores C.TIME_UNSET, so a resume goes to
        // the default position.
        resumeWindow = mPlayer.getCurrentWindowIndex();
        resumePosition = mPlayer.isCurrentWindowSeekable() ? Math.max(0, mPlayer.getCurrentPosition())
                : C.TIME_UNSET;
    }

    public void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors qualify. The cause chain is walked so that a wrapped
        // BehindLiveWindowException is still found.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if(mActions != null) { mActions.onSetBuffering(playbackState == Player.STATE_BUFFERING); }
        updateButtonVisibilities();
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        needRetrySource = true;
        // A stream that has fallen behind its live window cannot resume at the old position, so
        // the position is dropped and the client rebuilds the player at the default position.
        // Other errors keep the current position for a retry.
        if (isBehindLiveWindow(e)) {
            clearResumePosition();
            if(mActions != null) { mActions.onReInitializePlayer(); }
        } else {
            updateResumePosition();
            updateButtonVisibilities();
        }
        if(mActions != null) { mActions.onSetError(true); }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        if (needRetrySource) {
            // While in the error state, keep the resume position in sync with seeks
            updateResumePosition();
        }
    }

    private void updateButtonVisibilities() {
    }

    /**
     * Callbacks from the service to its bound client. Every call site checks that a callback has
     * been set.
     */
    public interface MusicForegroundServiceActions {
        void onReInitializePlayer();
        void onReleasePlayer();
        void onSetBuffering(boolean aIsBuffering);
        void onSetError(boolean aHasError);

    }
}
