/*
 * Routes tracking events from an Otto event bus to a PesEventSender, with one subscriber method
 * per event class. Otto picks the handler by its parameter type, so a posted event reaches only
 * the methods declared for its class. These handlers run only once the coordinator has been
 * registered on a bus. Each handler forwards the event unchanged, and the coordinator keeps no
 * state beyond the sender.
 */
package com.valbelio.itvplayerlibrary.pes;

import com.valbelio.itvplayerlibrary.pes.events.BufferEndTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.BufferStartTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.FatalErrorTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.OpenTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.PlaylistLoadedTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.SimulcastHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.events.StartUpCompleteEvent;
import com.valbelio.itvplayerlibrary.pes.events.VodHeartbeatTrackingEvent;
import com.valbelio.itvplayerlibrary.pes.payload.Type;
import com.valbelio.itvplayerlibrary.pes.trackers.TransitionStartEvent;
import com.squareup.otto.Subscribe;

/**
 * This coordinator subscribe to event and send them to {@link PesEventSender}.
 */
public class PesCoordinator {

    private final PesEventSender pesEventSender;

    public PesCoordinator(PesEventSender pesEventSender) {
        this.pesEventSender = pesEventSender;
    }

    @Subscribe
    public void onOpenTrackingEvent(OpenTrackingEvent openTrackingEvent) {
        pesEventSender.sendOpenEvent(openTrackingEvent);
    }

    @Subscribe
    public void onPlaylistLoadedTrackingEvent(PlaylistLoadedTrackingEvent playlistLoadedTrackingEvent) {
        pesEventSender.sendPlayListLoadedEvent(playlistLoadedTrackingEvent);
    }

    @Subscribe
    public void onStartUpCompleteEvent(StartUpCompleteEvent startUpCompleteEvent) {
        pesEventSender.sendStartUpCompleteEvent(startUpCompleteEvent);
    }

    /**
     * Both transition events share one sender method, so the Type tag that tells start from end is
     * supplied here. Swapping the tags would label the event wrongly when it is sent.
     */
    @Subscribe
    public void onTransitionStartEvent(TransitionStartEvent event) {
        pesEventSender.sendTransitionEvent(event, Type.TRANSITION_START);
    }

    @Subscribe
    public void onTransitionEndEvent(TransitionEndEvent event) {
        pesEventSender.sendTransitionEvent(event, Type.TRANSITION_END);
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

    /**
     * The two onHeartbeat overloads differ only in parameter type, which is how Otto tells VOD
     * heartbeats from simulcast ones. Both end in the same sender call, which tags them HEARTBEAT.
     */
    @Subscribe
    public void onHeartbeat(VodHeartbeatTrackingEvent event) {
        pesEventSender.sendHeartbeatEvent(event);
    }

    @Subscribe
    public void onHeartbeat(SimulcastHeartbeatTrackingEvent event) {
        pesEventSender.sendHeartbeatEvent(event);
    }
}
