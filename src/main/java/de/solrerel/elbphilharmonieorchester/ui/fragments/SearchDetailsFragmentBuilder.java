/*
 * Packs a search entry and a nav id into a Bundle for a new SearchDetailsFragment, and later reads
 * them back into its fields, throwing when either key is missing.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;

public final class SearchDetailsFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public SearchDetailsFragmentBuilder(ISearchEntry entry, java.lang.String navId) {
    mArguments.putParcelable("entry", entry);
    mArguments.putString("navId", navId);
  }

  public static SearchDetailsFragment newSearchDetailsFragment(ISearchEntry entry,
      java.lang.String navId) {
    return new SearchDetailsFragmentBuilder(entry, navId).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks a key. Checks use
   * containsKey, so null values pass. mEntry is assigned before navId is checked.
   */
  public static final void injectArguments(SearchDetailsFragment fragment) {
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

  public SearchDetailsFragment build() {
    SearchDetailsFragment fragment = new SearchDetailsFragment();
    // Every build call hands this builder's one Bundle to the new fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
