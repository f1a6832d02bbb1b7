/*
 * Tracks two pieces of lifecycle state for every activity built on this base. A static counter
 * shared by all instances counts activities that are started but not yet stopped. When it falls to
 * zero in onStop, the presenter's static shouldSkipTrackingOnReturn flag is set. A per-instance
 * paused flag follows resume, pause, save and restore.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import android.os.Bundle;

import de.renvivex.mvplib.view.MVPActivity;
import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

public abstract class ABaseActivity<TPresenter extends ABasePresenter> extends MVPActivity<TPresenter> {

    /**
     * Shared by every instance, so it equals started-but-not-stopped activities. Opening B from A
     * runs B's onStart before A's onStop, giving 1→2→1, so only leaving all activities reaches
     * zero.
     */
    private static int sessionDepth;
    private boolean mIsPaused = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sessionDepth++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPaused(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        setPaused(true);
    }

    @Override
    protected void onStop() {
        // Guard keeps the counter from going negative if onStop arrives without a matching
        // onStart.
        if (sessionDepth > 0) {
            sessionDepth--;
        }

        if (sessionDepth == 0) {
            // This class never clears the flag.
            ABasePresenter.shouldSkipTrackingOnReturn = true;
        }

        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved state also counts as paused; onRestoreInstanceState clears it again.
        setPaused(true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setPaused(false);
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    private void setPaused(boolean isPaused) {
        mIsPaused = isPaused;
    }
}
