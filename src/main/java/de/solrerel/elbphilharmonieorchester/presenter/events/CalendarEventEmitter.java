/*
 * Shares one emitter through which calendar code can push a newly chosen date or announce that a
 * calendar was created. Calls go to the receiver returned by getEvents.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPEvents;

import java.util.Calendar;

public class CalendarEventEmitter extends MVPEventEmitter<CalendarEventEmitter.CalendarEventReciever> {
    /**
     * Created on the first call to getInstance and then shared by every caller.
     */
    static CalendarEventEmitter mEventEmitter;

    public static CalendarEventEmitter getInstance() {
        if (mEventEmitter == null) {
            mEventEmitter = new CalendarEventEmitter();
        }

        return mEventEmitter;
    }

    /**
     * Forwards the calendar unchanged to the current receiver.
     */
    public void setNewShowingDate(final Calendar calendar) {
        getEvents().setDate(calendar);
    }

    public void emitCalendarCreated() {
        getEvents().receiveCalendarCreated();
    }

    /**
     * A receiver implementing both callbacks gets date changes and creation notices.
     */
    public interface CalendarEventReciever extends MVPEvents {
        void setDate(final Calendar calendar);
        void receiveCalendarCreated();
    }
}
