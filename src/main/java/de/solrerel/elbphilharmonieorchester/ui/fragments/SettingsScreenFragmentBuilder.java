/*
 * Builds SettingsScreenFragment instances whose argument Bundle carries the navigation id under
 * the key "navId". injectArguments reads that value back into the fragment's mNavId field, so both
 * sides must use the same key.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class SettingsScreenFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SettingsScreenFragmentBuilder(String navId) {
    mArguments.putString("navId", navId);
  }

  public static SettingsScreenFragment newSettingsScreenFragment(String navId) {
    return new SettingsScreenFragmentBuilder(navId).build();
  }

  public static final void injectArguments(SettingsScreenFragment fragment) {
    Bundle args = fragment.getArguments();
    // Missing arguments or a missing key fail fast with IllegalStateException. A null navId still
    // passes, because putString stores the key even for a null value.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public SettingsScreenFragment build() {
    SettingsScreenFragment fragment = new SettingsScreenFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
