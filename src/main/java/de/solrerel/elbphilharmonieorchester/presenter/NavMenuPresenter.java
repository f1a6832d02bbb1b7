/*
 * Forwards navigation-drawer actions from the bound view to the events listener. Until a listener
 * is set, navigation taps and close requests are ignored.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.view.View;

import de.solrerel.elbphilharmonieorchester.presenter.events.NavMenuPresenterEvents;

public class NavMenuPresenter extends ABasePresenter {

    private NavMenuPresenterEvents mEvents;

    public NavMenuPresenter () {};

    public void setNavMenuPresenterEvents(NavMenuPresenterEvents events) {
        mEvents = events;
    }

    public void onNavigate(View view) {
        if (mEvents != null) {
            mEvents.onNavigate(view);
        }
    }

    public void onCloseDrawer() {
        if (mEvents != null) {
            mEvents.closeDrawer();
        }
    }

    @Override
    public void onTrackingRequired() {

    }

}
