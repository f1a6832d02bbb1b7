package de.solrerel.elbphilharmonieorchester.listener;

import androidx.fragment.app.Fragment;

/**
 * Lets a fragment request navigation from its host.
 */
public interface NavigationListener {

    /**
     * Callback to navigate to the given fragment.
     *
     * @param view {@link Fragment} to display
     * @param id optional id to identify reloads of the same fragment
     *
     */
    void onNavigate(Fragment view, String id);

}
