package com.valbelio.itvplayerlibrary.tracking.trackingbase.event;

/**
 * This event is emitted when it has been confirmed that the playlist is available.
 */
public class PlaylistAvailableEvent {
}
