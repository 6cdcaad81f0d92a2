/*
 * Signals that player start-up has finished as a STARTUP_COMPLETE tracking event, passing payload
 * and identifiers through to TrackingEvent without adding fields.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class StartUpCompleteEvent extends TrackingEvent {
    public StartUpCompleteEvent(TrackingPayload payload,
                                String productionId,
                                String instanceId) {
        super(TrackingEventType.STARTUP_COMPLETE, payload, productionId, instanceId);
    }

}
