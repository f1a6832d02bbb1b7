/*
 * Callbacks raised when a detail item is tapped, one for each kind of media. Each one receives the
 * item's tracking object, which may be null.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.List;

public interface DetailsEntryEvents extends MVPEvents {
    /**
     * The multimedia presenter passes the entry filename as caption and the https content URL as
     * imageUrl.
     */
    void onAudioClicked(final String caption, final String imageUrl, final Tracking tracking);
    /**
     * The multimedia presenter passes the entry filename here.
     */
    void onVideoClicked(final String url, final Tracking tracking);
    void onSlideshowClicked(final List<Image> slideShow, final Tracking tracking);
    void onImageClicked(final IImage image, final Tracking tracking);
    /**
     * isVideo is true for video livestreams and false for audio livestreams.
     */
    void onLiveStreamClicked(final IDetailsEntry detailsEntry, final boolean isVideo, final Tracking tracking);
}
