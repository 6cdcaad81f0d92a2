/*
 * Dagger module that supplies a single EventBus and a single TrackingPluginManager per object
 * graph. It declares EventBusTrackingCoordinator as its injection entry point, and the plugin
 * manager is built on the same EventBus.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase.module;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusPluginManager;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusTrackingCoordinator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPlugin;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager;

import dagger.Provides;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@dagger.Module(injects = EventBusTrackingCoordinator.class)
public class TrackingBaseModule {

  @Provides
  @Singleton
  EventBus provideEventBus() {
    return EventBus.newInstance();
  }

  @Provides
  @Singleton
  TrackingPluginManager provideTrackingPluginManager(EventBus bus) {
    // The list starts empty. A CopyOnWriteArrayList can be iterated while it is being modified,
    // even from other threads, without ConcurrentModificationException.
    List<TrackingPlugin> plugins = new CopyOnWriteArrayList<>();
    return new EventBusPluginManager(bus, plugins);
  }
}
