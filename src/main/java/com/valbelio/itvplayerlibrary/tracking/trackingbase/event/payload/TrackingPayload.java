/*
 * Common type for tracking payloads, each naming the TrackingEventType it belongs to.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;

public interface TrackingPayload {

  TrackingEventType getTrackingEventType();

}
