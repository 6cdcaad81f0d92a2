/*
 * Signals that the playlist has loaded as a PLAYLIST_LOADED tracking event, with the payload
 * annotated non-null; PlaylistLoadedPayload in this library reports the same event type.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

public class PlaylistLoadedTrackingEvent extends TrackingEvent {

    public PlaylistLoadedTrackingEvent(@NonNull TrackingPayload payload,
                                       String productionId,
                                       String instanceId) {
        super(TrackingEventType.PLAYLIST_LOADED, payload, productionId, instanceId);
    }
}
