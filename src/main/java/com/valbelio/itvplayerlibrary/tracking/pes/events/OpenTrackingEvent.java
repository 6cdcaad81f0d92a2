/*
 * Builds the OPEN tracking event, which carries no payload. It keeps the device capabilities and a
 * playback type, choosing VOD or SIMULCAST from a flag passed at construction.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.events;

import com.valbelio.itvplayerlibrary.shared.utils.device.DeviceCapabilities;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.PlaybackType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;

public class OpenTrackingEvent extends TrackingEvent {

    private final PlaybackType playbackType;

    private final DeviceCapabilities deviceCapabilities;

    public OpenTrackingEvent(String productionId,
                             String instanceId,
                             boolean isSimulcast,
                             DeviceCapabilities deviceCapabilities) {
        // The payload is passed as null, so getPayload on an open event always returns null and
        // readers must use the fields below instead.
        super(TrackingEventType.OPEN, null, productionId, instanceId );
        this.deviceCapabilities = deviceCapabilities;

        // The flag sets the playback type once: true gives SIMULCAST, whose tag is "simulcast",
        // and false gives VOD, whose tag is "vod".
        if(isSimulcast) {
            playbackType = PlaybackType.SIMULCAST;
        } else {
            playbackType = PlaybackType.VOD;
        }
    }

    public PlaybackType getPlaybackType() {
        return playbackType;
    }

    public DeviceCapabilities getDeviceCapabilities() {
        return deviceCapabilities;
    }

    @Override
    public String toString() {
        // Only the playback type is printed; the device capabilities and the inherited ids are
        // left out of this string.
        return "OpenTrackingEvent{" +
                "playbackType=" + playbackType +
                '}';
    }
}
