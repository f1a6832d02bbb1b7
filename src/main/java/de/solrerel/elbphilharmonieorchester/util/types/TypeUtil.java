/*
 * Predicates that match content type strings against fixed literals. The literal is the receiver
 * of equals, so a null type gives false instead of throwing. The audio and video checks match only
 * the plain types, never the livestream ones; isLiveStreamType groups those.
 */
package de.solrerel.elbphilharmonieorchester.util.types;

public class TypeUtil {

    public static boolean isAudioType(String type) {
        return "audio".equals(type);
    }

    public static boolean isVideoType(String type) {
        return "video".equals(type);
    }

    public static boolean isEventType(String type) {
        return "event".equals(type);
    }

    public static boolean isStoryType(String type) {
        return "story".equals(type);
    }

    public static boolean isImageType(String type) {
        return "image".equals(type);
    }

    public static boolean isAudioLiveStreamType(String type) {
        return "audioLivestream".equals(type);
    }

    public static boolean isVideoLiveStreamType(String type) {
        return "videoLivestream".equals(type);
    }

    public static boolean isLiveStreamType(String type) {
        return isAudioLiveStreamType(type) || isVideoLiveStreamType(type);
    }
}
