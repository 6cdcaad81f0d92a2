/*
 * The viewing states of a break; ContentBreakWrapper starts each break at Unwatched.
 */
package com.valbelio.itvplayerlibrary.content.playlist.contentbreak;

@Deprecated
public enum ContentBreakState {
    Unwatched,
    Playing,
    Watched
}
