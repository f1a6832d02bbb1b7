/*
 * Creates AudioVideoScreenFragment instances with a nav id and a starting selected entry, and
 * reads both back into the fragment. The keys written by the constructor must match those checked
 * in injectArguments.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;

public final class AudioVideoScreenFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  @SuppressWarnings("all")
  public AudioVideoScreenFragmentBuilder(String navId, @androidx.annotation.NonNull de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry selectedEntry) {
    mArguments.putString("navId", navId);
    // The entry is stored as a Parcelable under "selectedEntry".
    mArguments.putParcelable("selectedEntry", selectedEntry);
  }

  @SuppressWarnings("all")
  public static AudioVideoScreenFragment newAudioVideoScreenFragment(String navId, @androidx.annotation.NonNull de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry selectedEntry) {
    return new AudioVideoScreenFragmentBuilder(navId, selectedEntry).build();
  }

  @SuppressWarnings("all")
  public static final void injectArguments(AudioVideoScreenFragment target) {
    // Throws IllegalStateException when the arguments are missing or either key is absent. The
    // entry is checked and assigned before the nav id, so a missing nav id leaves the entry
    // already set.
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!extras.containsKey("selectedEntry")) {
      throw new IllegalStateException("required argument selectedEntry is not set");
    }
    target.mSelectedEntry = (de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry) extras.getParcelable("selectedEntry");
    if (!extras.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    target.mNavId = extras.getString("navId");
  }

  @SuppressWarnings("all")
  public de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragment build() {
    de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragment fragment = new de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragment();
    // The fragment keeps this bundle as its arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
