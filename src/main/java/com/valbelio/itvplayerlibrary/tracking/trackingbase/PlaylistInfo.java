/*
 * A single query for whether a playlist is present.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase;

public interface PlaylistInfo {

    boolean hasPlaylist();
}
