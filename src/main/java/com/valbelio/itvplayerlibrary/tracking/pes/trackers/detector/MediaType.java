package com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector;

/** Type of media that can be played by the player. */
public enum MediaType {
  STING("sting"),
  AD("ad"),
  MAIN("programme"),
  SKIPAD("skipad");

  private final String tag;

  MediaType(String tag) {
    this.tag = tag;
  }

  /**
   * Yields the tag, so MAIN prints as "programme", not "MAIN".
   */
  @Override
  public String toString() {
    return tag;
  }
}
