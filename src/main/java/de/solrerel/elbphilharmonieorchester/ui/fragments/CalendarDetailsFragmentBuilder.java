/*
 * Builds a calendar details fragment whose arguments hold the button color, the entry as a
 * Parcelable and the nav id. When arguments are injected, it copies the entry and the nav id back
 * onto the fragment. The three keys written in the constructor must match the ones checked in
 * injectArguments, and the button color key must also match the one read by the fragment's
 * createPresenter.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;

public final class CalendarDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CalendarDetailsFragmentBuilder(String buttonColorResult, ICalendarEntry calendarEntry,
      String navId) {
    mArguments.putString("args.button_color", buttonColorResult);
    mArguments.putParcelable("calendarEntry", calendarEntry);
    mArguments.putString("navId", navId);
  }

  public static CalendarDetailsFragment newCalendarDetailsFragment(String buttonColorResult,
                                                                   ICalendarEntry calendarEntry,
                                                                   String navId) {
    return new CalendarDetailsFragmentBuilder(buttonColorResult, calendarEntry, navId).build();
  }

  public static final void injectArguments(CalendarDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("calendarEntry")) {
      throw new IllegalStateException("required argument calendarEntry is not set");
    }
    fragment.mCalendarEntry = (ICalendarEntry) args.getParcelable("calendarEntry");
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
    // The check only needs the key to exist. A Bundle keeps a key that was put with a null value,
    // so a null button color passes. The color itself is read by
    // CalendarDetailsFragment.createPresenter.
    if (!args.containsKey("args.button_color")) {
      throw new IllegalStateException("required argument args.button_color is not set");
    }
    args.getString("args.button_color");
  }

  public CalendarDetailsFragment build() {
    CalendarDetailsFragment fragment = new CalendarDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
