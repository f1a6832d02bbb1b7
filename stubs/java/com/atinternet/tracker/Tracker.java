// Stand-in for the AT Internet tracking SDK's tracker (com.atinternet.tracker.Tracker); written from the app's callers.
// Nothing is sent anywhere: the tracker keeps its configuration and the screens sent to it, where a
// run can read them.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tracker: its configuration and the screen views sent through it.
 */
public class Tracker {

    private final Map<String, Object> mConfig = new HashMap<>();
    private final List<Screen> mSentScreens = new ArrayList<>();
    private final Screens mScreens = new Screens(this);
    private final Offline mOffline = new Offline();

    Tracker() {
    }

    /**
     * Adds the entries to the configuration (replacing keys already set), then calls the callback.
     */
    public void setConfig(HashMap<String, Object> config, SetConfigCallback callback) {
        synchronized (this) {
            mConfig.putAll(config);
        }
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public Screens Screens() {
        return mScreens;
    }

    public Offline Offline() {
        return mOffline;
    }

    /**
     * A copy of the current configuration.
     */
    public synchronized Map<String, Object> getConfig() {
        return new HashMap<>(mConfig);
    }

    /**
     * The screens sent with {@link Screen#sendView()}, oldest first.
     */
    public synchronized List<Screen> getSentScreens() {
        return Collections.unmodifiableList(new ArrayList<>(mSentScreens));
    }

    synchronized void send(Screen screen) {
        mSentScreens.add(screen);
    }
}
