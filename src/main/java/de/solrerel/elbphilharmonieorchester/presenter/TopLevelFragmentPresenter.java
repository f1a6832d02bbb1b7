/*
 * Holds the BackstackHandler created in the constructor. It is included in saved state so it
 * persists when the presenter is recreated.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPEvents;

public class TopLevelFragmentPresenter  extends ABaseFragmentPresenter<MVPEvents, Void>{

    @MVPIncludeToState
    private BackstackHandler mBackstackHandler;

    public TopLevelFragmentPresenter(String id) {
        super(id);
        mBackstackHandler = new BackstackHandler();
    }


    public BackstackHandler getBackstackHandler() {
        return mBackstackHandler;
    }


    /**
     * Intentionally empty, so this screen sends no tracking event.
     */
    @Override
    public void onTrackingRequired() {

    }
}
