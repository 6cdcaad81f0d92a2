/*
 * A tracking event tagged TRANSITION_START. It passes its payload and the production and instance
 * ids straight to the TrackingEvent constructor.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class TransitionStartEvent extends TrackingEvent {

    public TransitionStartEvent(TrackingPayload transitionStartPayload, String productionId, String instanceId) {
        super(TrackingEventType.TRANSITION_START, transitionStartPayload, productionId, instanceId);

    }


}
