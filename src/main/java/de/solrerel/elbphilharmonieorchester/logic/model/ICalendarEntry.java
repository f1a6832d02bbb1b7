/*
 * Extends the general entry with calendar data: a main date, a list of dates, a place, and a
 * settable ticket URL and event.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import de.solrerel.elbphilharmonieorchester.networking.model.Event;

import java.util.Calendar;
import java.util.List;

public interface ICalendarEntry extends IGeneralEntry {
  Calendar getCalendarDate();

  List<Calendar> getDateList();

  String getPlace();

  String getTicketUrl();

  void setTicketUrl(String pTicketUrl);

  void setEvent(Event pEvent);
}
