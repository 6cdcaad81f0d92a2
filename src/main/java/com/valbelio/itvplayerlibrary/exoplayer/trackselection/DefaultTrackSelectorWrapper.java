/*
 * Adapts an ExoPlayer DefaultTrackSelector to the library's interface. Reads wrap ExoPlayer's
 * mapped track info in a MappedTrackInfoWrapper, and writes unwrap the library's track groups and
 * override back to ExoPlayer objects. The unwrapping casts, so arguments must be the wrapper types
 * from this package.
 */
package com.valbelio.itvplayerlibrary.exoplayer.trackselection;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArray;
import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArrayWrapper;

public class DefaultTrackSelectorWrapper implements DefaultTrackSelector {

    @NonNull
    private final com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector;

    public DefaultTrackSelectorWrapper(@NonNull com.google.android.exoplayer2.trackselection
            .DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public @Nullable MappingTrackSelector.MappedTrackInfo getCurrentMappedTrackInfo() {
        // A null mapping stays null; otherwise each call builds a new wrapper, and the wrapper
        // defines no equals, so two calls give distinct objects.
        return trackSelector.getCurrentMappedTrackInfo() == null ? null : new MappingTrackSelectorWrapper.MappedTrackInfoWrapper(trackSelector.getCurrentMappedTrackInfo());
    }


    @Override
    public void setSelectionOverride(int rendererIndex, TrackGroupArray trackGroups,
                                     MappingTrackSelector.SelectionOverride override) {

        // Any other TrackGroupArray implementation throws ClassCastException here; null passes the
        // cast and fails on getTrackGroupArray below.
        TrackGroupArrayWrapper trackGroupArrayWrapper
                = (TrackGroupArrayWrapper) trackGroups;

        // Overrides from MappingSelectionOverrideFactory are always SelectionOverrideWrapper, so
        // they pass this cast.
        MappingTrackSelectorWrapper.SelectionOverrideWrapper selectionOverrideWrapper
                = (MappingTrackSelectorWrapper.SelectionOverrideWrapper) override;

            trackSelector.setSelectionOverride(rendererIndex, trackGroupArrayWrapper.getTrackGroupArray(), selectionOverrideWrapper
                    .getSelectionOverride());
    }
}
