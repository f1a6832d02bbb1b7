/*
 * Stores a nav id in the argument Bundle of a new SearchFragment and writes it back into the
 * fragment's mNavId on injection.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class SearchFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public SearchFragmentBuilder(java.lang.String navId) {
    mArguments.putString("navId", navId);
  }

  public static SearchFragment newSearchFragment(java.lang.String navId) {
    return new SearchFragmentBuilder(navId).build();
  }

  /**
   * Throws IllegalStateException when arguments or the "navId" key are missing. A key holding null
   * still passes.
   */
  public static final void injectArguments(SearchFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public SearchFragment build() {
    SearchFragment fragment = new SearchFragment();
    // Every build call passes the builder's single Bundle to the new fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
