package de.solrerel.elbphilharmonieorchester.listener;

import android.content.Intent;

/**
 * Lets a component ask its host to start an activity without holding the activity itself.
 */
public interface ActivityCallback {

    /**
     * Launches an activity with the given {@link Intent} and {@link String} tag
     * @param nextActivity next activity to launch
     * @param tag tag for the launched activity
     */
    void startActivity(Intent nextActivity, String tag);
}
