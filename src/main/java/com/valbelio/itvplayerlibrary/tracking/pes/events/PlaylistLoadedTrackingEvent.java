/*
 * Represents the PLAYLIST_LOADED tracking event, passing a payload marked non-null, together with
 * the production and instance ids, to the shared TrackingEvent fields.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

public class PlaylistLoadedTrackingEvent extends TrackingEvent {

    public PlaylistLoadedTrackingEvent(@NonNull TrackingPayload payLoad, String productionId, String instanceId) {
        super(TrackingEventType.PLAYLIST_LOADED, payLoad, productionId, instanceId);
    }
}
