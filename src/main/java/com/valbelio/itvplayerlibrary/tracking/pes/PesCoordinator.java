/*
 * Receives tracking events from an Otto event bus and forwards each one to the PES sender, one
 * handler per event class. Otto picks the handler from the posted event's type. This is why the
 * two overloaded onHeartbeat methods can share a name: VOD and simulcast heartbeats each reach
 * their own handler. The handlers only fire once this object has been registered on a bus. Both
 * transition handlers use the same sender method and differ only in the Type tag they pass.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.SimulcastHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.events.VodHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.Type;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.TransitionStartEvent;
import com.squareup.otto.Subscribe;

/**
 * This class is called when an event should be sent to the PES server.
 */
public class PesCoordinator {
    /**
     * The single sender that every handler delegates to; the coordinator holds no other state.
     */
    private final PesEventSender pesEventSender;

    public PesCoordinator(PesEventSender pesEventSender) {
        this.pesEventSender = pesEventSender;
    }

    @Subscribe
    public void onOpenTrackingEvent(OpenTrackingEvent openTrackingEvent) {
        pesEventSender.sendOpenEvent(openTrackingEvent);
    }

    @Subscribe
    public void onPlaylistLoadedTrackingEvent(PlaylistLoadedTrackingEvent playListLoadEvent) {
        pesEventSender.sendPlayListLoadedEvent(playListLoadEvent);
    }

    @Subscribe
    public void onStartUpCompleteEvent(StartUpCompleteEvent startUpCompleteEvent) {
        pesEventSender.sendStartUpCompleteEvent(startUpCompleteEvent);
    }

    @Subscribe
    public void onTransitionStartEvent(TransitionStartEvent transitionStartEvent) {
        // The transition event classes carry no tag of their own, so start and end are told apart
        // only by the Type passed here.
        pesEventSender.sendTransitionEvent(transitionStartEvent, Type.TRANSITION_START);
    }

    @Subscribe
    public void onTransitionEndEvent(TransitionEndEvent transitionEndEvent) {
        pesEventSender.sendTransitionEvent(transitionEndEvent, Type.TRANSITION_END);
    }

    @Subscribe
    public void onBufferStartEvent(BufferStartTrackingEvent bufferStartTrackingEvent) {
        pesEventSender.sendBufferStartEvent(bufferStartTrackingEvent);
    }

    @Subscribe
    public void onBufferEndEvent(BufferEndTrackingEvent bufferEndTrackingEvent) {
        pesEventSender.sendBufferEndEvent(bufferEndTrackingEvent);
    }

    @Subscribe
    public void onFatalErrorTrackingEvent(FatalErrorTrackingEvent fatalErrorTrackingEvent) {
        pesEventSender.sendFatalErrorTrackingEvent(fatalErrorTrackingEvent);
    }

    @Subscribe
    public void onHeartbeat(VodHeartbeatTrackingEvent vodHeartbeatTrackingEvent) {
        // Both heartbeat overloads end in the same sender call, which tags either kind as
        // HEARTBEAT.
        pesEventSender.sendHeartbeatEvent(vodHeartbeatTrackingEvent);
    }

    @Subscribe
    public void onHeartbeat(SimulcastHeartbeatTrackingEvent simulcastHeartbeatTrackingEvent) {
        pesEventSender.sendHeartbeatEvent(simulcastHeartbeatTrackingEvent);
    }
}
