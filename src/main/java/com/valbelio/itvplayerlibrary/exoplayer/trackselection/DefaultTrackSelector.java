/*
 * Exposes the two track-selector operations the library needs: reading the current
 * renderer-to-track mapping, which may be null, and forcing a selection for one renderer.
 */
package com.valbelio.itvplayerlibrary.exoplayer.trackselection;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArray;

public interface DefaultTrackSelector {
    @Nullable MappingTrackSelector.MappedTrackInfo getCurrentMappedTrackInfo();
    void setSelectionOverride(int rendererIndex, TrackGroupArray trackGroups, MappingTrackSelector
            .SelectionOverride override);
}
