/*
 * Creates HelpFragment instances with a nav id in their arguments Bundle and copies that id back
 * into the fragment.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class HelpFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HelpFragmentBuilder(String navId) {
    mArguments.putString("navId", navId);
  }

  public static HelpFragment newHelpFragment(String navId) {
    return new HelpFragmentBuilder(navId).build();
  }

  /**
   * Throws when there is no Bundle or no navId key. A key stored with a null value still passes
   * and gives a null mNavId.
   */
  public static final void injectArguments(HelpFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public HelpFragment build() {
    HelpFragment fragment = new HelpFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
