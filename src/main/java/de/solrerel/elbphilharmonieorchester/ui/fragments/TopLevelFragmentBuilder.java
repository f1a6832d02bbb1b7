/*
 * Builds TopLevelFragment instances with the navigation id stored under "navId" in their argument
 * Bundle. injectArguments copies it back into mNavId and throws IllegalStateException when the
 * Bundle or the key is missing. Every build call attaches the same Bundle object this builder
 * holds.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class TopLevelFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TopLevelFragmentBuilder(String navId) {
    mArguments.putString("navId", navId);
  }

  public static final void injectArguments(TopLevelFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public TopLevelFragment build() {
    TopLevelFragment fragment = new TopLevelFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
