/*
 * Creates HotButtonScreenFragment instances with an entry and a nav id in their arguments Bundle,
 * and copies both back into the fragment's fields.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;

public final class HotButtonScreenFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * The parameter order is entry first, then navId, which is the reverse of the other builders.
   */
  public HotButtonScreenFragmentBuilder(IGeneralEntry entry, String navId) {
    mArguments.putParcelable("entry", entry);
    mArguments.putString("navId", navId);
  }

  public static HotButtonScreenFragment newHotButtonScreenFragment(IGeneralEntry entry,
      String navId) {
    return new HotButtonScreenFragmentBuilder(entry, navId).build();
  }

  /**
   * Checks entry before navId. A Bundle with an entry but no navId sets mEntry and then throws.
   * Keys stored with a null value pass both checks.
   */
  public static final void injectArguments(HotButtonScreenFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("entry")) {
      throw new IllegalStateException("required argument entry is not set");
    }
    fragment.mEntry = args.getParcelable("entry");
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public HotButtonScreenFragment build() {
    HotButtonScreenFragment fragment = new HotButtonScreenFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
