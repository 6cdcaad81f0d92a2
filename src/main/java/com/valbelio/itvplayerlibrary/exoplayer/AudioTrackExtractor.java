/*
 * Builds the list of audio tracks the player currently offers. extract() replaces the shared list
 * field, then walks every renderer in the selector's current mapped track info. For each renderer
 * whose type is audio, it adds one AudioTrack per non-empty track group, using the group's first
 * format and typed by that format's language. The private helpers only append to the list field,
 * so they depend on extract() having reset it first.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.player.AudioTrackType;
import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArray;
import com.valbelio.itvplayerlibrary.exoplayer.trackselection.DefaultTrackSelector;
import com.valbelio.itvplayerlibrary.exoplayer.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

class AudioTrackExtractor {

  @NonNull private final DefaultTrackSelector defaultTrackSelector;
  @NonNull private final SimpleExoPlayerWrapper simpleExoPlayerWrapper;
  @NonNull private List<AudioTrack> audioTracks = new ArrayList<>();

  AudioTrackExtractor(
      @NonNull DefaultTrackSelector defaultTrackSelector,
      @NonNull SimpleExoPlayerWrapper simpleExoPlayerWrapper) {
    this.defaultTrackSelector = defaultTrackSelector;
    this.simpleExoPlayerWrapper = simpleExoPlayerWrapper;
  }

  /**
   * Returns an empty list when the selector has no mapped track info; otherwise tracks appear in
   * renderer order, then group order.
   */
  List<AudioTrack> extract() {
    // A new list on each call keeps a list returned earlier from changing when tracks are
    // extracted again.
    audioTracks = new ArrayList<>();
    extractAudioTracks();
    return audioTracks;
  }

  private void extractAudioTracks() {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = defaultTrackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      // The renderer index is stored in each track so a later selection can address the same
      // renderer.
      for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getLength(); rendererIndex++) {
        TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex);
        // Renderer type 1 is audio
        if (simpleExoPlayerWrapper.getRendererType(rendererIndex) == 1) {
          extractAudioTracksOfTrackGroups(trackGroupArray, rendererIndex);
        }
      }
    }
  }

  private void extractAudioTracksOfTrackGroups(TrackGroupArray trackGroup, int rendererIndex) {
    for (int trackGroupIndex = 0; trackGroupIndex < trackGroup.getLength(); trackGroupIndex++) {
      extractAudioTrackOfTrackGroup(trackGroup.get(trackGroupIndex), trackGroupIndex, rendererIndex);
    }
  }

  private void extractAudioTrackOfTrackGroup(
      TrackGroup trackGroup, int trackGroupIndex, int rendererIndex) {
    // Empty groups add nothing, so the stored group indices can have gaps, e.g. groups 0 and 2
    // listed when group 1 is empty.
    if (trackGroup.length != 0) {
      // Only the first track of each group is used.
      int trackIndex = 0;
      Format format = trackGroup.getFormat(trackIndex);
      AudioTrack audioTrack =
          new AudioTrack(getType(format.language), rendererIndex, trackGroupIndex, trackIndex);
      audioTracks.add(audioTrack);
    }
  }

  /**
   * Matching is exact and case-sensitive: "en" gives ENGLISH, "desc" gives AUDIO_DESCRIBED, while
   * null, "fr" or "EN" all give UNKNOWN.
   */
  private AudioTrackType getType(String language) {
    if (language == null) {
      // No info.
      return AudioTrackType.UNKNOWN;
    } else if (language.equals("en")) {
      // English tracks are treated as not audio described.
      return AudioTrackType.ENGLISH;
    } else if (language.equals("desc")) {
      // Language code used for audio described tracks.
      return AudioTrackType.AUDIO_DESCRIBED;
    } else {
      // No rule specified for determining this language type.
      return AudioTrackType.UNKNOWN;
    }
  }
}
