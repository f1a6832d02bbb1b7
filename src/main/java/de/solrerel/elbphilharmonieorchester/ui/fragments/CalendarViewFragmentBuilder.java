/*
 * Packs the three calendar arguments into a Bundle on a new CalendarViewFragment, and
 * injectArguments copies them back into the fragment's fields. The keys written by the constructor
 * must match the keys checked there. A missing key stops injection with IllegalStateException, and
 * because mNavId is assigned before the later checks, a failure can leave it already set.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class CalendarViewFragmentBuilder {
	private final Bundle mArguments = new Bundle();

	public CalendarViewFragmentBuilder(String param, String navIdentifier, String date) {
		mArguments.putString("dateHelperString", param);
		mArguments.putString("navId", navIdentifier);
		mArguments.putString("selectedDate", date);
	}

	public static CalendarViewFragment newCalendarViewFragment(String param, String navIdentifier, String date) {
		return new CalendarViewFragmentBuilder(param, navIdentifier, date).build();
	}

	/**
	 * A key stored with a null value still passes containsKey. For example, passing null as date
	 * yields selectedDate == null rather than an exception.
	 */
	public static final void injectArguments(CalendarViewFragment target) {
		Bundle args = target.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}
		if (!args.containsKey("navId")) {
			throw new IllegalStateException("required argument navId is not set");
		}
		target.mNavId = args.getString("navId");
		if (!args.containsKey("selectedDate")) {
			throw new IllegalStateException("required argument selectedDate is not set");
		}
		target.selectedDate = args.getString("selectedDate");
		if (!args.containsKey("dateHelperString")) {
			throw new IllegalStateException("required argument dateHelperString is not set");
		}
		target.dateHelperString = args.getString("dateHelperString");
	}

	public CalendarViewFragment build() {
		CalendarViewFragment fragment = new CalendarViewFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}
}
