/*
 * Reports a fatal player failure as a FATAL_ERROR tracking event, carrying the player error
 * category alongside the shared payload and identifiers.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

import lombok.Getter;

public class FatalErrorTrackingEvent extends TrackingEvent {

    /**
     * Error category supplied by the caller and stored as given, so it can be null if the caller
     * passes null.
     */
    @Getter private final PlayerErrorType type;

    public FatalErrorTrackingEvent(TrackingPayload payload,
                                    String productionId,
                                    String instanceId, PlayerErrorType type) {
        super(TrackingEventType.FATAL_ERROR, payload, productionId, instanceId);
        this.type = type;
    }

}
