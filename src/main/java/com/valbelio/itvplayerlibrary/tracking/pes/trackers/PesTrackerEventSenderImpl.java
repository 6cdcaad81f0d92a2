/*
 * Routes tracking events through a TrackingEventBus to a PesCoordinator. onCreate registers the
 * coordinator and onDestroy unregisters it, so events posted between the two calls can reach it.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayerlibrary.tracking.pes.PesCoordinator;
import com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventBus;
import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;

public final class PesTrackerEventSenderImpl implements PesTrackerEventSender {

    private final PesCoordinator pesCoordinator;
    private final TrackingEventBus eventBus;

    public PesTrackerEventSenderImpl(TrackingEventBus eventBus, PesCoordinator pesCoordinator) {
        this.eventBus = eventBus;
        this.pesCoordinator = pesCoordinator;
    }

    @Override
    public void onCreate() {
        eventBus.register(pesCoordinator);
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(pesCoordinator);
    }

    @Override
    public void sendEvent(TrackingEvent event) {
        // Posting does not check registration, so what happens to events sent before onCreate or
        // after onDestroy depends on the bus.
        eventBus.post(event);
    }
}
