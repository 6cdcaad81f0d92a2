/*
 * Registers GlobalModule with the object graph: the graph builds the module through newModule,
 * then getBindings adds one binding keyed by the CrashlyticsWrapper class name, whose get calls
 * provicesCrashlyticsWrapper on that module instance.
 */
package com.valbelio.itvplayer.global;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code com.valbelio.itvplayer.global.GlobalModule}'s dependencies.
 */
public final class GlobalModule$$ModuleAdapter extends ModuleAdapter<GlobalModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GlobalModule$$ModuleAdapter() {
    // The flags are passed in order as no overrides, complete and library, and the empty arrays
    // mean no entry-point injections, static injections or included modules.
    super(GlobalModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public GlobalModule newModule() {
    return new GlobalModule();
  }

  @Override public void getBindings(BindingsGroup map, GlobalModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", new ProvicesCrashlyticsWrapperProvidesAdapter(module));
  }

  public static final class ProvicesCrashlyticsWrapperProvidesAdapter extends ProvidesBinding<CrashlyticsWrapper>
      implements Provider<CrashlyticsWrapper> {
    private final GlobalModule module;

    public ProvicesCrashlyticsWrapperProvidesAdapter(GlobalModule module) {
      // The second argument is false, so this is not a singleton binding and each get returns a
      // fresh wrapper.
      super("com.valbelio.itvplayer.global.CrashlyticsWrapper", false, "com.valbelio.itvplayer.global.GlobalModule", "provicesCrashlyticsWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public CrashlyticsWrapper get() {
      return module.provicesCrashlyticsWrapper();
    }
  }
}
