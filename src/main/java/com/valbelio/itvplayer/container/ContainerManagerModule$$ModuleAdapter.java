/*
 * Dagger adapter for ContainerManagerModule. It creates the module and registers its single
 * provision, keyed by the fully qualified ContainerManager name, whose get() delegates to
 * provideContainerManager.
 */
package com.valbelio.itvplayer.container;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ContainerManagerModule$$ModuleAdapter extends ModuleAdapter<ContainerManagerModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ContainerManagerModule$$ModuleAdapter() {
    // The empty arrays declare no injection targets, no static injections and no included modules.
    super(ContainerManagerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public ContainerManagerModule newModule() {
    return new ContainerManagerModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, ContainerManagerModule module) {
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.container.ContainerManager", new ProvideContainerManagerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method to bind method {@code ContainerManagerModule#provideContainerManager()}.
   */
  public static final class ProvideContainerManagerProvidesAdapter extends ProvidesBinding<ContainerManager> implements Provider<ContainerManager> {
    private final ContainerManagerModule module;

    public ProvideContainerManagerProvidesAdapter(ContainerManagerModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton, and setLibrary(true)
      // matches library = true on the module.
      super("com.valbelio.itvplayer.container.ContainerManager", true, "com.valbelio.itvplayer.container.ContainerManagerModule", "provideContainerManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ContainerManager get() {
      return module.provideContainerManager();
    }
  }
}
