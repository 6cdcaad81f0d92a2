/*
 * Dagger 1 adapter that registers UserIdFetcherModule's three @Provides methods as bindings keyed
 * by fully qualified class name. The graph calls getBindings to add the bindings. It then calls
 * attach on each binding to request its dependency bindings from the Linker, getDependencies to
 * report those dependencies, and get to build an instance through the module method. A Context
 * binding is requested here but not contributed, so it must come from elsewhere in the graph.
 */
package com.valbelio.itvplayerlibrary.shared.utils.analytics;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link UserIdFetcherModule}.
 * <p>
 * Dagger-generated for package com.valbelio.itvplayerlibrary.shared.utils.analytics.
 */
public final class UserIdFetcherModule$$ModuleAdapter extends ModuleAdapter<UserIdFetcherModule> {
  /**
   * Empty, because the module declares no injection targets, no static injections and no included
   * modules.
   */
  private static final String[] INJECTS = new String[] {

  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {

  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {

  };

  public UserIdFetcherModule$$ModuleAdapter() {
    // Passes overrides as false, then complete as false and library as true, matching the module's
    // @Module attributes. This lets the graph accept the unresolved Context dependency and any
    // unused bindings.
    super(UserIdFetcherModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UserIdFetcherModule newModule() {
    return new UserIdFetcherModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UserIdFetcherModule module) {
    // Each key must match exactly the string the adapters request in attach: the fully qualified
    // class name, with no qualifier.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcher", new ProvideUserIdFetcherProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdPersister", new ProvideUserIdPersisterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.analytics.AdvertisingIdFetcher", new ProvideAdvertisingIdFetcherProvidesAdapter(module));
  }

  /**
   * A {@code Binding<UserIdFetcher>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link UserIdFetcherModule#provideUserIdFetcher}.
   */
  public static final class ProvideUserIdFetcherProvidesAdapter extends ProvidesBinding<UserIdFetcher> implements Provider<UserIdFetcher> {
    private final UserIdFetcherModule module;
    private Binding<AdvertisingIdFetcher> fetcher;
    private Binding<UserIdPersister> persister;

    public ProvideUserIdFetcherProvidesAdapter(UserIdFetcherModule module) {
      // The false marks the binding as not a singleton, so every get builds a new instance. The
      // module class and method names identify the binding.
      super("com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcher", false, "com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcherModule", "provideUserIdFetcher");
      this.module = module;
      // Library bindings are not reported by the graph when nothing uses them.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Linker resolves the key to a binding. The module class is recorded as the requester,
      // and the class loader is used to look up adapters for the key.
      fetcher = (Binding<AdvertisingIdFetcher>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.analytics.AdvertisingIdFetcher", UserIdFetcherModule.class, getClass().getClassLoader());
      persister = (Binding<UserIdPersister>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdPersister", UserIdFetcherModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings are reported so that graph validation sees this binding's edges to
      // AdvertisingIdFetcher and UserIdPersister.
      getBindings.add(fetcher);
      getBindings.add(persister);
    }

    @Override
    public UserIdFetcher get() {
      // Each call gets fresh dependency instances from the two bindings and passes them to the
      // module method; nothing is cached here.
      return module.provideUserIdFetcher(fetcher.get(), persister.get());
    }
  }

  /**
   * A {@code Binding<UserIdPersister>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link UserIdFetcherModule#provideUserIdPersister}.
   */
  public static final class ProvideUserIdPersisterProvidesAdapter extends ProvidesBinding<UserIdPersister> implements Provider<UserIdPersister> {
    private final UserIdFetcherModule module;
    private Binding<Context> context;

    public ProvideUserIdPersisterProvidesAdapter(UserIdFetcherModule module) {
      super("com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdPersister", false, "com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcherModule", "provideUserIdPersister");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // No provider for Context exists in this module, so this request is satisfied by whichever
      // module in the graph binds android.content.Context.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UserIdFetcherModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public UserIdPersister get() {
      // Returns a new UserIdPersister on each call. These instances share state only through the
      // default SharedPreferences.
      return module.provideUserIdPersister(context.get());
    }
  }

  /**
   * A {@code Binding<AdvertisingIdFetcher>} which implements
   * {@link javax.inject.Provider#get()} by invoking
   * {@link UserIdFetcherModule#provideAdvertisingIdFetcher}.
   */
  public static final class ProvideAdvertisingIdFetcherProvidesAdapter extends ProvidesBinding<AdvertisingIdFetcher> implements Provider<AdvertisingIdFetcher> {
    private final UserIdFetcherModule module;
    private Binding<Context> context;

    public ProvideAdvertisingIdFetcherProvidesAdapter(UserIdFetcherModule module) {
      super("com.valbelio.itvplayerlibrary.shared.utils.analytics.AdvertisingIdFetcher", false, "com.valbelio.itvplayerlibrary.shared.utils.analytics.UserIdFetcherModule", "provideAdvertisingIdFetcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UserIdFetcherModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public AdvertisingIdFetcher get() {
      return module.provideAdvertisingIdFetcher(context.get());
    }
  }
}
