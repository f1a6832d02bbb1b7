/*
 * Callbacks a main screen receives when loading finishes or when an update is forced.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface MainPresenterEvents extends MVPEvents {
    void onLoadingFinished();
    void onForceUpdate();
}
