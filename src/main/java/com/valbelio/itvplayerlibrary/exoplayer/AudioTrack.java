/*
 * Holds one audio track the player can offer: its type plus the renderer, track-group and track
 * indices that locate it in the mapped track info, all fixed at construction.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import com.valbelio.itvplayer.usecases.player.AudioTrackType;

/** Representation of an available audio track */
public class AudioTrack {

  private final AudioTrackType type;
  private final int rendererIndex;
  private final int trackGroupIndex;
  private final int trackIndex;

  /**
   * Package-private, so only code in this package, such as AudioTrackExtractor, creates tracks.
   */
  AudioTrack(AudioTrackType type, int rendererIndex, int trackGroupIndex, int trackIndex) {
    this.type = type;
    this.rendererIndex = rendererIndex;
    this.trackGroupIndex = trackGroupIndex;
    this.trackIndex = trackIndex;
  }

  public AudioTrackType getType() {
    return type;
  }

  public int getRendererIndex() {
    return rendererIndex;
  }

  public int getTrackGroupIndex() {
    return trackGroupIndex;
  }

  public int getTrackIndex() {
    return trackIndex;
  }
}
