/*
 * Creates ImprintFragment instances with a nav id in their arguments Bundle and copies that id
 * back into the fragment's mNavId.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class ImprintFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ImprintFragmentBuilder(String navId) {
    mArguments.putString("navId", navId);
  }

  public static ImprintFragment newImprintFragment(String navId) {
    return new ImprintFragmentBuilder(navId).build();
  }

  /**
   * Throws when there is no Bundle or no navId key. A navId stored as null passes and yields a
   * null mNavId.
   */
  public static final void injectArguments(ImprintFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public ImprintFragment build() {
    ImprintFragment fragment = new ImprintFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
