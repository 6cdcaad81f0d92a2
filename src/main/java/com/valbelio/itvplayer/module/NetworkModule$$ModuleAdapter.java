/*
 * Registers NetworkModule's two provider methods with Dagger 1's binding graph under string keys,
 * one for CookieStore and one for UriFactory. getBindings hands each adapter the same module
 * instance. The linker then calls attach on the UriFactory adapter to look up its
 * CrashlyticsWrapper dependency, and only after linking does get() call through to the module
 * method. The CookieStore adapter has no dependencies to attach.
 */
package com.valbelio.itvplayer.module;

import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.network.UriFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.net.CookieStore;
import java.util.Set;

import javax.inject.Provider;

public final class NetworkModule$$ModuleAdapter extends ModuleAdapter<NetworkModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NetworkModule$$ModuleAdapter() {
    // complete false lets the module rely on bindings it does not provide, such as
    // CrashlyticsWrapper; library true means its bindings are not reported when nothing injects
    // them.
    super(NetworkModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public NetworkModule newModule() {
    return new NetworkModule();
  }

  @Override public void getBindings(BindingsGroup map, NetworkModule module) {
    // Keys are fully qualified class names and must match the keys other bindings request, so
    // renaming a type without updating these strings breaks lookup.
    map.contributeProvidesBinding("java.net.CookieStore", new NetworkModule$$ModuleAdapter.ProvideCookieStoreProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.network.UriFactory", new NetworkModule$$ModuleAdapter.ProvideUriFactoryProvidesAdapter(module));
  }

  /**
   * A {@code Binding<java.net.CookieStore>} for the
   * {@code java.net.CookieStore} binding for {@link NetworkModule#provideCookieStore() NetworkModule.provideCookieStore()}.
   */
  public static final class ProvideCookieStoreProvidesAdapter extends ProvidesBinding<CookieStore> implements Provider<CookieStore> {
    private final NetworkModule module;

    public ProvideCookieStoreProvidesAdapter(NetworkModule module) {
      // The false argument marks the binding as not a singleton, so every get() calls
      // provideCookieStore again.
      super("java.net.CookieStore", false, "com.valbelio.itvplayer.module.NetworkModule", "provideCookieStore");
      this.module = module;
      setLibrary(true);
    }

    @Override public CookieStore get() {
      return module.provideCookieStore();
    }
  }

  /**
   * A {@code Binding<UriFactory>} for the
   * {@code com.valbelio.itvplayer.network.UriFactory} binding for {@link NetworkModule#provideUriFactory(CrashlyticsWrapper) NetworkModule.provideUriFactory(com.valbelio.itvplayer.global.CrashlyticsWrapper)}.
   */
  public static final class ProvideUriFactoryProvidesAdapter extends ProvidesBinding<UriFactory> implements Provider<UriFactory> {
    private final NetworkModule module;

    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvideUriFactoryProvidesAdapter(NetworkModule module) {
      super("com.valbelio.itvplayer.network.UriFactory", false, "com.valbelio.itvplayer.module.NetworkModule", "provideUriFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Runs during linking; get() can use the returned binding only once the linker has finished
      // resolving it.
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", NetworkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the dependency lets graph validation see that UriFactory needs
      // CrashlyticsWrapper.
      getBindings.add(crashlyticsWrapper);
    }

    @Override public UriFactory get() {
      return module.provideUriFactory(crashlyticsWrapper.get());
    }
  }
}
