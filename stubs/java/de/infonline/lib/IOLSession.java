// Stand-in for the INFOnline measuring SDK's session (de.infonline.lib.IOLSession); written from the app's callers.
// Nothing is sent anywhere: the session keeps its setup, its on/off state and the events logged,
// where a run can read them.
package de.infonline.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The process's measuring session.
 */
public final class IOLSession {

    private static String sOfferIdentifier;
    private static boolean sDebugMode;
    private static boolean sSessionActive;
    private static final List<LoggedEvent> sLoggedEvents = new ArrayList<>();

    private IOLSession() {
    }

    /**
     * The context goes unused here, unlike in the INFOnline SDK.
     */
    public static synchronized void initIOLSession(Context context, String offerIdentifier, boolean debugMode) {
        sOfferIdentifier = offerIdentifier;
        sDebugMode = debugMode;
    }

    public static synchronized void startSession() {
        sSessionActive = true;
    }

    public static synchronized void terminateSession() {
        sSessionActive = false;
    }

    /**
     * Keeps the event with whether the session was on when it was logged.
     */
    public static synchronized void logEvent(IOLEventType type, String category, String comment) {
        // Kept only in memory, whereas the INFOnline SDK sends logged events to its servers.
        sLoggedEvents.add(new LoggedEvent(type, category, comment, sSessionActive));
    }

    public static synchronized boolean isSessionActive() {
        return sSessionActive;
    }

    /** Null before initIOLSession. */
    public static synchronized String getOfferIdentifier() {
        return sOfferIdentifier;
    }

    public static synchronized boolean isDebugMode() {
        return sDebugMode;
    }

    /**
     * The events logged so far, oldest first.
     */
    public static synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(sLoggedEvents));
    }

    /**
     * One logged event.
     */
    public static final class LoggedEvent {
        private final IOLEventType mType;
        private final String mCategory;
        private final String mComment;
        private final boolean mSessionActive;

        LoggedEvent(IOLEventType type, String category, String comment, boolean sessionActive) {
            mType = type;
            mCategory = category;
            mComment = comment;
            mSessionActive = sessionActive;
        }

        public IOLEventType getType() {
            return mType;
        }

        public String getCategory() {
            return mCategory;
        }

        public String getComment() {
            return mComment;
        }

        /** Whether the session was on when the event was logged. */
        public boolean wasSessionActive() {
            return mSessionActive;
        }

        @Override
        public String toString() {
            return mType + " " + mCategory + " " + mComment + (mSessionActive ? "" : " (session off)");
        }
    }
}
