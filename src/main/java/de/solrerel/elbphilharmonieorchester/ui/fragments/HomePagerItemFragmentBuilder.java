/*
 * Creates HomePagerItemFragment instances with a nav id and a teaser entry in their arguments
 * Bundle, and copies both back into the fragment's fields.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;

public final class HomePagerItemFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HomePagerItemFragmentBuilder(String navId, IGeneralEntry teaser) {
    mArguments.putString("navId", navId);
    mArguments.putParcelable("teaser", teaser);
  }

  public static HomePagerItemFragment newHomePagerItemFragment(String navId, IGeneralEntry teaser) {
    return new HomePagerItemFragmentBuilder(navId, teaser).build();
  }

  /**
   * Checks teaser before navId and sets mTeaser before looking at navId. A Bundle with a teaser
   * but no navId therefore leaves mTeaser set and then throws. containsKey is true for keys stored
   * with null, so a null teaser passes the check.
   */
  public static final void injectArguments(HomePagerItemFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("teaser")) {
      throw new IllegalStateException("required argument teaser is not set");
    }
    fragment.mTeaser = args.getParcelable("teaser");
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public HomePagerItemFragment build() {
    HomePagerItemFragment fragment = new HomePagerItemFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
