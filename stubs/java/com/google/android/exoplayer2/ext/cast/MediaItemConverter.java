// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer2.ext.cast.MediaItemConverter); written from the app's callers.
package com.google.android.exoplayer2.ext.cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.gms.cast.MediaQueueItem;

/**
 * Converts between the player's media items and the cast receiver's queue items.
 */
public interface MediaItemConverter {

    MediaItem toMediaItem(MediaQueueItem mediaQueueItem);

    MediaQueueItem toMediaQueueItem(MediaItem mediaItem);
}
