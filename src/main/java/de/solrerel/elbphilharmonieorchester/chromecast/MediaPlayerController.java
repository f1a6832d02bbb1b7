/*
 * Read-only playback queries that the cast player manager answers.
 */
package de.solrerel.elbphilharmonieorchester.chromecast;

/**
 * Player commands
 */

public interface MediaPlayerController {
  long getSeekPosition();

  int getPlayBackState();

  boolean isPlaying();
}
