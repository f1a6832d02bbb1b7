/*
 * Creates a calendar screen fragment whose only argument is its nav id, and copies that id onto
 * the fragment's inherited field when arguments are injected. The constructor and injectArguments
 * share the navId key. Injection fails with an IllegalStateException when the arguments or the key
 * are absent.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class CalendarScreenFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CalendarScreenFragmentBuilder(String navId) {
    mArguments.putString("navId", navId);
  }

  public static CalendarScreenFragment newCalendarScreenFragment(String navId) {
    return new CalendarScreenFragmentBuilder(navId).build();
  }

  public static final void injectArguments(CalendarScreenFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public CalendarScreenFragment build() {
    CalendarScreenFragment fragment = new CalendarScreenFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
