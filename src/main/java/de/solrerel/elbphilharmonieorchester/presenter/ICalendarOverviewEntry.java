/*
 * Declares the base recycler item for calendar overview rows, each giving a date and a calendar
 * entry, with clicks sent through its listener to open an entry or buy a ticket.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;

import java.util.Calendar;

public abstract class ICalendarOverviewEntry extends MVPEventRecyclerItem<ICalendarOverviewEntry.OnCalendarItemClickListener> {
    public abstract Calendar getDate();

    public abstract ICalendarEntry getEntry();

    public interface OnCalendarItemClickListener extends MVPEvents {
        void onItemClick(ICalendarEntry entry, String name);

        void buyTicket(String ticketUrl);
    }
}
