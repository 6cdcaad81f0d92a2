/*
 * Holds an ExoPlayer MappingTrackSelector and nests the two adapters that carry ExoPlayer
 * track-selection objects across the library's interfaces. DefaultTrackSelectorWrapper creates
 * MappedTrackInfoWrapper when mapping info is read; MappingSelectionOverrideFactory creates
 * SelectionOverrideWrapper, which DefaultTrackSelectorWrapper later unwraps. Nothing is cached.
 */
package com.valbelio.itvplayerlibrary.exoplayer.trackselection;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArray;
import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArrayWrapper;

public class MappingTrackSelectorWrapper implements MappingTrackSelector {

    @NonNull
    private final com.google.android.exoplayer2.trackselection.MappingTrackSelector mappingMappingTrackSelector;

    public MappingTrackSelectorWrapper(@NonNull com.google.android.exoplayer2.trackselection
            .MappingTrackSelector mappingTrackSelector) {
        this.mappingMappingTrackSelector = mappingTrackSelector;
    }

    static class MappedTrackInfoWrapper implements MappedTrackInfo{

        @NonNull
        private final com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo info;

        MappedTrackInfoWrapper(@NonNull com.google.android.exoplayer2.trackselection
                .MappingTrackSelector.MappedTrackInfo info){
            this.info = info;
        }


        @Override
        public TrackGroupArray getTrackGroups(int rendererIndex) {
            // Wraps anew on each call; the result can go straight to setSelectionOverride, which
            // casts it back to TrackGroupArrayWrapper.
            return new TrackGroupArrayWrapper(info.getTrackGroups(rendererIndex));
        }

        @Override
        public int getLength() {
            // The renderer count of the mapping; valid rendererIndex values for getTrackGroups run
            // from 0 to this minus one.
            return info.length;
        }
    }

    public static class SelectionOverrideWrapper implements SelectionOverride{

       @NonNull
        private final com.google.android.exoplayer2.trackselection.MappingTrackSelector.SelectionOverride selectionOverride;

        /**
         * Package-private, so only code in this package, such as MappingSelectionOverrideFactory,
         * can create one.
         */
        SelectionOverrideWrapper(@NonNull com.google.android.exoplayer2.trackselection.MappingTrackSelector.SelectionOverride selectionOverride){
            this.selectionOverride = selectionOverride;
        }

        @NonNull
        public com.google.android.exoplayer2.trackselection.MappingTrackSelector.SelectionOverride getSelectionOverride(){
            return this.selectionOverride;
        }
    }


}
