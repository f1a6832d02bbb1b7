/*
 * Adds navigation and custom-event wiring to the loading presenter for screens shown as fragments.
 * The navigation id given to the constructor is kept in the saved state, navigation requests go to
 * a listener set from outside, and a typed events object is held until destroy.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import androidx.fragment.app.Fragment;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.listener.NavigationListener;

public abstract class ABaseFragmentPresenter<TEvents extends MVPEvents, TResult> extends ABaseLoadingPresenter<TResult> {

    /**
     * Marked for inclusion in the library-managed state, so the id set by the constructor survives
     * recreation.
     */
    @MVPIncludeToState
    private String mNavId = "";

    private TEvents mCustomEvents;

    protected ABaseFragmentPresenter(String navUrl) {
        mNavId = navUrl;
    }

    public String getNavId() {
        return mNavId;
    }

    private NavigationListener mNavigationListener;


    public void setNavigationListener(NavigationListener navigationListener) {
        mNavigationListener = navigationListener;
    }

    protected void navigateTo(Fragment fragment, String url) {
        if (mNavigationListener != null) {
            mNavigationListener.onNavigate(fragment, url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCustomEvents = null;
    }

    public void setCustomEvents(TEvents customEvents) {
        mCustomEvents = customEvents;
    }

    protected TEvents getCustomEvents() {
        return mCustomEvents;
    }

}
