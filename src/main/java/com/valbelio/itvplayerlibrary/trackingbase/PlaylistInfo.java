/*
 * Exposes only whether a playlist is present.
 */
package com.valbelio.itvplayerlibrary.trackingbase;

public interface PlaylistInfo {

    boolean hasPlaylist();
}
