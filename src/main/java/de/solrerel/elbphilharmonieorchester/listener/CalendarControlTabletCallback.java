/*
 * Callback for driving a calendar view: it receives values keyed by DateYMD, marks and highlights
 * Calendar dates, moves a pager position and refreshes colours.
 */
package de.solrerel.elbphilharmonieorchester.listener;

import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;

import java.util.Calendar;
import java.util.Map;

public interface CalendarControlTabletCallback {

    void setEvents(Map<DateYMD, Integer> mEvents);

    //updates selected calendar day
    void setColoredDate(Calendar calendar);

    void highlightDate(Calendar calendar);

    void setPagerPosition(int position);

    //updates all colors in callee
    void updateColors();
}
