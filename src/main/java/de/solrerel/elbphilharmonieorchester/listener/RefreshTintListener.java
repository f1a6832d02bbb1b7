package de.solrerel.elbphilharmonieorchester.listener;

import android.widget.ImageView;

/**
 * Lets the host tint a refresh button image.
 */
public interface RefreshTintListener {

    /**
     * Applies the tint to the given refresh button.
     * @param view refresh button
     */
    void onRefresh(ImageView view);
}
