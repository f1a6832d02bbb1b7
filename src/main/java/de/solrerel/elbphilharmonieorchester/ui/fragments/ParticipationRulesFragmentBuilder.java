/*
 * Stores a nav id in the argument Bundle of a new ParticipationRulesFragment and, on injection,
 * copies it into the fragment's mNavId.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

public final class ParticipationRulesFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public ParticipationRulesFragmentBuilder(java.lang.String navId) {
    mArguments.putString("navId", navId);
  }

  public static ParticipationRulesFragment newParticipationRulesFragment(java.lang.String navId) {
    return new ParticipationRulesFragmentBuilder(navId).build();
  }

  /**
   * Throws IllegalStateException when there are no arguments or no "navId" key. A key stored with
   * null passes the check and sets mNavId to null.
   */
  public static final void injectArguments(ParticipationRulesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
  }

  public ParticipationRulesFragment build() {
    ParticipationRulesFragment fragment = new ParticipationRulesFragment();
    // Each build call gives the new fragment the builder's one Bundle.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
