/*
 * Registers the four provider methods of VastModule with the dependency graph, each keyed by the
 * fully qualified name of the type it supplies. Each adapter looks up its dependency binding in
 * attach, reports it in getDependencies, and calls the matching module method in get. A
 * VastFetcher request therefore pulls an AdService, which pulls a SingleVastService, which pulls a
 * RawVastService. attach must run before get, since the dependency fields stay null until then.
 */
package com.valbelio.itvplayerlibrary.vast;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayerlibrary.vast.raw.RawVastService;
import com.valbelio.itvplayerlibrary.vast.single.SingleVastService;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @VastModule} injectable types, injectable entry points, static injections and
 * other modules included by it.
 * <p>
 * This module's {@code complete} is false and it is a library module.
 *
 */
public final class VastModule$$ModuleAdapter extends ModuleAdapter<VastModule> {
  /**
   * Empty arrays: the module declares no injection entry points, no static injections and no
   * included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public VastModule$$ModuleAdapter() {
    // complete set to false lets the module rely on bindings supplied elsewhere; library set to
    // true stops unused bindings from being reported as errors.
    super(VastModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public VastModule newModule() {
    return new VastModule();
  }

  /**
   * Each key string must match the requested type's fully qualified name exactly; a type that is
   * renamed or moved would no longer resolve to these bindings.
   */
  @Override public void getBindings(BindingsGroup map, VastModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.services.AdService", new ProvideVastServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.vast.single.SingleVastService", new ProvideSingleVastServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.vast.raw.RawVastService", new ProvideRawVastServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.services.VastFetcher", new ProvidesVastFetcherProvidesAdapter(module));
  }

  /**
   * A factory method provider implementation for {@link VastModule#provideVastService}. 
   */
  public static final class ProvideVastServiceProvidesAdapter extends ProvidesBinding<AdService>
      implements Provider<AdService> {
    private Binding<SingleVastService> singleVastService;
    private final VastModule module;

    public ProvideVastServiceProvidesAdapter(VastModule module) {
      // The false argument marks the binding as not singleton, so every get calls the module
      // method again and builds a new object.
      super("com.valbelio.itvplayer.services.AdService", false, "com.valbelio.itvplayerlibrary.vast.VastModule", "provideVastService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The linker hands back an untyped Binding, so this cast relies on the key naming
      // SingleVastService.
      singleVastService = (Binding<SingleVastService>) linker.requestBinding("com.valbelio.itvplayerlibrary.vast.single.SingleVastService", VastModule.class, getClass().getClassLoader());
    }

    /**
     * Only the provision dependency is reported; nothing here needs member injection, so the
     * second set is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(singleVastService);
    }

    @Override public AdService get() {
      // singleVastService.get() builds the dependency first, then the module wraps it in an
      // AdService.
      return module.provideVastService(singleVastService.get());
    }
  }

  /**
   * A factory method provider implementation for {@link VastModule#provideSingleVastService}. 
   */
  public static final class ProvideSingleVastServiceProvidesAdapter extends ProvidesBinding<SingleVastService>
      implements Provider<SingleVastService> {
    private Binding<RawVastService> rawVastService;
    private final VastModule module;

    public ProvideSingleVastServiceProvidesAdapter(VastModule module) {
      super("com.valbelio.itvplayerlibrary.vast.single.SingleVastService", false, "com.valbelio.itvplayerlibrary.vast.VastModule", "provideSingleVastService");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The dependency is looked up by its fully qualified name, the same key the
      // SingleVastService adapter registers under.
      rawVastService = (Binding<RawVastService>) linker.requestBinding("com.valbelio.itvplayerlibrary.vast.raw.RawVastService", VastModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(rawVastService);
    }

    @Override public SingleVastService get() {
      return module.provideSingleVastService(rawVastService.get());
    }
  }

  /**
   * A factory method provider implementation for {@link VastModule#provideRawVastService}. 
   */
  public static final class ProvideRawVastServiceProvidesAdapter extends ProvidesBinding<RawVastService>
      implements Provider<RawVastService> {
    /**
     * No attach or getDependencies override is needed, because provideRawVastService takes no
     * arguments.
     */
    private final VastModule module;

    public ProvideRawVastServiceProvidesAdapter(VastModule module) {
      super("com.valbelio.itvplayerlibrary.vast.raw.RawVastService", false, "com.valbelio.itvplayerlibrary.vast.VastModule", "provideRawVastService");
      this.module = module;
      setLibrary(true);
    }

    @Override public RawVastService get() {
      return module.provideRawVastService();
    }
  }

  /**
   * A factory method provider implementation for {@link VastModule#providesVastFetcher}. 
   */
  public static final class ProvidesVastFetcherProvidesAdapter extends ProvidesBinding<VastFetcher>
      implements Provider<VastFetcher> {
    private Binding<AdService> adService;
    private final VastModule module;

    public ProvidesVastFetcherProvidesAdapter(VastModule module) {
      super("com.valbelio.itvplayer.services.VastFetcher", false, "com.valbelio.itvplayerlibrary.vast.VastModule", "providesVastFetcher");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The AdService is looked up by the key under which ProvideVastServiceProvidesAdapter is
      // registered, linking the fetcher to the rest of the chain.
      adService = (Binding<AdService>) linker.requestBinding("com.valbelio.itvplayer.services.AdService", VastModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adService);
    }

    @Override public VastFetcher get() {
      // Because no binding in the chain is singleton, each call builds a new AdService,
      // SingleVastService and RawVastService beneath the fetcher.
      return module.providesVastFetcher(adService.get());
    }
  }
}
