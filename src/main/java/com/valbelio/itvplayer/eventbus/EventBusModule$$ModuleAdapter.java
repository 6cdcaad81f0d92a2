/*
 * Describes EventBusModule to the Dagger 1 runtime: it creates the module and registers one
 * provides binding under the EventBus class name, whose get() delegates to provideEventBus. The
 * empty arrays mean the module declares no injection entry points, static injections or included
 * modules.
 */
package com.valbelio.itvplayer.eventbus;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and plans for creating instances of the
 * types they provide.
 */
public final class EventBusModule$$ModuleAdapter extends ModuleAdapter<EventBusModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public EventBusModule$$ModuleAdapter() {
    // The booleans follow ModuleAdapter's parameters in order: overrides false, then complete and
    // library both true, matching library = true on the module.
    super(EventBusModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public EventBusModule newModule() {
    return new EventBusModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EventBusModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.eventbus.EventBus", new ProvideEventBusProvidesAdapter(module));
  }

  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBus> implements Provider<EventBus> {
    private final EventBusModule module;

    public ProvideEventBusProvidesAdapter(EventBusModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on provideEventBus,
      // so the graph calls the module once and reuses that bus.
      super("com.valbelio.itvplayer.eventbus.EventBus", true, "com.valbelio.itvplayer.eventbus.EventBusModule", "provideEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EventBus get() {
      return module.provideEventBus();
    }
  }
}
