package com.valbelio.itvplayerlibrary.trackingbase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Performs field injection of bus and manager for Dagger.
 */
public final class EventBusTrackingCoordinator$$InjectAdapter extends Binding<EventBusTrackingCoordinator> implements Provider<EventBusTrackingCoordinator>, MembersInjector<EventBusTrackingCoordinator> {
  private Binding<EventBus> bus;
  private Binding<TrackingPluginManager> manager;

  public EventBusTrackingCoordinator$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so every get() builds a new
    // coordinator.
    super("com.valbelio.itvplayerlibrary.trackingbase.EventBusTrackingCoordinator", "members/com.valbelio.itvplayerlibrary.trackingbase.EventBusTrackingCoordinator", false, EventBusTrackingCoordinator.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Bindings are looked up by fully qualified type name. Moving or renaming EventBus or
    // TrackingPluginManager must keep these keys in step.
    bus = (Binding<EventBus>)linker.requestBinding("com.valbelio.itvplayerlibrary.trackingbase.EventBus", EventBusTrackingCoordinator.class, getClass().getClassLoader());
    manager = (Binding<TrackingPluginManager>)linker.requestBinding("com.valbelio.itvplayerlibrary.trackingbase.TrackingPluginManager", EventBusTrackingCoordinator.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve the transitive dependencies of
   * provision methods and constructors when getting a binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, so they go into the members set rather than the provision set.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(manager);
  }

  /**
   * Used internally to do the actual work of creating or providing instances.
   */
  @Override
  public EventBusTrackingCoordinator get() {
    // The constructor already injects from its own graph. injectMembers then overwrites both
    // fields with this graph's instances.
    EventBusTrackingCoordinator result = new EventBusTrackingCoordinator();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject values into members marked with {@code @Inject} annotations.
   */
  @Override
  public void injectMembers(EventBusTrackingCoordinator object) {
    object.bus = bus.get();
    object.manager = manager.get();
  }

}
