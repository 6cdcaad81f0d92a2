/*
 * Registers the module's single RemoteConfigWrapper provision with a Dagger object graph.
 * newModule builds the module, and getBindings contributes a ProvidesBinding under the wrapper's
 * fully qualified type name. When the graph asks that binding for a value, get forwards to
 * providesRemoteConfigWrapper, which needs no other bindings, so the adapter has no attach or
 * dependency step.
 */
package com.valbelio.itvplayer.app.di.dependencies.abtesting;

import com.valbelio.itvplayer.configuration.RemoteConfigWrapper;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@link FirebaseRemoteConfigWrapperModule}.
 *
 * @see FirebaseRemoteConfigWrapperModule
 */
public final class FirebaseRemoteConfigWrapperModule$$ModuleAdapter extends ModuleAdapter<FirebaseRemoteConfigWrapperModule> {
  private static final String[] INJECTS = new String[0];

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[0];

  private static final Class<?>[] INCLUDES = {
  };

  public FirebaseRemoteConfigWrapperModule$$ModuleAdapter() {
    // Flags in constructor order are no overrides, complete (the module needs no bindings from
    // elsewhere) and library mode, which allows unused provisions. INJECTS is empty, so this
    // module names no entry points.
    super(FirebaseRemoteConfigWrapperModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public FirebaseRemoteConfigWrapperModule newModule() {
    return new FirebaseRemoteConfigWrapperModule();
  }

  @Override
  public void getBindings(BindingsGroup map, FirebaseRemoteConfigWrapperModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.configuration.RemoteConfigWrapper", new ProvidesRemoteConfigWrapperProvidesAdapter(module));
  }

  /**
   * A {@link javax.inject.Provider} implementation for {@link FirebaseRemoteConfigWrapperModule#providesRemoteConfigWrapper()}.
   */
  public static final class ProvidesRemoteConfigWrapperProvidesAdapter extends ProvidesBinding<RemoteConfigWrapper> implements Provider<RemoteConfigWrapper> {
    private final FirebaseRemoteConfigWrapperModule module;

    public ProvidesRemoteConfigWrapperProvidesAdapter(FirebaseRemoteConfigWrapperModule module) {
      // The false argument marks the binding as not singleton, so each get call runs the module
      // method again and returns a new FirebaseConfigWrapper.
      super("com.valbelio.itvplayer.configuration.RemoteConfigWrapper", false, "com.valbelio.itvplayer.app.di.dependencies.abtesting.FirebaseRemoteConfigWrapperModule", "providesRemoteConfigWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RemoteConfigWrapper get() {
      return module.providesRemoteConfigWrapper();
    }
  }
}
