/*
 * Stages of PlayListController: created, playlist loaded, watched-break flags set.
 */
package com.valbelio.itvplayerlibrary.content.playlist;

public enum PlayListControllerState {
    New,
    HasPlaylist,
    HasWatchedBreaks
}
