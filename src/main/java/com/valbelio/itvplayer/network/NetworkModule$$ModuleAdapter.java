/*
 * Registers NetworkModule with Dagger's runtime by contributing two bindings, one for CookieStore
 * and one for UriFactory, and each delegates to the matching provider method on a shared module
 * instance. The constructor marks the module incomplete, matching complete = false, because the
 * UriFactory binding needs a CrashlyticsWrapper binding that this module does not supply. Neither
 * binding is a singleton, so each request calls the provider method again.
 */
package com.valbelio.itvplayer.network;

import com.valbelio.itvplayer.global.CrashlyticsWrapper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.net.CookieStore;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@linkplain NetworkModule this module}'s contributed bindings and static
 * injections.
 *
 */
public final class NetworkModule$$ModuleAdapter extends ModuleAdapter<NetworkModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NetworkModule$$ModuleAdapter() {
    super(NetworkModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false , true );
  }

  @Override public NetworkModule newModule() {
    return new NetworkModule();
  }

  @Override public void getBindings(BindingsGroup map, NetworkModule module) {
    // Keys are fully qualified type names, so a consumer asking for java.net.CookieStore or
    // UriFactory resolves to these adapters.
    map.contributeProvidesBinding("java.net.CookieStore", new ProvideCookieStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.network.UriFactory", new ProvideUriFactoryProvidesAdapter(module));
  }

  /**
   * Provides the single cookie store which will be used for cookies.
   */
  public static final class ProvideCookieStoreProvidesAdapter extends ProvidesBinding<CookieStore> implements Provider<CookieStore> {
    private final NetworkModule module;

    public ProvideCookieStoreProvidesAdapter(NetworkModule module) {
      super("java.net.CookieStore", false, "com.valbelio.itvplayer.network.NetworkModule", "provideCookieStore");
      this.module = module;
      setLibrary(true);
    }

    @Override public CookieStore get() {
      return module.provideCookieStore();
    }
  }

  /**
   * Provides uri factory
   */
  public static final class ProvideUriFactoryProvidesAdapter extends ProvidesBinding<UriFactory> implements Provider<UriFactory> {
    private final NetworkModule module;

    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvideUriFactoryProvidesAdapter(NetworkModule module) {
      super("com.valbelio.itvplayer.network.UriFactory", false, "com.valbelio.itvplayer.network.NetworkModule", "provideUriFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Linking must run before get, because get dereferences this field. The CrashlyticsWrapper
      // binding is looked up through the linker since it is supplied outside this module.
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", NetworkModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets the container link and check the CrashlyticsWrapper binding
      // before this one is used.
      getBindings.add(crashlyticsWrapper);
    }

    @Override public UriFactory get() {
      // Each call builds a new UriFactory around the wrapper that is currently provided.
      return module.provideUriFactory(crashlyticsWrapper.get());
    }
  }
}
