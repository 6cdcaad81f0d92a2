/*
 * Library-side shapes for ExoPlayer's mapped track info and selection overrides, implemented by
 * MappingTrackSelectorWrapper's nested classes.
 */
package com.valbelio.itvplayerlibrary.exoplayer.trackselection;

import com.valbelio.itvplayerlibrary.exoplayer.source.TrackGroupArray;

public interface MappingTrackSelector {
    interface MappedTrackInfo{
        TrackGroupArray getTrackGroups(int rendererIndex);
        int getLength();
    }

    interface SelectionOverride{

    }

}
