/*
 * Builds the Cast queue item a receiver plays from an ExoPlayer MediaItem whose tag already holds
 * a prepared MediaQueueItem. toMediaQueueItem takes the stream type and content type from the
 * tagged item's MediaInfo and rebuilds the MediaInfo around the item's URI and title. It then
 * attaches custom JSON that describes the item and, for Widevine or PlayReady DRM, a receiver
 * player config. Only this outbound direction works; converting back throws.
 */
package de.solrerel.elbphilharmonieorchester.chromecast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.cast.MediaItemConverter;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts between {@link MediaItem} and {@link MediaQueueItem}. */
public class CastMediaItemConverter implements MediaItemConverter {
        /** {@inheritDoc} */
        @Override
        public MediaQueueItem toMediaQueueItem(MediaItem mediaItem) {
            // The tag must be a MediaQueueItem; a tag of any other type fails the cast below with
            // ClassCastException.
            Assertions.checkNotNull(mediaItem.playbackProperties);
            Assertions.checkNotNull(mediaItem.playbackProperties.tag);
            if (mediaItem.playbackProperties.mimeType == null) {
                throw new IllegalArgumentException("The item must specify its mimeType");
            }
            MediaQueueItem mediaQueueItem = (MediaQueueItem) mediaItem.playbackProperties.tag;
            MediaInfo mediaInfo = mediaQueueItem.getMedia();
            // The fresh metadata carries only the title, so images or other fields on the tagged
            // item's metadata are not passed on.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            if (mediaItem.mediaMetadata.title != null) {
                metadata.putString(MediaMetadata.KEY_TITLE, mediaItem.mediaMetadata.title.toString());
            }
            if (mediaInfo == null) {
                throw new IllegalArgumentException("The item must specify its mediaInfo");
            }
            int streamType = mediaInfo.getStreamType();
            // The tagged content type wins and the MediaItem's mimeType is the fallback; for
            // example, a tag with no content type and a mimeType of video/mp4 yields video/mp4.
            String contentType = mediaInfo.getContentType() != null ? mediaInfo.getContentType()
                    : mediaItem.playbackProperties.mimeType;

            mediaInfo =
                    new MediaInfo.Builder(mediaItem.playbackProperties.uri.toString())
                            .setStreamType(streamType)
                            .setContentType(contentType)
                            .setMetadata(metadata)
                            .setCustomData(getCustomData(mediaItem))
                            .build();
            return new MediaQueueItem.Builder(mediaInfo).build();
        }

        @Override
        public MediaItem toMediaItem(MediaQueueItem mediaQueueItem) {
            // Queue items coming back from the receiver cannot be turned into MediaItems, so any
            // caller of this direction gets an exception.
            throw new UnsupportedOperationException();
        }

        private static JSONObject getCustomData(MediaItem mediaItem) {
            JSONObject customData = new JSONObject();
            try {
                customData.put("mediaItem", getMediaItemJson(mediaItem));
                JSONObject exoPlayerConfigJson = getPlayerConfigJson(mediaItem);
                if (exoPlayerConfigJson != null) {
                    customData.put("exoPlayerConfig", exoPlayerConfigJson);
                }
            } catch (JSONException e) {
                // JSONException is wrapped in an unchecked exception because the overridden
                // converter method declares no checked exceptions.
                throw new RuntimeException(e);
            }
            return customData;
        }

        private static JSONObject getMediaItemJson(MediaItem mediaItem) throws JSONException {
            Assertions.checkNotNull(mediaItem.playbackProperties);
            JSONObject mediaItemJson = new JSONObject();
            // JSONObject.put with a null value removes the key, so an untitled item simply has no
            // title entry.
            mediaItemJson.put("title", mediaItem.mediaMetadata.title);
            mediaItemJson.put("uri", mediaItem.playbackProperties.uri.toString());
            mediaItemJson.put("mimeType", mediaItem.playbackProperties.mimeType);
            if (mediaItem.playbackProperties.drmConfiguration != null) {
                mediaItemJson.put("drmConfiguration",
                        getDrmConfigurationJson(mediaItem.playbackProperties.drmConfiguration));
            }
            return mediaItemJson;
        }

        private static JSONObject getDrmConfigurationJson(MediaItem.DrmConfiguration drmConfiguration)
                throws JSONException {
            JSONObject drmConfigurationJson = new JSONObject();
            drmConfigurationJson.put("uuid", drmConfiguration.uuid);
            drmConfigurationJson.put("licenseUri", drmConfiguration.licenseUri);
            // The header map is copied into a nested object, and an empty map yields {}.
            drmConfigurationJson.put("requestHeaders", new JSONObject(drmConfiguration.requestHeaders));
            return drmConfigurationJson;
        }

        private static JSONObject getPlayerConfigJson(MediaItem mediaItem) throws JSONException {
            MediaItem.PlaybackProperties playbackProperties = mediaItem.playbackProperties;
            if (playbackProperties == null || playbackProperties.drmConfiguration == null) {
                return null;
            }
            MediaItem.DrmConfiguration drmConfiguration = playbackProperties.drmConfiguration;
            String protectionSystem;
            // Only the Widevine and PlayReady UUIDs map to a protection system name; any other DRM
            // scheme yields no player config at all.
            if (C.WIDEVINE_UUID.equals(drmConfiguration.uuid)) {
                protectionSystem = "widevine";
            } else if (C.PLAYREADY_UUID.equals(drmConfiguration.uuid)) {
                protectionSystem = "playready";
            } else {
                return null;
            }
            JSONObject exoPlayerConfigJson = new JSONObject();
            exoPlayerConfigJson.put("withCredentials", false);
            exoPlayerConfigJson.put("protectionSystem", protectionSystem);
            if (drmConfiguration.licenseUri != null) {
                exoPlayerConfigJson.put("licenseUrl", drmConfiguration.licenseUri);
            }
            // Headers are added here only when present, whereas the mediaItem JSON always carries
            // a requestHeaders object.
            if (!drmConfiguration.requestHeaders.isEmpty()) {
                JSONObject headers = new JSONObject(drmConfiguration.requestHeaders);
                exoPlayerConfigJson.put("headers", headers);
            }
            return exoPlayerConfigJson;
        }
    }
