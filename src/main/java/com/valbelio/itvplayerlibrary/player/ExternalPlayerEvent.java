/*
 * Names the player events (ready, play/pause, advert and break progress, completion, buffering,
 * seeking, errors and cleanup) as enum constants that carry no data.
 */
package com.valbelio.itvplayerlibrary.player;

public enum ExternalPlayerEvent {

    Prepared,
    Playing,
    Paused,
    AdDisplayDataReady,
    AdEnded,
    BreakStarted,
    BreakEnded,
    BreakCompleted,
    Completed,
    BufferingStarted,
    BufferingStopped,
    Seeking,
    SeekComplete,
    Error,
    FatalError,
    PlayerCleanupStarted,
    PlayerCleanupComplete

}
