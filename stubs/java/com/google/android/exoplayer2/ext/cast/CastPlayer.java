// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer2.ext.cast.CastPlayer); written from the app's callers.
// No cast device is here: the session is never available (the availability listener is never
// called) and nothing is sent to a receiver. The player keeps its own state (media items, position,
// play/pause/stop) and reports changes to its listeners like any Player.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link com.google.android.exoplayer2.Player} for a cast receiver. Listeners are called on the
 * main looper.
 */
public class CastPlayer extends BasePlayer {

    private static final Commands PERMANENT_AVAILABLE_COMMANDS = new Commands.Builder()
            .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE_STOP, COMMAND_SET_SPEED_AND_PITCH,
                    COMMAND_SET_SHUFFLE_MODE, COMMAND_SET_REPEAT_MODE, COMMAND_GET_CURRENT_MEDIA_ITEM,
                    COMMAND_GET_MEDIA_ITEMS, COMMAND_GET_MEDIA_ITEMS_METADATA, COMMAND_CHANGE_MEDIA_ITEMS,
                    COMMAND_GET_VOLUME, COMMAND_SET_VOLUME)
            .build();

    private final CastContext mCastContext;
    private final MediaItemConverter mMediaItemConverter;
    private final ListenerSet<EventListener> mListeners;

    private SessionAvailabilityListener mSessionAvailabilityListener;
    private final List<MediaItem> mMediaItems = new ArrayList<>();
    private Timeline mTimeline = Timeline.EMPTY;
    private int mCurrentWindowIndex;
    private long mPositionMs;
    private long mPositionRealtimeMs;
    private int mPlaybackState = STATE_IDLE;
    private boolean mPlayWhenReady;
    private int mRepeatMode = REPEAT_MODE_OFF;
    private boolean mShuffleModeEnabled;
    private PlaybackParameters mPlaybackParameters = PlaybackParameters.DEFAULT;
    private float mVolume = 1f;
    private boolean mDeviceMuted;
    private Commands mAvailableCommands;

    /**
     * @param castContext        the cast framework's context (may be null where the framework has no
     *                           host); only a session would use it, and none is available here
     * @param mediaItemConverter turns media items into the receiver's queue items once a session
     *                           exists; not called here
     */
    public CastPlayer(CastContext castContext, MediaItemConverter mediaItemConverter) {
        // Unlike the library's constructor, which reads the session manager from the context
        // straight away and so cannot take a null context, this stub only stores the context and
        // the converter.
        mCastContext = castContext;
        mMediaItemConverter = mediaItemConverter;
        mListeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT,
                (listener, flags) -> listener.onEvents(this, new Events(flags)));
        mAvailableCommands = getAvailableCommands(PERMANENT_AVAILABLE_COMMANDS);
    }

    /**
     * Sets the listener for cast session changes. No session ever becomes available here, so it is
     * never called.
     */
    public void setSessionAvailabilityListener(SessionAvailabilityListener listener) {
        mSessionAvailabilityListener = listener;
    }

    /**
     * Always false: no cast device is reachable.
     */
    public boolean isCastSessionAvailable() {
        // The library's player returns true once a cast session with a remote media client is
        // connected; this stub has no session, so the answer never changes.
        return false;
    }

    // Listeners

    @Override
    public Looper getApplicationLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    // Playlist

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        // With no cast session the library's player does not change its playlist here, and its
        // timeline stays empty. This stub keeps the items in its own list, rebuilds its own
        // timeline and sends the playlist events to its listeners.
        if (resetPosition) {
            setMediaItems(mediaItems, 0, 0);
        } else {
            setMediaItems(mediaItems, Math.min(mCurrentWindowIndex, Math.max(mediaItems.size() - 1, 0)),
                    getCurrentPosition());
        }
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, int startWindowIndex, long startPositionMs) {
        if (!mediaItems.isEmpty() && (startWindowIndex < 0 || startWindowIndex >= mediaItems.size())) {
            throw new IllegalSeekPositionException(new ItemTimeline(mediaItems), startWindowIndex, startPositionMs);
        }
        MediaItem oldItem = getCurrentMediaItem();
        boolean wasPlaying = isPlaying();
        mMediaItems.clear();
        mMediaItems.addAll(mediaItems);
        mCurrentWindowIndex = mediaItems.isEmpty() ? 0 : startWindowIndex;
        setPosition(startPositionMs == C.TIME_UNSET ? 0 : startPositionMs);
        onPlaylistChanged(oldItem, wasPlaying);
    }

    @Override
    public void addMediaItems(int index, List<MediaItem> mediaItems) {
        index = Math.min(index, mMediaItems.size());
        MediaItem oldItem = getCurrentMediaItem();
        boolean wasPlaying = isPlaying();
        boolean wasEmpty = mMediaItems.isEmpty();
        mMediaItems.addAll(index, mediaItems);
        if (!wasEmpty && index <= mCurrentWindowIndex) {
            mCurrentWindowIndex += mediaItems.size();
        }
        onPlaylistChanged(oldItem, wasPlaying);
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        toIndex = Math.min(toIndex, mMediaItems.size());
        if (fromIndex >= toIndex) {
            return;
        }
        MediaItem oldItem = getCurrentMediaItem();
        boolean wasPlaying = isPlaying();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < mMediaItems.size(); i++) {
            order.add(i);
        }
        List<Integer> moved = new ArrayList<>(order.subList(fromIndex, toIndex));
        order.subList(fromIndex, toIndex).clear();
        order.addAll(Math.min(newIndex, order.size()), moved);
        List<MediaItem> items = new ArrayList<>();
        for (int oldIndex : order) {
            items.add(mMediaItems.get(oldIndex));
        }
        mCurrentWindowIndex = order.indexOf(mCurrentWindowIndex);
        mMediaItems.clear();
        mMediaItems.addAll(items);
        onPlaylistChanged(oldItem, wasPlaying);
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        toIndex = Math.min(toIndex, mMediaItems.size());
        if (fromIndex >= toIndex) {
            return;
        }
        MediaItem oldItem = getCurrentMediaItem();
        boolean wasPlaying = isPlaying();
        mMediaItems.subList(fromIndex, toIndex).clear();
        if (mCurrentWindowIndex >= toIndex) {
            mCurrentWindowIndex -= toIndex - fromIndex;
        } else if (mCurrentWindowIndex >= fromIndex) {
            // The current item was removed: the item now at its place (or the last) becomes current.
            mCurrentWindowIndex = Math.max(Math.min(fromIndex, mMediaItems.size() - 1), 0);
            setPosition(0);
        }
        onPlaylistChanged(oldItem, wasPlaying);
    }

    // Commands

    @Override
    public Commands getAvailableCommands() {
        return mAvailableCommands;
    }

    // Playback

    @Override
    public void prepare() {
        if (mPlaybackState != STATE_IDLE) {
            return;
        }
        // In the library prepare does nothing, and the receiver's status sets the playback state.
        // Here prepare moves an idle player to READY, or to ENDED when it has no items. It has no
        // effect unless the player is IDLE.
        setPlaybackState(mMediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
        mListeners.flushEvents();
    }

    @Override
    public int getPlaybackState() {
        return mPlaybackState;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    @Override
    public ExoPlaybackException getPlayerError() {
        return null;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        mPlayWhenReady = playWhenReady;
        mListeners.queueEvent(EVENT_PLAY_WHEN_READY_CHANGED, listener -> {
            listener.onPlayerStateChanged(playWhenReady, mPlaybackState);
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        });
        queueIsPlayingChanged(wasPlaying);
        mListeners.flushEvents();
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (mRepeatMode == repeatMode) {
            return;
        }
        mRepeatMode = repeatMode;
        mListeners.queueEvent(EVENT_REPEAT_MODE_CHANGED, listener -> listener.onRepeatModeChanged(repeatMode));
        updateAvailableCommands();
        mListeners.flushEvents();
    }

    @Override
    public int getRepeatMode() {
        return mRepeatMode;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        if (mShuffleModeEnabled == shuffleModeEnabled) {
            return;
        }
        mShuffleModeEnabled = shuffleModeEnabled;
        mListeners.queueEvent(EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                listener -> listener.onShuffleModeEnabledChanged(shuffleModeEnabled));
        updateAvailableCommands();
        mListeners.flushEvents();
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return mShuffleModeEnabled;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex < 0 || (!mTimeline.isEmpty() && windowIndex >= mTimeline.getWindowCount())) {
            throw new IllegalSeekPositionException(mTimeline, windowIndex, positionMs);
        }
        PositionInfo oldPosition = getPositionInfo();
        MediaItem oldItem = getCurrentMediaItem();
        boolean windowChanged = windowIndex != mCurrentWindowIndex;
        mCurrentWindowIndex = windowIndex;
        setPosition(positionMs == C.TIME_UNSET ? 0 : positionMs);
        PositionInfo newPosition = getPositionInfo();
        mListeners.queueEvent(EVENT_POSITION_DISCONTINUITY, listener -> {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            listener.onPositionDiscontinuity(oldPosition, newPosition, DISCONTINUITY_REASON_SEEK);
        });
        if (windowChanged) {
            MediaItem newItem = getCurrentMediaItem();
            if (newItem != oldItem) {
                mListeners.queueEvent(EVENT_MEDIA_ITEM_TRANSITION,
                        listener -> listener.onMediaItemTransition(newItem, MEDIA_ITEM_TRANSITION_REASON_SEEK));
            }
            updateAvailableCommands();
        }
        mListeners.flushEvents();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (playbackParameters == null) {
            playbackParameters = PlaybackParameters.DEFAULT;
        }
        if (mPlaybackParameters.equals(playbackParameters)) {
            return;
        }
        setPosition(getCurrentPosition());
        mPlaybackParameters = playbackParameters;
        PlaybackParameters parameters = playbackParameters;
        mListeners.queueEvent(EVENT_PLAYBACK_PARAMETERS_CHANGED,
                listener -> listener.onPlaybackParametersChanged(parameters));
        mListeners.flushEvents();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return mPlaybackParameters;
    }

    /**
     * Stops playback (state IDLE, the position stays); with {@code reset} the media items are
     * cleared and the position goes back to 0.
     */
    @Override
    public void stop(boolean reset) {
        setPlaybackState(STATE_IDLE);
        if (reset) {
            MediaItem oldItem = getCurrentMediaItem();
            mMediaItems.clear();
            mCurrentWindowIndex = 0;
            setPosition(0);
            onPlaylistChanged(oldItem, false);
        } else {
            mListeners.flushEvents();
        }
    }

    @Override
    public void release() {
        setPlaybackState(STATE_IDLE);
        mListeners.flushEvents();
        mListeners.release();
        mSessionAvailabilityListener = null;
    }

    // Tracks and metadata: a receiver decodes the media, so nothing of it is known here.

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        return TrackGroupArray.EMPTY;
    }

    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray();
    }

    @Override
    public List<Metadata> getCurrentStaticMetadata() {
        return Collections.emptyList();
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        MediaItem item = getCurrentMediaItem();
        return item != null ? item.mediaMetadata : MediaMetadata.EMPTY;
    }

    // Timeline and position

    @Override
    public Timeline getCurrentTimeline() {
        return mTimeline;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return mCurrentWindowIndex;
    }

    @Override
    public int getCurrentWindowIndex() {
        return mCurrentWindowIndex;
    }

    /**
     * Unknown: only a receiver that loaded the media could tell.
     */
    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    /**
     * The position set last, advanced by the time played since while playing.
     */
    @Override
    public long getCurrentPosition() {
        // The library reads the position from the receiver's media status. This stub works it out
        // locally: the last position set, plus the elapsed realtime since then times the speed.
        // For example, 10000 ms set and 2000 ms played at speed 1.5 gives 13000 ms.
        if (!isPlaying()) {
            return mPositionMs;
        }
        long elapsedMs = SystemClock.elapsedRealtime() - mPositionRealtimeMs;
        return mPositionMs + (long) (elapsedMs * mPlaybackParameters.speed);
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return 0;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return C.INDEX_UNSET;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return C.INDEX_UNSET;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return getBufferedPosition();
    }

    // Audio, video, text and device: the receiver plays the media, not this device.

    @Override
    public AudioAttributes getAudioAttributes() {
        return AudioAttributes.DEFAULT;
    }

    @Override
    public void setVolume(float audioVolume) {
        mVolume = audioVolume;
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public void clearVideoSurface() {
    }

    @Override
    public void clearVideoSurface(Surface surface) {
    }

    @Override
    public void setVideoSurface(Surface surface) {
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void clearVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
    }

    @Override
    public VideoSize getVideoSize() {
        return VideoSize.UNKNOWN;
    }

    @Override
    public List<Cue> getCurrentCues() {
        return Collections.emptyList();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_REMOTE, 0, 0);
    }

    @Override
    public int getDeviceVolume() {
        return 0;
    }

    @Override
    public boolean isDeviceMuted() {
        // In the library muting the device is not supported: isDeviceMuted always gives false and
        // setDeviceMuted does nothing. This stub stores the flag set last and returns it, without
        // telling any listener.
        return mDeviceMuted;
    }

    @Override
    public void setDeviceVolume(int volume) {
    }

    @Override
    public void increaseDeviceVolume() {
    }

    @Override
    public void decreaseDeviceVolume() {
    }

    @Override
    public void setDeviceMuted(boolean muted) {
        // Unlike the library, where this call does nothing, the flag is kept here so that
        // isDeviceMuted returns it.
        mDeviceMuted = muted;
    }

    // Internal

    private void setPosition(long positionMs) {
        mPositionMs = positionMs;
        mPositionRealtimeMs = SystemClock.elapsedRealtime();
    }

    /** Queues the events of a new playback state; the caller flushes. */
    private void setPlaybackState(int playbackState) {
        if (mPlaybackState == playbackState) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        mPlaybackState = playbackState;
        mListeners.queueEvent(EVENT_PLAYBACK_STATE_CHANGED, listener -> {
            listener.onPlayerStateChanged(mPlayWhenReady, playbackState);
            listener.onPlaybackStateChanged(playbackState);
        });
        queueIsPlayingChanged(wasPlaying);
    }

    private void queueIsPlayingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            mListeners.queueEvent(EVENT_IS_PLAYING_CHANGED, listener -> listener.onIsPlayingChanged(playing));
        }
    }

    /** Rebuilds the timeline after a playlist change and tells the listeners. */
    private void onPlaylistChanged(MediaItem oldItem, boolean wasPlaying) {
        mTimeline = mMediaItems.isEmpty() ? Timeline.EMPTY : new ItemTimeline(mMediaItems);
        Timeline timeline = mTimeline;
        mListeners.queueEvent(EVENT_TIMELINE_CHANGED, listener -> {
            listener.onTimelineChanged(timeline, TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED);
        });
        MediaItem newItem = getCurrentMediaItem();
        if (newItem != oldItem) {
            mListeners.queueEvent(EVENT_MEDIA_ITEM_TRANSITION,
                    listener -> listener.onMediaItemTransition(newItem, MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED));
            MediaMetadata metadata = getMediaMetadata();
            mListeners.queueEvent(EVENT_MEDIA_METADATA_CHANGED, listener -> listener.onMediaMetadataChanged(metadata));
        }
        if (mPlaybackState != STATE_IDLE) {
            // A prepared player with no items has ended; one that gets items again is ready.
            setPlaybackState(mMediaItems.isEmpty() ? STATE_ENDED : STATE_READY);
        }
        queueIsPlayingChanged(wasPlaying);
        updateAvailableCommands();
        mListeners.flushEvents();
    }

    private void updateAvailableCommands() {
        Commands commands = getAvailableCommands(PERMANENT_AVAILABLE_COMMANDS);
        if (!commands.equals(mAvailableCommands)) {
            mAvailableCommands = commands;
            mListeners.queueEvent(EVENT_AVAILABLE_COMMANDS_CHANGED,
                    listener -> listener.onAvailableCommandsChanged(commands));
        }
    }

    private PositionInfo getPositionInfo() {
        Object uid = mTimeline.isEmpty() ? null : mTimeline.getUidOfPeriod(mCurrentWindowIndex);
        long positionMs = getCurrentPosition();
        return new PositionInfo(uid, mCurrentWindowIndex, uid, mCurrentWindowIndex, positionMs, positionMs,
                C.INDEX_UNSET, C.INDEX_UNSET);
    }

    /**
     * One window with one period per media item; durations are unknown.
     */
    private static final class ItemTimeline extends Timeline {

        private final List<MediaItem> mItems;

        ItemTimeline(List<MediaItem> items) {
            mItems = new ArrayList<>(items);
        }

        @Override
        public int getWindowCount() {
            return mItems.size();
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            return window.set(windowIndex, mItems.get(windowIndex), null, C.TIME_UNSET, C.TIME_UNSET,
                    C.TIME_UNSET, true, false, null, 0, C.TIME_UNSET, windowIndex, windowIndex, 0);
        }

        @Override
        public int getPeriodCount() {
            return mItems.size();
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            return period.set(periodIndex, periodIndex, periodIndex, C.TIME_UNSET, 0);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            if (uid instanceof Integer) {
                int index = (Integer) uid;
                if (index >= 0 && index < mItems.size()) {
                    return index;
                }
            }
            return C.INDEX_UNSET;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return periodIndex;
        }
    }
}
