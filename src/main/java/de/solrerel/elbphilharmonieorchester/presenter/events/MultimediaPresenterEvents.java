/*
 * Callbacks for the end of loading and for toggling the ExoPlayer video view.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface MultimediaPresenterEvents extends MVPEvents {
    void onLoadingFinished();
    void changeExoVideoViewVisibility();
}
