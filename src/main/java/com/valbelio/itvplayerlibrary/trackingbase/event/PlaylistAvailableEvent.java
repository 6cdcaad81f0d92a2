package com.valbelio.itvplayerlibrary.trackingbase.event;

/**
 * <p/>
 * Event to be posted on the app's {@link com.valbelio.itvplayerlibrary.trackingbase.EventBus}
 * when an ITV playlist has been successfully fetched.
 */
public class PlaylistAvailableEvent {
}
