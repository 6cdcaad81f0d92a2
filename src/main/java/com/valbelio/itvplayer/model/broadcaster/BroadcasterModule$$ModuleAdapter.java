/*
 * Registers BroadcasterModule with Dagger's runtime. The adapter creates the module, then
 * contributes one binding keyed by the BroadcasterManager type name, and that binding's get call
 * delegates to provideBroadcasterManager. The constructor flags mirror the module annotation,
 * marking the module complete and a library.
 */
package com.valbelio.itvplayer.model.broadcaster;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain BroadcasterModule this module}'s contributed bindings and static
 * injections.
 *
 */
public final class BroadcasterModule$$ModuleAdapter extends ModuleAdapter<BroadcasterModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BroadcasterModule$$ModuleAdapter() {
    super(BroadcasterModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, true , true );
  }

  @Override public BroadcasterModule newModule() {
    return new BroadcasterModule();
  }

  @Override public void getBindings(BindingsGroup map, BroadcasterModule module) {
    // The key string must equal the fully qualified interface name, because consumers request the
    // binding by that name.
    map.contributeProvidesBinding("com.valbelio.itvplayer.model.broadcaster.BroadcasterManager", new ProvideBroadcasterManagerProvidesAdapter(module));
  }

  /**
   * Provides Broadcaster Manager
   */
  public static final class ProvideBroadcasterManagerProvidesAdapter extends ProvidesBinding<BroadcasterManager> implements Provider<BroadcasterManager> {
    private final BroadcasterModule module;

    public ProvideBroadcasterManagerProvidesAdapter(BroadcasterModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton, so the container
      // keeps the first InMemoryBroadcasterManager it gets.
      super("com.valbelio.itvplayer.model.broadcaster.BroadcasterManager", true, "com.valbelio.itvplayer.model.broadcaster.BroadcasterModule", "provideBroadcasterManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public BroadcasterManager get() {
      return module.provideBroadcasterManager();
    }
  }
}
