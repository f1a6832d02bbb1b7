/*
 * Drives playback on a Cast device through ExoPlayer's CastPlayer, one PlayerTrack at a time.
 * initializePlayer creates the player once and stores the track. startPlayer turns that track into
 * a MediaItem whose tag carries a prepared Cast queue item, then starts it, and endStreaming
 * detaches and drops the player. Session availability and playback-state changes arrive through
 * the listener callbacks and are forwarded to the ChromeCastPlayerEventListener.
 */
package de.solrerel.elbphilharmonieorchester.chromecast;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.images.WebImage;

public class ChromeCastPlayerManager implements SessionAvailabilityListener, Player.EventListener, MediaPlayerController {

  private final CastContext mCastContext;
  private CastPlayer mCastPlayer;
  private PlayerTrack mTrack;
  private final ChromeCastPlayerEventListener mEventListener;

  public ChromeCastPlayerManager(CastContext castContext, ChromeCastPlayerEventListener eventListener) {

    mCastContext = castContext;
    mEventListener = eventListener;
  }

  public void initializePlayer(PlayerTrack track) {
    if(track == null) {
      return;
    }
    // The player is created only once and then reused; a later call just swaps the stored track,
    // which takes effect on the next startPlayer.
    if (mCastPlayer == null) {
      mCastPlayer = new CastPlayer(mCastContext, new CastMediaItemConverter());
      mCastPlayer.setSessionAvailabilityListener(this);
      mCastPlayer.addListener(this);
    }
    mTrack = track;
  }

  public void startPlayer(long playbackPosition, int playbackState, boolean startPaused) {
    // Only the ENDED playback state blocks a start, and the cast player starts playing whatever
    // startPaused says. Nothing plays until initializePlayer has received a track.
    if (isInitialized() && (playbackState != Player.STATE_ENDED) && mTrack != null) {

      // Negative positions, such as C.TIME_UNSET returned by getSeekPosition, are clamped to 0 so
      // playback starts from the beginning.
      if(playbackPosition < 0) {
        playbackPosition = 0;
      }
      mCastPlayer.setMediaItem(buildMediaItem(this.mTrack), playbackPosition);
      mCastPlayer.prepare();
      mCastPlayer.play();

    }

  }

  public void seekToLive() {
    // Seeking needs both a current cast session and its remote media client; if either is missing,
    // or the track is not live, the call does nothing.
    if (mTrack.getIsLive() && mCastContext.getSessionManager().getCurrentCastSession() != null
        && mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient() != null) {
      // The approximate end of the seekable live range is the point closest to the live edge that
      // the receiver reports.
      long mLiveWindowSeekableEnd = mCastContext.getSessionManager().getCurrentCastSession().
          getRemoteMediaClient().getApproximateLiveSeekableRangeEnd();
      MediaSeekOptions seekOptions = new MediaSeekOptions
          .Builder()
          .setPosition(mLiveWindowSeekableEnd)
          .build();
      mCastContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient()
          .seek(seekOptions);
    }
  }

  private MediaItem buildMediaItem(PlayerTrack track) {
    MediaMetadata mediaMetadata;
    mediaMetadata = new MediaMetadata
        .Builder()
        .setTitle(track.getTitle())
        .build();
    return new MediaItem.Builder()
        .setUri(track.getUri())
        .setMediaMetadata(mediaMetadata)
        .setMimeType(getContentType(track))
        .setTag(buildMediaQueueItem(mTrack))
        .build();
  }

  public boolean isInitialized() {
    return (mCastPlayer != null);
  }

  @Override
  public void onCastSessionAvailable() {
    mEventListener.onChromeCastAvailable();
  }

  @Override
  public void onCastSessionUnavailable() {
    // Playback is paused and stopped before the event listener hears that the session went away.
    stopStreaming();
    mEventListener.onChromeCastUnavailable();
  }

  public void stopStreaming() {
    mCastPlayer.pause();
    mCastPlayer.stop();
  }

  @Override
  public long getSeekPosition() {
    if (!isInitialized()) {
      return C.TIME_UNSET;
    }
    // An ended stream reports C.TIME_UNSET, so passing it back to startPlayer starts again from 0
    // rather than resuming at the end.
    return mCastPlayer.getPlaybackState() == Player.STATE_ENDED ? C.TIME_UNSET : mCastPlayer.getCurrentPosition();
  }

  @Override
  public int getPlayBackState() {

    // Here 0 stands for "no player"; it is not one of ExoPlayer's state constants, which start at
    // 1.
    return mCastPlayer != null ? mCastPlayer.getPlaybackState() : 0;
  }

  @Override
  public boolean isPlaying() {
    return this.mCastPlayer != null && this.mCastPlayer.isPlaying();

  }

  public void endStreaming(boolean reset) {
    if(this.mCastPlayer != null) {
      if (reset) {
        // Only with reset is the player stopped and its playlist cleared. In both cases the
        // listeners are removed and the reference is dropped, so the next initializePlayer builds
        // a new player.
        this.mCastPlayer.stop(true);
      }

      this.mCastPlayer.setSessionAvailabilityListener(null);
      this.mCastPlayer.removeListener(this);
      this.mCastPlayer = null;

    }
  }

  public boolean isConnected() {
  return mCastContext.getSessionManager().getCurrentCastSession() != null && mCastContext.getSessionManager().getCurrentCastSession().isConnected();
  }

  public boolean isPlayerStarted() {
    if (this.mCastPlayer == null) {
      return false;
    }
    // "Started" means neither idle nor ended, so both buffering and ready count as started.
    return (mCastPlayer.getPlaybackState() != Player.STATE_IDLE) && (mCastPlayer.getPlaybackState() != Player.STATE_ENDED);
  }

  public void setupWithPlayerController(PlayerControlView playerController) {
    playerController.setPlayer(mCastPlayer);
  }

  private MediaQueueItem buildMediaQueueItem(PlayerTrack track) {
    MediaInfo mediaInfo = buildMediaInfo(track);
    MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).build();
    return mediaQueueItem;
  }

  private MediaInfo buildMediaInfo(PlayerTrack track) {


    MediaInfo mediaInfo = new MediaInfo
        .Builder(track.getUri().toString())
        .setStreamType(getStreamType(track))
        .setContentType(getContentType(track))
        .setMetadata(buildMetadata(track))
        .build();

    return mediaInfo;
  }

  private int getStreamType(PlayerTrack track) {
    if (track.getIsLive()) {
      return MediaInfo.STREAM_TYPE_LIVE;
    }
    return MediaInfo.STREAM_TYPE_BUFFERED;

  }

  private String getContentType(PlayerTrack track) {
    if (track.getIsLive()) {
      // Live tracks are sent as HLS and all others as MP4; the same value serves as the MediaItem
      // mimeType and the MediaInfo content type.
      return "application/x-mpegURL";
    }
    return "video/mp4";
  }

  private com.google.android.gms.cast.MediaMetadata buildMetadata(PlayerTrack track) {
    com.google.android.gms.cast.MediaMetadata movieMetadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
    if (track.getTitle() != null) {
      movieMetadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, track.getTitle());
    }
    if (track.getImageUrl() != null) {
      movieMetadata.addImage(new WebImage(Uri.parse(track.getImageUrl())));
    }
    return movieMetadata;
  }

  /******************************************
   *
   * Player implementation
   *
   ******************************************/

  @Override
  public void onPlaybackStateChanged(int playbackState) {
    if(mEventListener != null) {
      // Every state change sends a buffering flag, so leaving BUFFERING reports false.
      mEventListener.onBuffering(playbackState == Player.STATE_BUFFERING);
    }
  }

  @Override
  public void onPlayerError(ExoPlaybackException e) {
    if(mEventListener != null) {
      mEventListener.onError(true);
    }
  }
}
