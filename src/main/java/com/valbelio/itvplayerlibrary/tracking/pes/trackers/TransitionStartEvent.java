/*
 * A tracking event of type TRANSITION_START that carries a payload and the production and instance
 * ids. PesTrackerImpl sends one, built by the factory, for each detected transition start.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class TransitionStartEvent extends TrackingEvent {

    public TransitionStartEvent(TrackingPayload payload, String productionId, String instanceId) {
        super(TrackingEventType.TRANSITION_START, payload, productionId, instanceId);
    }

}
