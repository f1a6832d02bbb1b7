package de.solrerel.elbphilharmonieorchester.logic.data;

/**
 * Duration, file name and type ("audio" or "video") of a playable top media entry.
 */
public class AudioVideoData {

  /**
   * Kept as the raw string and not parsed here.
   */
  private String duration;

  private String filename;

  /**
   * The value is not checked against "audio" or "video" here.
   */
  private String type;

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
