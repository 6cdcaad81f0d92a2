package com.valbelio.itvplayerlibrary.trackingbase.module;

import com.valbelio.itvplayerlibrary.trackingbase.EventBus;
import com.valbelio.itvplayerlibrary.trackingbase.EventBusPluginManager;
import com.valbelio.itvplayerlibrary.trackingbase.EventBusTrackingCoordinator;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingPlugin;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingPluginManager;

import dagger.Provides;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

/**
 * Listing EventBusTrackingCoordinator in injects declares it as an entry point that this module's
 * graph can member-inject.
 */
@dagger.Module(injects = EventBusTrackingCoordinator.class)
public class TrackingBaseModule {

    /**
     * Provides the event bus that other modules can subscribe to.
     *
     * @return an instance of a subscribable event bus
     */
    @Provides
    @Singleton
    EventBus provideEventBus() {
        // Singleton scope means every consumer in the graph, including the plugin manager, shares
        // this one bus.
        return EventBus.newInstance();
    }

    /**
     * Provides an implementation of {@link com.valbelio.itvplayerlibrary.trackingbase.EventBusPluginManager}
     * which manages tracking plugin subscriptions from the EventBus, starting with an empty plugin list.
     *
     * @param eventBus event bus for subscription management
     * @return the tracking plugin manager
     */
    @Provides
    @Singleton
    TrackingPluginManager provideTrackingPluginManager(EventBus eventBus) {
        // Copy-on-write lets the plugin list be modified while another thread iterates it, without
        // ConcurrentModificationException.
        List<TrackingPlugin> initialPlugins = new CopyOnWriteArrayList<TrackingPlugin>();
        return new EventBusPluginManager(eventBus, initialPlugins);
    }
}
