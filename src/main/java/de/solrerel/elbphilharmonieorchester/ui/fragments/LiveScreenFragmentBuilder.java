/*
 * Puts a nav id into the argument Bundle of a new LiveScreenFragment and later writes it back into
 * the fragment's mNavId field.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class LiveScreenFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public LiveScreenFragmentBuilder(java.lang.String navId) {
    mArguments.putString("navId", navId);
  }

  public static LiveScreenFragment newLiveScreenFragment(java.lang.String navId) {
    return new LiveScreenFragmentBuilder(navId).build();
  }

  /**
   * Throws IllegalStateException when no arguments are set or the "navId" key is absent. A key
   * that holds null still passes the containsKey check.
   */
  public static final void injectArguments(LiveScreenFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public LiveScreenFragment build() {
    LiveScreenFragment fragment = new LiveScreenFragment();
    // On each build call, this builder's single Bundle becomes the fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
