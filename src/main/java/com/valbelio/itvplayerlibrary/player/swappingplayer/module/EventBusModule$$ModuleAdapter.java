/*
 * Exposes EventBusModule's single provider to the Dagger 1 runtime under the EventBusVarious key.
 * The module includes nothing and its provider has no parameters, so it is marked complete. Its
 * one adapter has no dependencies to attach, and get simply calls provideEventBus.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link EventBusModule}.
 */
public final class EventBusModule$$ModuleAdapter extends ModuleAdapter<EventBusModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public EventBusModule$$ModuleAdapter() {
    super(EventBusModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override
  public EventBusModule newModule() {
    return new EventBusModule();
  }

  @Override
  public void getBindings(BindingsGroup map, EventBusModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", new ProvideEventBusProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method.
   *
   * @see EventBusModule#provideEventBus()
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<EventBusVarious> implements Provider<EventBusVarious> {
    private final EventBusModule module;

    public ProvideEventBusProvidesAdapter(EventBusModule module) {
      // The false flag makes the binding unscoped, so the runtime does not cache it and calls
      // provideEventBus on every request; any sharing is left to EventBusVarious.getInstance.
      super("com.valbelio.itvplayerlibrary.various.EventBusVarious", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.EventBusModule", "provideEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public EventBusVarious get() {
      return module.provideEventBus();
    }
  }
}
