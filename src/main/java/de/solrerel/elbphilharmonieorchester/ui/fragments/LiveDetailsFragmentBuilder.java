/*
 * Packs a live entry and a nav id into a Bundle for a new LiveDetailsFragment, and later reads
 * them back into that fragment's fields, failing fast when either one is missing.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class LiveDetailsFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public LiveDetailsFragmentBuilder(de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry dateEntry, java.lang.String navId) {
    mArguments.putParcelable("dateEntry", dateEntry);
    mArguments.putString("navId", navId);
  }

  public static LiveDetailsFragment newLiveDetailsFragment(de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry dateEntry, java.lang.String navId) {
    return new LiveDetailsFragmentBuilder(dateEntry, navId).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks a key. The check uses
   * containsKey, so a key stored with a null value passes. mDateEntry is assigned before navId is
   * checked.
   */
  public static final void injectArguments(LiveDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("dateEntry")) {
      throw new IllegalStateException("required argument dateEntry is not set");
    }
    fragment.mDateEntry = args.getParcelable("dateEntry");
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public LiveDetailsFragment build() {
    LiveDetailsFragment fragment = new LiveDetailsFragment();
    // Every call to build hands this builder's single Bundle to the new fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
