package com.valbelio.itvplayerlibrary.shared.player.internal;

import java.util.List;

/**
 * This component implements a push pattern between a player and a party which shares data.
 * The player for example may need to share it's duration if it's only available temporarily.
 *
 * The EventBroker needs to be used with caution if there is another means by which events can be
 * picked up.  At the moment, it should only share data which isn't available through other methods.
 *
 */
public interface InternalPlayerEventBroker {

    void notifyDuration(long duration);

    void notifyEvent(InternalPlayerEvent event);

    /**
     * The pull side of the broker: reads back events pushed through notifyEvent.
     */
    List<InternalPlayerEvent> getEvents();

}
