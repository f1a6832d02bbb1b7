/*
 * A single callback telling the receiver to dismiss the search.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface SearchPresenterEvents extends MVPEvents {
    void onDismiss();
}
