/*
 * Abstracts a list of ExoPlayer track groups as a length plus indexed access.
 */
package com.valbelio.itvplayerlibrary.exoplayer.source;

import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackGroupArray {

    int getLength();

    TrackGroup get(int index);
}
