/*
 * Receives a TrackEvent together with its Tracking data through one callback method.
 */
package de.solrerel.elbphilharmonieorchester.listener;

import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

public interface ITrackEventListener {

    void onTrackEvent(TrackEvent event, Tracking data);

}
