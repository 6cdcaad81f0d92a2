/*
 * Turns tracking events into PES payloads and posts them through the PES service. The open event
 * is the only one sent as a full payload. It is built from connection stats, device info, a
 * connection object, the optional user and the event's device capabilities. Every other event
 * becomes a simple payload made of the event's instance id, a type tag, its production id and its
 * own tracking payload, passed through unchanged. The connection object is created once, when the
 * sender is built, and reused for every open event it sends.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.Connection;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactory;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.FullPesPayload;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.PesPayloadBuilder;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.SimplePesPayLoad;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.Type;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.User;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.event.payload.TrackingPayload;

/**
 * This class is responsible for posting events to the Pes Server
 */
class PesEventSender {

    /**
     * Passed to the payload builder for open events only; the simple payloads never use it.
     */
    private final ConnectionStats connectionStats;
    @NonNull
    private final DeviceInfo deviceInfo;
    @NonNull
    private final Connection connection;
    /**
     * May be null; it is handed to the builder as is, so open events can be sent with no user.
     */
    @Nullable
    private final User user;
    private final PesService pesService;

    PesEventSender(ConnectionStats connectionStats,
            @NonNull DeviceInfo deviceInfo,
            PesService pesService,
            @Nullable User user, ConnectionFactory connectionFactory) {
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
        this.pesService = pesService;
        this.user = user;
        // Created here once rather than per event, so every open event from this sender describes
        // the same connection object.
        this.connection = connectionFactory.newConnection();
    }

    /**
     * The production id becomes the payload's content id. The event's device capabilities are sent
     * as custom data, and the type is always OPEN.
     */
    void sendOpenEvent(@NonNull OpenTrackingEvent openTrackingEvent) {
        FullPesPayload fullPesPayload = new PesPayloadBuilder(connectionStats, deviceInfo,
                connection)
                .setContentId(openTrackingEvent.getProductionId())
                .setInstanceId(openTrackingEvent.getInstanceId())
                .setPlaybackType(openTrackingEvent.getPlaybackType())
                .setType(Type.OPEN)
                .setUser(user)
                .setCustomData(openTrackingEvent.getDeviceCapabilities())
                .build();
        pesService.postFullPayload(fullPesPayload);
    }

    /**
     * The payload and tag are the only parts that vary between this and the other simple-payload
     * senders; instance and production ids come straight from the event.
     */
    void sendPlayListLoadedEvent(@NonNull PlaylistLoadedTrackingEvent playlistLoadEvent) {
        TrackingPayload data = playlistLoadEvent.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(playlistLoadEvent.getInstanceId(),
                Type.PLAYLIST_LOADED.getTag(), playlistLoadEvent.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }

    void sendStartUpCompleteEvent(StartUpCompleteEvent event) {
        TrackingPayload data = event.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(event.getInstanceId(),
                Type.STARTUP_COMPLETE_EVENT.getTag(), event.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }

    /**
     * Takes the tag from the caller instead of fixing it, so one method serves both transition
     * start and transition end.
     */
    void sendTransitionEvent(TrackingEvent event, Type type) {
        TrackingPayload data = event.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(event.getInstanceId(),
                type.getTag(), event.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }

    /**
     * The event's payload is forwarded without inspection, so its own media type string is what
     * the server receives.
     */
    void sendBufferStartEvent(BufferStartTrackingEvent bufferEventStart) {
        TrackingPayload data = bufferEventStart.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(bufferEventStart.getInstanceId(),
                Type.BUFFER_START.getTag(), bufferEventStart.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }

    void sendBufferEndEvent(BufferEndTrackingEvent bufferEndTrackingEvent) {
        TrackingPayload data = bufferEndTrackingEvent.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(
                bufferEndTrackingEvent.getInstanceId(), Type.BUFFER_END.getTag(),
                bufferEndTrackingEvent.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }

    /**
     * All fatal errors share the FATAL_ERROR tag; the source system (player, PRS or other) travels
     * only inside the payload.
     */
    void sendFatalErrorTrackingEvent(FatalErrorTrackingEvent fatalErrorTrackingEvent) {
        TrackingPayload data = fatalErrorTrackingEvent.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(
                fatalErrorTrackingEvent.getInstanceId(), Type.FATAL_ERROR.getTag(),
                fatalErrorTrackingEvent.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }

    /**
     * Accepts any tracking event, so VOD and simulcast heartbeats share the HEARTBEAT tag and
     * differ only in their payload fields.
     */
    public void sendHeartbeatEvent(TrackingEvent heartbeatTrackingEvent) {
        TrackingPayload data = heartbeatTrackingEvent.getPayload();
        SimplePesPayLoad simplePesPayLoad = new SimplePesPayLoad(
                heartbeatTrackingEvent.getInstanceId(), Type.HEARTBEAT.getTag(),
                heartbeatTrackingEvent.getProductionId(), data);
        pesService.postSimplePayload(simplePesPayLoad);
    }
}
