/*
 * Connects TrackingBaseModule to Dagger's runtime binding graph. getBindings registers two
 * providers keyed by fully-qualified type name, one for EventBus and one for
 * TrackingPluginManager, and each one calls the matching module method. The plugin-manager
 * provider depends on the EventBus binding. It looks that binding up in attach and reports it from
 * getDependencies, so the linker must attach it before get is called. INJECTS names members
 * injection of EventBusTrackingCoordinator, matching the module's injects attribute.
 */
package com.valbelio.itvplayerlibrary.tracking.trackingbase.module;

import com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class TrackingBaseModule$$ModuleAdapter extends ModuleAdapter<TrackingBaseModule> {
  private static final String[] INJECTS = { "members/com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusTrackingCoordinator", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public TrackingBaseModule$$ModuleAdapter() {
    // The boolean arguments are overrides, complete and library (false, true, false). These match
    // the defaults of the @dagger.Module on TrackingBaseModule, which sets only injects.
    super(TrackingBaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public TrackingBaseModule newModule() {
    return new TrackingBaseModule();
  }

  @Override public void getBindings(BindingsGroup map, TrackingBaseModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus", new ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager", new ProvideTrackingPluginManagerProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * <p>Injectable provider for {@link com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus}.
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
    private final TrackingBaseModule module;

    public ProvideEventBusProvidesAdapter(TrackingBaseModule module) {
      // true marks the binding as a singleton, matching @Singleton on provideEventBus, so one
      // EventBus is shared across the graph. The last two strings identify the providing module
      // and method.
      super("com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus", true, "com.valbelio.itvplayerlibrary.tracking.trackingbase.module.TrackingBaseModule", "provideEventBus");
      this.module = module;
      // Follows the module's library = false setting.
      setLibrary(false);
    }

    /**
     * This provider will return an instance by invoking the {@code provideEventBus()} method
     * on an instance of {@code com.valbelio.itvplayerlibrary.tracking.trackingbase.module.TrackingBaseModule}.
     */
    @Override public EventBus get() {
      return module.provideEventBus();
    }
  }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * <p>Injectable provider for {@link com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager}.
   */
  public static final class ProvideTrackingPluginManagerProvidesAdapter extends ProvidesBinding<TrackingPluginManager> implements Provider<TrackingPluginManager> {
    private final TrackingBaseModule module;
    /**
     * Stays null until attach runs; get and getDependencies rely on it being set.
     */
    private Binding<EventBus> bus;

    public ProvideTrackingPluginManagerProvidesAdapter(TrackingBaseModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager", true, "com.valbelio.itvplayerlibrary.tracking.trackingbase.module.TrackingBaseModule", "provideTrackingPluginManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Looks up the EventBus binding by its key string. The cast is unchecked because
      // requestBinding returns a binding of unknown type.
      bus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBus", TrackingBaseModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    /**
     * This provider will return an instance by invoking the {@code provideTrackingPluginManager(EventBus bus)} method
     * on an instance of {@code com.valbelio.itvplayerlibrary.tracking.trackingbase.module.TrackingBaseModule}.
     */
    @Override public TrackingPluginManager get() {
      // bus.get() resolves through the singleton EventBus binding, so the plugin manager is built
      // on the same bus that other injections receive.
      return module.provideTrackingPluginManager(bus.get());
    }
  }
}
