package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayerlibrary.pes.PesCoordinator;
import com.valbelio.itvplayerlibrary.pes.TrackingEventBus;
import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;

/**
 * The Pes Tracker Event Sender is essential provide wrapper for managing the sending
 * of events
 * down the PES framework for which it is attached to the {@link TrackingEventBus}
 * on subscription.
 *
 */
public final class PesTrackerEventSenderImpl implements PesTrackerEventSender {
    private final TrackingEventBus eventBus;
    private final PesCoordinator pesCoordinator;


    public PesTrackerEventSenderImpl(TrackingEventBus bus, PesCoordinator coordinator) {
        this.eventBus = bus;
        this.pesCoordinator = coordinator;
    }

    @Override
    public void onCreate() {
        // Registers the coordinator on the bus. Events posted before this, or after onDestroy, do
        // not reach it.
        eventBus.register(pesCoordinator);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(pesCoordinator);
    }

    @Override
    public void sendEvent(TrackingEvent event) {
        // Delivery to the coordinator depends on it being registered through onCreate.
        eventBus.post(event);
    }

}
