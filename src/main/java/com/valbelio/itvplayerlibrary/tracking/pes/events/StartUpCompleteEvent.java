/*
 * Represents a STARTUP_COMPLETE tracking event, holding the caller's payload, production id and
 * instance id without adding fields of its own.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class StartUpCompleteEvent extends TrackingEvent {

    public StartUpCompleteEvent(TrackingPayload payLoad, String productionId, String instanceId) {
        super(TrackingEventType.STARTUP_COMPLETE, payLoad, productionId, instanceId);
    }
}
