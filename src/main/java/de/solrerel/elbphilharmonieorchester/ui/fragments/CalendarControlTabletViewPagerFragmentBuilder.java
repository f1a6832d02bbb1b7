/*
 * Packs the single required date helper string into the arguments bundle of a new fragment, and
 * later copies it back onto the fragment's field. The key used in the constructor must be the same
 * as the key used in injectArguments.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class CalendarControlTabletViewPagerFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CalendarControlTabletViewPagerFragmentBuilder(String showingDateHelperString) {
    mArguments.putString("showingDateHelperString", showingDateHelperString);
  }

  public static final void injectArguments(CalendarControlTabletViewPagerFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast with an IllegalStateException when the fragment was created without arguments or
    // without the date key, rather than leaving the field null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("showingDateHelperString")) {
      throw new IllegalStateException("required argument showingDateHelperString is not set");
    }
    fragment.showingDateHelperString = args.getString("showingDateHelperString");
  }

  public CalendarControlTabletViewPagerFragment build() {
    CalendarControlTabletViewPagerFragment fragment = new CalendarControlTabletViewPagerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
