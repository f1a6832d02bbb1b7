/*
 * Pairs a details entry with a stream type string, and answers whether that type marks a video or
 * an audio live stream by delegating to TypeUtil.
 */
package de.solrerel.elbphilharmonieorchester.logic.data;

import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.util.types.TypeUtil;

public class LiveStreamData {

  public void setStreamEntry(IDetailsEntry streamEntry) {
    this.streamEntry = streamEntry;
  }

  private IDetailsEntry streamEntry;

  private String type;

  public LiveStreamData(IDetailsEntry pStreamEntry, String pType){
    setStreamEntry(pStreamEntry);
    setType(pType);
  }

  public IDetailsEntry getStreamEntry() {
    return streamEntry;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Both checks read only the type string, not the entry, so they follow the latest setType.
   */
  public boolean isVideoLiveStream(){
    return TypeUtil.isVideoLiveStreamType(type);
  }

  public boolean isAudioLiveStream(){
    return TypeUtil.isAudioLiveStreamType(type);
  }
}
