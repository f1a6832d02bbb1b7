/*
 * Creates AudioVideoDetailsFragment instances with their arguments and reads those arguments back
 * into the fragment's fields. The keys written by the constructor must match the keys
 * injectArguments expects.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;

public final class AudioVideoDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  @SuppressWarnings("all")
  public AudioVideoDetailsFragmentBuilder(@androidx.annotation.NonNull de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry entry, String navId, String youTubeLink) {
    // The entry is stored as a Parcelable, so it survives the fragment being recreated.
    mArguments.putParcelable("entry", entry);
    mArguments.putString("navId", navId);
    mArguments.putString("youTubeLink", youTubeLink);
  }

  @SuppressWarnings("all")
  public static AudioVideoDetailsFragment newAudioVideoDetailsFragment(@androidx.annotation.NonNull de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry entry, String navId, String youTubeLink) {
    // One-call form of constructing the builder and calling build.
    return new AudioVideoDetailsFragmentBuilder(entry, navId, youTubeLink).build();
  }

  @SuppressWarnings("all")
  public static final void injectArguments(AudioVideoDetailsFragment target) {
    // Throws IllegalStateException when there are no arguments or when any of the three keys is
    // absent; a key that is present with a null value passes. Fields are assigned as each key is
    // checked, so a later failure leaves the earlier fields set.
    Bundle extras = target.getArguments();
    if (extras == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!extras.containsKey("entry")) {
      throw new IllegalStateException("required argument entry is not set");
    }
    target.mEntry = (de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry) extras.getParcelable("entry");
    if (!extras.containsKey("navId")) {
      throw new IllegalStateException("required argument navId is not set");
    }
    target.mNavId = extras.getString("navId");
    if (!extras.containsKey("youTubeLink")) {
      throw new IllegalStateException("required argument youTubeLink is not set");
    }
    target.mYouTubeLink = extras.getString("youTubeLink");
  }

  @SuppressWarnings("all")
  public de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragment build() {
    de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragment fragment = new de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragment();
    // The fragment keeps this bundle as its arguments; nothing here copies it.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
