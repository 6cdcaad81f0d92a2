/*
 * Registers FeedModelModule's three @Provides methods with the Dagger 1 object graph, keyed by
 * fully qualified type names. getBindings adds one binding per provided type. The linker then
 * calls attach on the bindings that need other types, resolving those types by key. Each get calls
 * the matching module method with the resolved values. FeedService needs the FeedFetcher and
 * UrlParamProvider bindings, and UrlParamProvider in turn needs BroadcasterProvider.
 */
package com.valbelio.itvplayer.hubservices;

import com.valbelio.itvplayer.services.FeedService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link FeedModelModule}.
 */
public final class FeedModelModule$$ModuleAdapter extends ModuleAdapter<FeedModelModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FeedModelModule$$ModuleAdapter() {
    // Arguments mirror the @Module annotation: no injects, static injections or includes, false
    // for overrides and complete, and true for library, so an unresolved BroadcasterProvider key
    // is allowed in this module.
    super(FeedModelModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public FeedModelModule newModule() {
    return new FeedModelModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, FeedModelModule module) {
    // These keys must equal the fully qualified names that attach requests, so renaming or moving
    // a type without updating the strings breaks linking.
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.services.FeedService", new ProvideFeedModelProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.hubservices.FeedFetcher", new ProvideFeedFetcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.hubservices.UrlParamProvider", new ProvideUrlParamProviderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<FeedService>} which installs binding 'com.valbelio.itvplayer.services.FeedService' into the graph.
   */
  public static final class ProvideFeedModelProvidesAdapter extends ProvidesBinding<FeedService>
      implements Provider<FeedService> {
    private final FeedModelModule module;
    private Binding<FeedFetcher> fetcher;
    private Binding<UrlParamProvider> paramProvider;

    public ProvideFeedModelProvidesAdapter(FeedModelModule module) {
      // The false argument marks the binding as unscoped, so each get calls provideFeedModel again
      // and builds a new HubService.
      super("com.valbelio.itvplayer.services.FeedService", false, "com.valbelio.itvplayer.hubservices.FeedModelModule", "provideFeedModel");
      this.module = module;
      // Library mode keeps graph validation from reporting this binding as unused.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // attach must run before get, because fetcher and paramProvider stay null until the linker
      // resolves them here.
      fetcher = (Binding<FeedFetcher>) linker.requestBinding("com.valbelio.itvplayer.hubservices.FeedFetcher", FeedModelModule.class, getClass().getClassLoader());
      paramProvider = (Binding<UrlParamProvider>) linker.requestBinding("com.valbelio.itvplayer.hubservices.UrlParamProvider", FeedModelModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both dependencies lets the graph check and link them before this binding is
      // used.
      getBindings.add(fetcher);
      getBindings.add(paramProvider);
    }

    @Override
    public FeedService get() {
      return module.provideFeedModel(fetcher.get(), paramProvider.get());
    }
  }

  /**
   * A {@code Binding<FeedFetcher>} which installs binding 'com.valbelio.itvplayer.hubservices.FeedFetcher' into the graph.
   */
  public static final class ProvideFeedFetcherProvidesAdapter extends ProvidesBinding<FeedFetcher>
      implements Provider<FeedFetcher> {
    private final FeedModelModule module;

    public ProvideFeedFetcherProvidesAdapter(FeedModelModule module) {
      super("com.valbelio.itvplayer.hubservices.FeedFetcher", false, "com.valbelio.itvplayer.hubservices.FeedModelModule", "provideFeedFetcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public FeedFetcher get() {
      // This provider needs no other bindings, so the adapter has no attach or getDependencies
      // override.
      return module.provideFeedFetcher();
    }
  }

  /**
   * A {@code Binding<UrlParamProvider>} which installs binding 'com.valbelio.itvplayer.hubservices.UrlParamProvider' into the graph.
   */
  public static final class ProvideUrlParamProviderProvidesAdapter extends ProvidesBinding<UrlParamProvider>
      implements Provider<UrlParamProvider> {
    private final FeedModelModule module;
    private Binding<BroadcasterProvider> broadcasterProvider;

    public ProvideUrlParamProviderProvidesAdapter(FeedModelModule module) {
      super("com.valbelio.itvplayer.hubservices.UrlParamProvider", false, "com.valbelio.itvplayer.hubservices.FeedModelModule", "provideUrlParamProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // BroadcasterProvider is requested by key only, because FeedModelModule has no method
      // providing it.
      broadcasterProvider = (Binding<BroadcasterProvider>) linker.requestBinding("com.valbelio.itvplayer.hubservices.BroadcasterProvider", FeedModelModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(broadcasterProvider);
    }

    @Override
    public UrlParamProvider get() {
      return module.provideUrlParamProvider(broadcasterProvider.get());
    }
  }
}
