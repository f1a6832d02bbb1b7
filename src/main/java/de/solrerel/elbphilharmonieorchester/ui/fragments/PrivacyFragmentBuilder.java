/*
 * Puts a nav id into the argument Bundle of a new PrivacyFragment and copies it back into the
 * fragment's mNavId on injection.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class PrivacyFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public PrivacyFragmentBuilder(java.lang.String navId) {
    mArguments.putString("navId", navId);
  }

  public static PrivacyFragment newPrivacyFragment(java.lang.String navId) {
    return new PrivacyFragmentBuilder(navId).build();
  }

  /**
   * Throws IllegalStateException for missing arguments or a missing "navId" key. A key holding
   * null passes the check.
   */
  public static final void injectArguments(PrivacyFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public PrivacyFragment build() {
    PrivacyFragment fragment = new PrivacyFragment();
    // Each build call hands the builder's single Bundle to the new fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
