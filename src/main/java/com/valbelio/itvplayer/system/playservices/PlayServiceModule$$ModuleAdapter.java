/*
 * Describes PlayServiceModule to the Dagger 1 runtime. The constructor passes the module class,
 * its included modules and flags. getBindings adds one provides-binding keyed by the
 * GooglePlayAvailabilityWrapper class name. That binding's attach asks the linker for a Context
 * binding and getDependencies reports it. Its get then calls the module's provider method with the
 * resolved Context, so attach must run before get.
 */
package com.valbelio.itvplayer.system.playservices;

import android.content.Context;

import com.valbelio.itvplayer.global.GlobalModule;
import com.valbelio.itvplayer.network.NetworkModule;
import com.valbelio.itvplayerlibrary.controller.DeviceDetailsModule;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code PlayServiceModule} and its dependencies.
 */
public final class PlayServiceModule$$ModuleAdapter extends ModuleAdapter<PlayServiceModule> {
  /**
   * The module declares no injection targets and no static injections.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      ApiClientModule.class,
      DeviceDetailsModule.class,
      GlobalModule.class,
      NetworkModule.class,
  };

  public PlayServiceModule$$ModuleAdapter() {
    // The false second flag matches complete = false on the module, and the true last flag matches
    // library = true.
    super(PlayServiceModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*seal*/,
        true /*library*/);
  }

  @Override public PlayServiceModule newModule() {
    return new PlayServiceModule();
  }

  @Override public void getBindings(BindingsGroup map, PlayServiceModule module) {
    // The key string must equal the fully qualified name that injection sites request, or the
    // wrapper cannot be found.
    map.contributeProvidesBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", new ProvideGooglePlayAvailabilityWrapperProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GooglePlayAvailabilityWrapper>} which was generated
   * from {@code com.valbelio.itvplayer.system.playservices.PlayServiceModule.provideGooglePlayAvailabilityWrapper(android.content.Context)}.
   */
  public static final class ProvideGooglePlayAvailabilityWrapperProvidesAdapter extends ProvidesBinding<GooglePlayAvailabilityWrapper> implements Provider<GooglePlayAvailabilityWrapper> {
    private final PlayServiceModule module;
    private Binding<Context> context;

    public ProvideGooglePlayAvailabilityWrapperProvidesAdapter(PlayServiceModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the provider
      // method, so one wrapper is reused.
      super("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", true, "com.valbelio.itvplayer.system.playservices.PlayServiceModule", "provideGooglePlayAvailabilityWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved by key string; some module in the graph must bind Context, because this module
      // does not.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PlayServiceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public GooglePlayAvailabilityWrapper get() {
      // context is null until attach has run, so calling get earlier fails.
      return module.provideGooglePlayAvailabilityWrapper(context.get());
    }
  }
}
