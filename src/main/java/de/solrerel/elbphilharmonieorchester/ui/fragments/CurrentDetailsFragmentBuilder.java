/*
 * Stores the entry as a Parcelable, plus the navigation id, on a new CurrentDetailsFragment.
 * injectArguments reads both back and throws IllegalStateException when the arguments or a key are
 * missing. The entry is checked and assigned before navId, so a missing navId leaves mEntry
 * already set.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;

public final class CurrentDetailsFragmentBuilder {
	private final Bundle mArguments = new Bundle();

	public CurrentDetailsFragmentBuilder(IGeneralEntry param, String navIdentifier) {
		// putParcelable accepts only Parcelable values, so this compiles only because
		// IGeneralEntry is a Parcelable type.
		mArguments.putParcelable("entry", param);
		mArguments.putString("navId", navIdentifier);
	}

	public static CurrentDetailsFragment newCurrentDetailsFragment(IGeneralEntry param, String navIdentifier) {
		return new CurrentDetailsFragmentBuilder(param, navIdentifier).build();
	}

	public static final void injectArguments(CurrentDetailsFragment target) {
		Bundle args = target.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}
		if (!args.containsKey("entry")) {
			throw new IllegalStateException("required argument entry is not set");
		}
		target.mEntry = (IGeneralEntry) args.getParcelable("entry");
		if (!args.containsKey("navId")) {
			throw new IllegalStateException("required argument navId is not set");
		}
		target.mNavId = args.getString("navId");
	}

	public CurrentDetailsFragment build() {
		CurrentDetailsFragment fragment = new CurrentDetailsFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}
}
