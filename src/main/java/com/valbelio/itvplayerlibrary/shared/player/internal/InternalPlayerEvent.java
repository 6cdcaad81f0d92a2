package com.valbelio.itvplayerlibrary.shared.player.internal;

/**
 *  These events are used to express the state of the player, without trying to explicity transition
 *  it to a state.  This is different to {@link com.valbelio.itvplayerlibrary.shared.player.PlayerEvent}s
 */
public interface InternalPlayerEvent {

    /**
     * Position of the playhead at the time the event was raised.
     */
    long getPlayheadPosition();

}
