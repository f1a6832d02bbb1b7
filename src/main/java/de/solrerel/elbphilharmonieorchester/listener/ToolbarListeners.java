package de.solrerel.elbphilharmonieorchester.listener;

/**
 * Callbacks for the buttons of the toolbar header.
 */
public interface ToolbarListeners {

    /**
     * Reacts to a click on the back button inside the header
     */
    void onBack();

    /**
     * Reacts to a click on the search button inside the header
     */
    void onSearch();

    /**
     * Reacts to a click on the share button inside the header
     */
    void onShare();
}
