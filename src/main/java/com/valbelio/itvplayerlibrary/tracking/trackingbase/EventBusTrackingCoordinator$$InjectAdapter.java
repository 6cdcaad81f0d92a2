package com.valbelio.itvplayerlibrary.tracking.trackingbase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider}-binding for {@link EventBusTrackingCoordinator}.
 *
 * @see EventBusTrackingCoordinator
 */
public final class EventBusTrackingCoordinator$$InjectAdapter extends Binding<EventBusTrackingCoordinator> implements Provider<EventBusTrackingCoordinator>, MembersInjector<EventBusTrackingCoordinator> {
  /**
   * Filled in attach; get and injectMembers read from these bindings.
   */
  private Binding<EventBus> bus;
  private Binding<TrackingPluginManager> manager;

  /** Creates a new instance of this adapter with the correct binding properties */
  public EventBusTrackingCoordinator$$InjectAdapter() {
    // The false argument leaves the binding unscoped, so every get builds a new coordinator.
    super("com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusTrackingCoordinator", "members/com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusTrackingCoordinator", false, EventBusTrackingCoordinator.class);
  }

  /**
   * Attaches the binding to the given linker.
   *
   * @param linker the linker to use to lookup any required dependencies.
   */
  @Override
  public void attach(Linker linker) {
    // The keys are fully qualified type names and must match the bindings the module provides, or
    // linking fails.
    bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus", EventBusTrackingCoordinator.class, getClass().getClassLoader());
    manager = (Binding<TrackingPluginManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager", EventBusTrackingCoordinator.class, getClass().getClassLoader());
  }

  /**
   * Gets the set of all dependencies for this binding.
   *
   * <p>This method also returns any dependencies of {@link MembersInjector},
   * dependencies of constructor dependencies are not returned.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections, so neither is listed as a constructor dependency.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(manager);
  }

  /**
   * Returns a new instance of type {@code EventBusTrackingCoordinator} with its
   * dependencies injected.
   */
  @Override
  public EventBusTrackingCoordinator get() {
    // The constructor already injects itself through its own graph. injectMembers then replaces
    // both fields with this linker's instances.
    EventBusTrackingCoordinator result = new EventBusTrackingCoordinator();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code javax.inject.Inject}-annotated fields in the
   * given instance.
   *
   * @param object Object in which to inject the dependencies.
   */
  @Override
  public void injectMembers(EventBusTrackingCoordinator object) {
    object.bus = bus.get();
    object.manager = manager.get();
  }
}
