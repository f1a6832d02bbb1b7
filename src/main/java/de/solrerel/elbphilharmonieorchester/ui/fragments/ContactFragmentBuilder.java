/*
 * Stores the navigation id under "navId" on a new ContactFragment. injectArguments copies it back
 * into mNavId and throws IllegalStateException when the arguments or the key are missing.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class ContactFragmentBuilder {
	private final Bundle mArguments = new Bundle();

	public ContactFragmentBuilder(String param) {
		mArguments.putString("navId", param);
	}

	public static ContactFragment newContactFragment(String param) {
		return new ContactFragmentBuilder(param).build();
	}

	public static final void injectArguments(ContactFragment target) {
		Bundle args = target.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}
		if (!args.containsKey("navId")) {
			throw new IllegalStateException("required argument navId is not set");
		}
		target.mNavId = args.getString("navId");
	}

	public ContactFragment build() {
		ContactFragment fragment = new ContactFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}
}
