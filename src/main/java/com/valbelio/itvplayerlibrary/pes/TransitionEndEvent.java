/*
 * Tracking event for the end of a media-type transition; it tags the given payload and ids with
 * TRANSITION_END and leaves the rest to TrackingEvent.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class TransitionEndEvent extends TrackingEvent {

    TransitionEndEvent(TrackingPayload trackingPayload, String productionId, String instanceId) {
        super(TrackingEventType.TRANSITION_END, trackingPayload, productionId, instanceId);
    }

}
