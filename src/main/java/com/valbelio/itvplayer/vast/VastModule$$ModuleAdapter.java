/*
 * Exposes VastModule's three provider methods to a Dagger 1 object graph so that an AdService can
 * be built from a chain of dependencies: AdService needs SingleVastService, which needs
 * RawVastService, which needs OkHttpClient. getBindings registers one adapter per method, keyed by
 * the fully qualified name of the type it returns. Each adapter works in two phases. First attach
 * asks the Linker for the binding of its one dependency. Later get calls that binding and passes
 * the result to the module method, so attach must run before get or the dependency field is still
 * null.
 */
package com.valbelio.itvplayer.vast;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.vast.raw.RawVastService;
import com.valbelio.itvplayer.vast.single.SingleVastService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A manifest of {@code com.valbelio.itvplayer.vast.VastModule}'s @Provides methods.
 */
public final class VastModule$$ModuleAdapter extends ModuleAdapter<VastModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public VastModule$$ModuleAdapter() {
    // Passing complete=false lets the graph accept the OkHttpClient key, which this module never
    // provides, so another module must supply it. Passing library=true stops bindings that nothing
    // injects from being reported as errors.
    super(VastModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public VastModule newModule() {
    return new VastModule();
  }

  @Override public void getBindings(BindingsGroup map, VastModule module) {
    // These key strings must match the keys passed to requestBinding in the adapters exactly, or
    // the chain from AdService down to OkHttpClient will not link.
    map.contributeProvidesBinding("com.valbelio.itvplayer.services.AdService", new ProvideVastServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.vast.single.SingleVastService", new ProvideSingleVastServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.vast.raw.RawVastService", new ProvideRawVastServiceProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} implementation which retrieves the return type of
   * {@link VastModule#provideVastService(com.valbelio.itvplayer.vast.single.SingleVastService)}
   * by calling {@link VastModule#provideVastService(com.valbelio.itvplayer.vast.single.SingleVastService)}.
   */
  public static final class ProvideVastServiceProvidesAdapter extends ProvidesBinding<AdService> implements Provider<AdService> {
    /**
     * This stays null until attach runs, and is then resolved by the Linker rather than built
     * here.
     */
    private Binding<SingleVastService> singleVastService;
    private final VastModule module;

    public ProvideVastServiceProvidesAdapter(VastModule module) {
      // The false argument marks this binding as non-singleton, so the linker caches nothing and
      // every get() calls provideVastService again.
      super("com.valbelio.itvplayer.services.AdService", false, "com.valbelio.itvplayer.vast.VastModule", "provideVastService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // VastModule.class is recorded as the class that requires this key, and this adapter's class
      // loader is used to resolve it.
      singleVastService = (Binding<SingleVastService>) linker.requestBinding("com.valbelio.itvplayer.vast.single.SingleVastService", VastModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency here lets graph validation find an unresolved key in the chain
      // before any get() is called.
      getBindings.add(singleVastService);
    }

    @Override public AdService get() {
      // All three bindings here are non-singleton, so one call rebuilds the whole chain. It
      // fetches OkHttpClient, then builds a new RawVastService, then a new SingleVastService, and
      // finally wraps them in a new VastService.
      return module.provideVastService(singleVastService.get());
    }
  }

  /**
   * A {@code ProvidesBinding} implementation which retrieves the return type of
   * {@link VastModule#provideSingleVastService(com.valbelio.itvplayer.vast.raw.RawVastService)}
   * by calling {@link VastModule#provideSingleVastService(com.valbelio.itvplayer.vast.raw.RawVastService)}.
   */
  public static final class ProvideSingleVastServiceProvidesAdapter extends ProvidesBinding<SingleVastService> implements Provider<SingleVastService> {
    private Binding<RawVastService> rawVastService;
    private final VastModule module;

    public ProvideSingleVastServiceProvidesAdapter(VastModule module) {
      super("com.valbelio.itvplayer.vast.single.SingleVastService", false, "com.valbelio.itvplayer.vast.VastModule", "provideSingleVastService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      rawVastService = (Binding<RawVastService>) linker.requestBinding("com.valbelio.itvplayer.vast.raw.RawVastService", VastModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rawVastService);
    }

    @Override public SingleVastService get() {
      return module.provideSingleVastService(rawVastService.get());
    }
  }

  /**
   * A {@code ProvidesBinding} implementation which retrieves the return type of
   * {@link VastModule#provideRawVastService(okhttp3.OkHttpClient)}
   * by calling {@link VastModule#provideRawVastService(okhttp3.OkHttpClient)}.
   */
  public static final class ProvideRawVastServiceProvidesAdapter extends ProvidesBinding<RawVastService> implements Provider<RawVastService> {
    private Binding<OkHttpClient> okHttpClient;
    private final VastModule module;

    public ProvideRawVastServiceProvidesAdapter(VastModule module) {
      super("com.valbelio.itvplayer.vast.raw.RawVastService", false, "com.valbelio.itvplayer.vast.VastModule", "provideRawVastService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // No binding for this key is contributed in this file, so it must come from elsewhere in the
      // graph.
      okHttpClient = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", VastModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(okHttpClient);
    }

    @Override public RawVastService get() {
      // Whether the OkHttpClient is shared or new on each call depends on how its own binding is
      // scoped, not on this adapter.
      return module.provideRawVastService(okHttpClient.get());
    }
  }
}
