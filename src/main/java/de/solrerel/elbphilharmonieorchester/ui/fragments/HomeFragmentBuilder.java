/*
 * Creates HomeFragment instances with a nav id in their arguments Bundle and copies that id back
 * into the fragment's mNavId.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class HomeFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HomeFragmentBuilder(String navId) {
    mArguments.putString("navId", navId);
  }

  public static HomeFragment newHomeFragment(String navId) {
    return new HomeFragmentBuilder(navId).build();
  }

  /**
   * Throws when the Bundle or its navId key is missing. A null value under that key still passes.
   */
  public static final void injectArguments(HomeFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public HomeFragment build() {
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
