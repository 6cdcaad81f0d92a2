/*
 * Registers TrackingBaseModule's two provider methods with Dagger's object graph, keyed by fully
 * qualified class names. getBindings adds one adapter per method. The EventBus adapter calls
 * provideEventBus directly. The TrackingPluginManager adapter first requests the EventBus binding
 * in attach, then passes its value to provideTrackingPluginManager. Both bindings are singletons,
 * so the plugin manager gets the same bus other injectees see.
 */
package com.valbelio.itvplayerlibrary.trackingbase.module;

import com.valbelio.itvplayerlibrary.trackingbase.EventBus;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingPluginManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for TrackingBaseModule.
 * 
 * @see dagger.internal.ModuleAdapter
 */
public final class TrackingBaseModule$$ModuleAdapter extends ModuleAdapter<TrackingBaseModule> {
  /**
   * The members/ prefix marks a members-injection key, letting the graph inject fields of
   * EventBusTrackingCoordinator.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayerlibrary.trackingbase.EventBusTrackingCoordinator", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public TrackingBaseModule$$ModuleAdapter() {
    // The flags mark the module as not overriding other bindings and as complete, so all its
    // dependencies must resolve within it; the final false is the library flag.
    super(TrackingBaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public TrackingBaseModule newModule() {
    return new TrackingBaseModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TrackingBaseModule module) {

    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.trackingbase.EventBus", new ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.trackingbase.TrackingPluginManager", new ProvideTrackingPluginManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<EventBus>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link TrackingBaseModule#provideEventBus()}.
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
    private final TrackingBaseModule module;

    public ProvideEventBusProvidesAdapter(TrackingBaseModule module) {
      // True makes this a singleton binding, matching @Singleton on provideEventBus, so lookups
      // share one bus.
      super("com.valbelio.itvplayerlibrary.trackingbase.EventBus", true, "com.valbelio.itvplayerlibrary.trackingbase.module.TrackingBaseModule", "provideEventBus");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public EventBus get() {
      return module.provideEventBus();
    }
  }

  /**
   * A {@code Binding<TrackingPluginManager>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link TrackingBaseModule#provideTrackingPluginManager(EventBus)}.
   */
  public static final class ProvideTrackingPluginManagerProvidesAdapter extends ProvidesBinding<TrackingPluginManager> implements Provider<TrackingPluginManager> {
    private final TrackingBaseModule module;
    private Binding<EventBus> bus;

    public ProvideTrackingPluginManagerProvidesAdapter(TrackingBaseModule module) {
      super("com.valbelio.itvplayerlibrary.trackingbase.TrackingPluginManager", true, "com.valbelio.itvplayerlibrary.trackingbase.module.TrackingBaseModule", "provideTrackingPluginManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Runs at link time and must come before get, since bus is null until then; the key must
      // match the one contributed in getBindings.
      bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayerlibrary.trackingbase.EventBus", TrackingBaseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring bus here lets the graph link it before this binding is used.
      getBindings.add(bus);
    }

    @Override
    public TrackingPluginManager get() {
      return module.provideTrackingPluginManager(bus.get());
    }
  }
}
