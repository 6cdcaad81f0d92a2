/*
 * Adapts an ExoPlayer TrackGroupArray to the library's TrackGroupArray interface by holding it and
 * forwarding length and indexed lookup to it. getTrackGroupArray hands back the held instance,
 * which is how DefaultTrackSelectorWrapper unwraps it before calling ExoPlayer.
 */
package com.valbelio.itvplayerlibrary.exoplayer.source;

import android.support.annotation.NonNull;

import com.google.android.exoplayer2.source.TrackGroup;

public class TrackGroupArrayWrapper implements TrackGroupArray{

    @NonNull
    private final com.google.android.exoplayer2.source.TrackGroupArray trackGroupArray;

    public TrackGroupArrayWrapper(@NonNull com.google.android.exoplayer2.source.TrackGroupArray
            trackGroupArray) {
        this.trackGroupArray = trackGroupArray;
    }

    @NonNull
    public com.google.android.exoplayer2.source.TrackGroupArray getTrackGroupArray(){
        return this.trackGroupArray;
    }

    @Override
    public int getLength() {
        return trackGroupArray.length;
    }

    @Override
    public TrackGroup get(int index) {
        return trackGroupArray.get(index);
    }
}
