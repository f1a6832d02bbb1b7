/*
 * Picks a stream URL and artwork for an entry and passes them to
 * MultimediaActivity.createLiveMultimediaIntent. General entries prefer the broadcast date's
 * livestream, then the video URL, then the audio URL. Detail entries are routed by their type
 * string. A null context or entry, or an entry with no usable URL, starts nothing.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;
import android.text.TextUtils;

import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;

public class LiveStreamHelper {

    public static void startLiveStream(Context context, IGeneralEntry entry) {
        if (entry != null && context != null) {
            if (entry.getBroadCastDate() != null && !TextUtils.isEmpty(entry.getBroadCastDate().getLivestream())) {
                // A broadcast URL without ".json" uses the same overload as the video case, with
                // no image and the flag set to true. URLs containing ".json" use the other
                // overload, with artwork chosen by device class. Only broadcast URLs pass through
                // UrlUtil.replacePipes; the video and audio URLs are used as they are.
                if (!entry.getBroadCastDate().getLivestream().contains(".json")) {
                    MultimediaActivity.createLiveMultimediaIntent(context, UrlUtil.replacePipes(entry.getBroadCastDate().getLivestream()), null, true,
                            entry.getHeaderText(), entry.getSmallHeaderImageUrl());
                } else if (DeviceHelper.isTablet(context)) {
                    // Tablets get the big header image, and other devices get the square one.
                    MultimediaActivity.createLiveMultimediaIntent(context, UrlUtil.replacePipes(entry.getBroadCastDate().getLivestream()),
                            entry.getBigHeaderImageUrl(), entry.getHeaderText(), entry.getSmallHeaderImageUrl()
                    );
                } else {
                    MultimediaActivity.createLiveMultimediaIntent(context, UrlUtil.replacePipes(entry.getBroadCastDate().getLivestream()),
                            entry.getSquareHeaderImageUrl(), entry.getHeaderText(), entry.getSmallHeaderImageUrl()
                    );
                }
            } else if (!TextUtils.isEmpty(entry.getVideoLiveStreamUrl())) {
                // Reached only when the broadcast date is null or its livestream is empty.
                MultimediaActivity.createLiveMultimediaIntent(context, entry.getVideoLiveStreamUrl(),
                        null, true, entry.getHeaderText(), entry.getSmallHeaderImageUrl());
            } else if (!TextUtils.isEmpty(entry.getAudioLiveStreamUrl())) {
                MultimediaActivity.createLiveMultimediaIntent(context, entry.getAudioLiveStreamUrl(),
                        entry.getImageUrl(), false, entry.getHeaderText(), entry.getSmallHeaderImageUrl());
            }
        }
    }

    public static void startLiveStream(Context context, IDetailsEntry entry) {
        if (entry != null && context != null) {
            // Types other than these two start nothing.
            switch (entry.getType()) {
                case "videoLivestream":
                    MultimediaActivity.createLiveMultimediaIntent(context, entry.getVideoLiveStreamUrl(), null, true,
                            entry.getTitle(), entry.getSmallHeaderImageUrl());
                    break;
                case "audioLivestream":
                    MultimediaActivity.createLiveMultimediaIntent(context, entry.getAudioLiveStreamUrl(),
                            entry.getImageUrl(), false, entry.getTitle(), entry.getSmallHeaderImageUrl());
                    break;
            }
        }
    }



}
