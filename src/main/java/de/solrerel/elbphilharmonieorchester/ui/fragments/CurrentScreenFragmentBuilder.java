/*
 * Creates CurrentScreenFragment instances whose arguments Bundle carries a nav id and a selected
 * entry, and copies those arguments back into the fragment's fields. Either build or
 * newCurrentScreenFragment must set the arguments before injectArguments runs, because
 * injectArguments throws when there is no Bundle.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;

public final class CurrentScreenFragmentBuilder {
  /**
   * Holds the arguments for one screen. build passes this Bundle to each fragment it creates.
   */
  private final Bundle mArguments = new Bundle();

  public CurrentScreenFragmentBuilder(String navId, IGeneralEntry selectedEntry) {
    mArguments.putString("navId", navId);
    mArguments.putParcelable("selectedEntry", selectedEntry);
  }

  public static CurrentScreenFragment newCurrentScreenFragment(String navId,
      IGeneralEntry selectedEntry) {
    return new CurrentScreenFragmentBuilder(navId, selectedEntry).build();
  }

  /**
   * Checks selectedEntry before navId, so a Bundle missing both reports selectedEntry. containsKey
   * is true for a key stored with a null value, so a null navId passes the check and lands in
   * mNavId. indexGroup is optional and no method here writes it, so mIndexGroup keeps its old
   * value unless other code adds that key.
   */
  public static final void injectArguments(CurrentScreenFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("selectedEntry")) {
      throw new IllegalStateException("required argument selectedEntry is not set");
    }
    fragment.mSelectedEntry = args.getParcelable("selectedEntry");
    if (!args.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    fragment.mNavId = args.getString("navId");
    if (args.containsKey("indexGroup")) {
      fragment.mIndexGroup = (GeneralIndexGroup) args.getParcelable("indexGroup");
    }
  }

  public CurrentScreenFragment build() {
    CurrentScreenFragment fragment = new CurrentScreenFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

}
