/*
 * Tracking event for the end of a media type transition. It only fixes the type as TRANSITION_END,
 * and its package-private constructor limits creation to this package.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

/**
 * <p/>
 * Tracking event representing the end of a media type transition.
 */
public class TransitionEndEvent extends TrackingEvent {

    TransitionEndEvent(TrackingPayload payload, String productionId, String instanceId) {
        super(TrackingEventType.TRANSITION_END, payload, productionId, instanceId);
    }

}
