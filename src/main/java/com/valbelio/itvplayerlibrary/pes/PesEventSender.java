/*
 * Turns tracking events into PES payloads and posts them through a PesService. Only the OPEN event
 * is sent as a full payload, built with PesPayloadBuilder from the connection stats, device info,
 * connection and user held by the sender. Every other event becomes a SimplePesPayLoad made of the
 * event's instance id, a Type tag, its production id and the event's own TrackingPayload, and is
 * posted with postSimplePayload. The tag comes from the method called, not from the event, so the
 * send method a caller picks decides how the event is labelled.
 */
package com.valbelio.itvplayerlibrary.pes;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;
import com.valbelio.itvplayerlibrary.pes.payload.Connection;
import com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactory;
import com.valbelio.itvplayerlibrary.pes.payload.FullPesPayload;
import com.valbelio.itvplayerlibrary.pes.payload.PesPayloadBuilder;
import com.valbelio.itvplayerlibrary.pes.payload.SimplePesPayLoad;
import com.valbelio.itvplayerlibrary.pes.payload.Type;
import com.valbelio.itvplayerlibrary.pes.payload.User;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.trackingbase.event.payload.TrackingPayload;

/**
 * Builds {@link FullPesPayload}s and {@link SimplePesPayLoad}s out of {@link
 * TrackingEvent}s and posts them to the {@link PesService}.
 */
class PesEventSender {

    private final ConnectionStats connectionStats;
    @NonNull private final DeviceInfo deviceInfo;
    private final PesService pesService;
    /**
     * May be null; it is handed to the builder as it is for every OPEN payload.
     */
    @Nullable private final User user;
    @NonNull private final Connection connection;

    PesEventSender(ConnectionStats connectionStats,
            @NonNull DeviceInfo deviceInfo,
            PesService pesService,
            @Nullable User user,
            ConnectionFactory connectionFactory) {
        this.connectionStats = connectionStats;
        this.deviceInfo = deviceInfo;
        this.pesService = pesService;
        this.user = user;
        // The connection is created once here and reused by every OPEN payload this sender builds,
        // so all of them receive the same Connection reference.
        this.connection = connectionFactory.newConnection();
    }

    /**
     * Sends a {@link Type#OPEN} event.
     *
     * @param event The OPEN event.
     */
    void sendOpenEvent(@NonNull OpenTrackingEvent event) {
        // A new builder is made on each call from the sender's fields. The event supplies the
        // content id, instance id, playback type and device capabilities as custom data, and the
        // type is fixed to OPEN.
        FullPesPayload payload = new PesPayloadBuilder(connectionStats, deviceInfo, connection)
                .setContentId(event.getProductionId())
                .setInstanceId(event.getInstanceId())
                .setPlaybackType(event.getPlaybackType())
                .setType(Type.OPEN)
                .setUser(user)
                .setCustomData(event.getDeviceCapabilities())
                .build();
        this.pesService.postFullPayload(payload);
    }

    void sendPlayListLoadedEvent(@NonNull PlaylistLoadedTrackingEvent event) {
        TrackingPayload data = event.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(event.getInstanceId(),
                Type.PLAYLIST_LOADED.getTag(), event.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }

    void sendStartUpCompleteEvent(StartUpCompleteEvent startUpCompleteEvent) {
        TrackingPayload data = startUpCompleteEvent.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(startUpCompleteEvent.getInstanceId(),
                Type.STARTUP_COMPLETE_EVENT.getTag(), startUpCompleteEvent.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }

    /**
     * Unlike the other simple senders, this one takes the type tag as a parameter, so one method
     * serves both transition start and end. The caller must pass the matching Type.
     */
    void sendTransitionEvent(TrackingEvent event, Type type) {
        TrackingPayload data = event.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(event.getInstanceId(),
                type.getTag(), event.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }

    void sendBufferStartEvent(BufferStartTrackingEvent bufferEventStart) {
        TrackingPayload data = bufferEventStart.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(bufferEventStart.getInstanceId(),
                Type.BUFFER_START.getTag(), bufferEventStart.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }

    void sendBufferEndEvent(BufferEndTrackingEvent bufferEndTrackingEvent) {
        TrackingPayload data = bufferEndTrackingEvent.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(bufferEndTrackingEvent.getInstanceId(),
                Type.BUFFER_END.getTag(), bufferEndTrackingEvent.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }

    /**
     * Whatever the event's payload holds is passed through untouched; this method only adds the
     * FATAL_ERROR tag and the event's ids.
     */
    void sendFatalErrorTrackingEvent(FatalErrorTrackingEvent fatalErrorTrackingEvent) {
        TrackingPayload data = fatalErrorTrackingEvent.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(fatalErrorTrackingEvent.getInstanceId(),
                Type.FATAL_ERROR.getTag(), fatalErrorTrackingEvent.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }

    /**
     * Accepts any TrackingEvent, so VOD and simulcast heartbeats share this method and differ only
     * in their payload. Every call is tagged HEARTBEAT, whatever event is passed.
     */
    public void sendHeartbeatEvent(TrackingEvent event) {
        TrackingPayload data = event.getPayload();
        SimplePesPayLoad payload = new SimplePesPayLoad(event.getInstanceId(),
                Type.HEARTBEAT.getTag(), event.getProductionId(), data);
        pesService.postSimplePayload(payload);
    }
}
