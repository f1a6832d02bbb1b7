/*
 * Callbacks from the navigation menu: navigate with the tapped view, or close the drawer.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

import android.view.View;

import de.renvivex.mvplib.presenter.MVPEvents;

public interface NavMenuPresenterEvents extends MVPEvents {
    void onNavigate(View view);
    void closeDrawer();
}
