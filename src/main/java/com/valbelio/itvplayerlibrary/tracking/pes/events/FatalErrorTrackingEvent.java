/*
 * Represents a fatal playback error as a FATAL_ERROR tracking event, holding the usual payload and
 * ids plus a PlayerErrorType that callers read back through getType.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class FatalErrorTrackingEvent extends TrackingEvent {

    /**
     * The error category is held on the event itself, beside the payload rather than inside it, so
     * readers must call getType to get it.
     */
    private final PlayerErrorType type;

    public FatalErrorTrackingEvent(TrackingPayload payLoad, String productionId, String instanceId, PlayerErrorType type) {
        super(TrackingEventType.FATAL_ERROR, payLoad, productionId, instanceId);
        this.type = type;
    }

    public PlayerErrorType getType() {
        return type;
    }
}
