/*
 * Connects PesModule's four provider methods to Dagger 1's runtime linker. getBindings registers
 * one binding per key, using fully qualified type names as keys. Each binding asks the linker for
 * its dependency bindings in attach and reports them in getDependencies. Its get then calls the
 * matching module method with the resolved values. attach must run before get, because the
 * dependency fields stay null until the linker fills them.
 */
package com.valbelio.itvplayerlibrary.peslegacy;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class PesModule$$ModuleAdapter extends ModuleAdapter<PesModule> {
  /**
   * All empty: the module declares no injection entry points, no static injections and no included
   * modules.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };
  
  public PesModule$$ModuleAdapter() {
    // The flags follow the module annotation: overrides false, complete false and library true.
    // With complete false, keys such as Context and DeviceInfo may be supplied by other modules.
    super(PesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  @Override
  public PesModule newModule() {
    // Returns a new module instance that the nested bindings call into.
    return new PesModule();
  }
  
  @Override
  public void getBindings(BindingsGroup map, PesModule module) {
    // Each key must match the type name requested elsewhere through linker.requestBinding. For
    // example, PesCoordinator's binding resolves "…peslegacy.PesEventSender", which is registered
    // on the next line.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.peslegacy.PesCoordinator", new ProvidePesCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.peslegacy.PesEventSender", new ProvidePesEventSenderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService", new ProvidePesServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", new ProvideConnectionStatsProvidesAdapter(module));
  }
  
  /**
   * A {@code Binding<PesCoordinator>} which was declared on the
   * {@link com.valbelio.itvplayerlibrary.peslegacy.PesModule} module.
   */
  public static final class ProvidePesCoordinatorProvidesAdapter extends ProvidesBinding<PesCoordinator> implements Provider<PesCoordinator> {
    private final PesModule module;
    private Binding<PesEventSender> pesEventSender;
    
    public ProvidePesCoordinatorProvidesAdapter(PesModule module) {
      // The false argument marks the binding as not singleton, so each get calls
      // providePesCoordinator again. setLibrary(true) lets the linker accept the binding even if
      // nothing injects it.
      super("com.valbelio.itvplayerlibrary.peslegacy.PesCoordinator", false, "com.valbelio.itvplayerlibrary.peslegacy.PesModule", "providePesCoordinator");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Resolved lazily by the linker. The cast is unchecked because requestBinding returns an
      // untyped Binding.
      pesEventSender = (Binding<PesEventSender>) linker.requestBinding("com.valbelio.itvplayerlibrary.peslegacy.PesEventSender", PesModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pesEventSender);
    }
    
    @Override
    public PesCoordinator get() {
      // Builds the event sender first through its own binding, then hands it to the module.
      return module.providePesCoordinator(pesEventSender.get());
    }
  }
  
  /**
   * A {@code Binding<PesEventSender>} which was declared on the
   * {@link com.valbelio.itvplayerlibrary.peslegacy.PesModule} module.
   */
  public static final class ProvidePesEventSenderProvidesAdapter extends ProvidesBinding<PesEventSender> implements Provider<PesEventSender> {
    private final PesModule module;
    private Binding<PesService> pesService;
    private Binding<ConnectionStats> connectionStats;
    private Binding<DeviceInfo> deviceInfo;
    
    public ProvidePesEventSenderProvidesAdapter(PesModule module) {
      // Also not singleton, so every request yields a new PesEventSender with its own fresh
      // dependencies.
      super("com.valbelio.itvplayerlibrary.peslegacy.PesEventSender", false, "com.valbelio.itvplayerlibrary.peslegacy.PesModule", "providePesEventSender");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      pesService = (Binding<PesService>) linker.requestBinding("com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService", PesModule.class, getClass().getClassLoader());
      connectionStats = (Binding<ConnectionStats>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", PesModule.class, getClass().getClassLoader());
      // DeviceInfo has no binding in this module, so it must come from another module in the same
      // graph.
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", PesModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pesService);
      getBindings.add(connectionStats);
      getBindings.add(deviceInfo);
    }
    
    @Override
    public PesEventSender get() {
      // The argument order matches providePesEventSender's parameters (service, stats, device
      // info), not the sender constructor's order.
      return module.providePesEventSender(pesService.get(), connectionStats.get(), deviceInfo.get());
    }
  }
  
  /**
   * A {@code Binding<PesService>} which was declared on the
   * {@link com.valbelio.itvplayerlibrary.peslegacy.PesModule} module.
   */
  public static final class ProvidePesServiceProvidesAdapter extends ProvidesBinding<PesService> implements Provider<PesService> {
    /**
     * Has no attach or getDependencies because providePesService takes no arguments.
     */
    private final PesModule module;
    
    public ProvidePesServiceProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.peslegacy.pespayload.PesService", false, "com.valbelio.itvplayerlibrary.peslegacy.PesModule", "providePesService");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public PesService get() {
      return module.providePesService();
    }
  }
  
  /**
   * A {@code Binding<ConnectionStats>} which was declared on the
   * {@link com.valbelio.itvplayerlibrary.peslegacy.PesModule} module.
   */
  public static final class ProvideConnectionStatsProvidesAdapter extends ProvidesBinding<ConnectionStats> implements Provider<ConnectionStats> {
    private final PesModule module;
    /**
     * Context is supplied from outside this module.
     */
    private Binding<Context> context;
    
    public ProvideConnectionStatsProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.shared.ConnectionStats", false, "com.valbelio.itvplayerlibrary.peslegacy.PesModule", "provideConnectionStats");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PesModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }
    
    @Override
    public ConnectionStats get() {
      // Looks up system services through the resolved Context each time a ConnectionStats is
      // requested.
      return module.provideConnectionStats(context.get());
    }
  }
}
