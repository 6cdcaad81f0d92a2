/*
 * Registers this networking module's two providers with Dagger 1 so that HttpRequestFactoryLegacy
 * and HttpCheckerService can be injected. getBindings pairs each interface's fully qualified name
 * with an adapter whose get calls the matching module method. The constructor declares the module
 * complete and a library, with no injects, static injections or includes.
 */
package com.valbelio.itvplayerlibrary.shared.infrastructure.networking;

import com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A ModuleAdapter for {@link InfrastructureNetworkModule}.
 */
public final class InfrastructureNetworkModule$$ModuleAdapter extends ModuleAdapter<InfrastructureNetworkModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InfrastructureNetworkModule$$ModuleAdapter() {
    // The library flag matches the module's @dagger.Module(library = true), so the graph does not
    // object to bindings that nothing injects.
    super(InfrastructureNetworkModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        true /*complete*/,
        true /*library*/);
  }

  @Override public InfrastructureNetworkModule newModule() {
    return new InfrastructureNetworkModule();
  }

  @Override public void getBindings(BindingsGroup bindings, InfrastructureNetworkModule module) {
    // The keys must equal the interfaces' fully qualified names, because injection sites look
    // bindings up by those strings.
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy", new ProvideHttpRequestFactoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService", new ProvideHttpCheckerServiceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method {@linkplain dagger.internal.Binding binding}
   * for {@link InfrastructureNetworkModule#provideHttpCheckerService()}.
   *
   * @see dagger.Provides
   */
  public static final class ProvideHttpCheckerServiceProvidesAdapter extends ProvidesBinding<HttpCheckerService> implements Provider<HttpCheckerService> {
    private final InfrastructureNetworkModule module;

    public ProvideHttpCheckerServiceProvidesAdapter(InfrastructureNetworkModule module) {
      // The false argument marks the binding as not singleton, so get calls the module method
      // afresh and every injection receives a new service.
      super("com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService", false, "com.valbelio.itvplayerlibrary.shared.infrastructure.networking.InfrastructureNetworkModule", "provideHttpCheckerService");
      this.module = module;
      setLibrary(true);
    }

    @Override public HttpCheckerService get() {
      return module.provideHttpCheckerService();
    }
  }

  /**
   * A {@code @Provides} method {@linkplain dagger.internal.Binding binding}
   * for {@link InfrastructureNetworkModule#provideHttpRequestFactory()}.
   *
   * @see dagger.Provides
   */
  public static final class ProvideHttpRequestFactoryProvidesAdapter extends ProvidesBinding<HttpRequestFactoryLegacy> implements Provider<HttpRequestFactoryLegacy> {
    private final InfrastructureNetworkModule module;

    public ProvideHttpRequestFactoryProvidesAdapter(InfrastructureNetworkModule module) {
      // This binding is not singleton either, so each injection receives a new
      // HttpRequestFactoryLegacyImpl.
      super("com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy", false, "com.valbelio.itvplayerlibrary.shared.infrastructure.networking.InfrastructureNetworkModule", "provideHttpRequestFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public HttpRequestFactoryLegacy get() {
      return module.provideHttpRequestFactory();
    }
  }
}
