/*
 * Builds overrides in the library's SelectionOverride form, each wrapping an ExoPlayer override
 * fixed to one track of one group, as DefaultTrackSelectorWrapper expects.
 */
package com.valbelio.itvplayerlibrary.exoplayer.trackselection;

import android.support.annotation.NonNull;

import com.google.android.exoplayer2.trackselection.FixedTrackSelection;

public class MappingSelectionOverrideFactory {
    public MappingTrackSelector.SelectionOverride create(int groupIndex, int tracks) {
        return new MappingTrackSelectorWrapper.SelectionOverrideWrapper(createOverride(groupIndex, tracks));
    }

    @NonNull
    private com.google.android.exoplayer2.trackselection.MappingTrackSelector.SelectionOverride createOverride(int groupIndex, int tracks) {
        return new com.google.android.exoplayer2.trackselection.MappingTrackSelector.SelectionOverride(new FixedTrackSelection.Factory() , groupIndex, tracks);
    }
}
