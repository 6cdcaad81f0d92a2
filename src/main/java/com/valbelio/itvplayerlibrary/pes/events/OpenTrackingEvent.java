/*
 * Records the opening of playback as an OPEN tracking event that carries no payload; it keeps the
 * device capabilities and a playback type derived from the simulcast flag instead.
 */
package com.valbelio.itvplayerlibrary.pes.events;

import com.valbelio.itvplayerlibrary.pes.payload.PlaybackType;
import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilities;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingEventType;

import lombok.Getter;

public class OpenTrackingEvent extends TrackingEvent {

    @Getter private final PlaybackType playbackType;
    @Getter private final DeviceCapabilities deviceCapabilities;

    public OpenTrackingEvent(String productionId, String instanceId, boolean isSimulcast, DeviceCapabilities deviceCapabilities) {

        // The base payload is null for this event, so consumers read playbackType and
        // deviceCapabilities through their getters.
        super(TrackingEventType.OPEN, null, productionId, instanceId);

        this.deviceCapabilities = deviceCapabilities;

        // The flag alone decides the type: true gives SIMULCAST, false gives VOD, whose text form
        // is vod.
        if(isSimulcast) {
            playbackType = PlaybackType.SIMULCAST;
        } else {
            playbackType = PlaybackType.VOD;
        }
    }

    /**
     * Only the playback type appears here; identifiers and device capabilities are left out of the
     * text.
     */
    @Override
    public String toString() {
        return "OpenTrackingEvent{" +
                "playbackType=" + playbackType +
                '}';
    }
}
