/*
 * Registers VastResolutionModule's three provides methods with Dagger's object graph, each keyed
 * by a fully qualified type name. The module pulls in RetrofitClientModule and VastModule and is
 * marked incomplete, so types it uses but does not provide, such as AdService and EventBusVarious,
 * must be bound elsewhere in the graph. The VastResolutionService binding looks up four
 * dependencies in attach, reports them in getDependencies and passes their values to the module in
 * get. The HttpCheckerServiceImpl and StaticPlaylistManager bindings need nothing. All three are
 * singleton bindings, so the graph keeps the first instance each one returns.
 */
package com.valbelio.itvplayerlibrary.content.playlist.modules;

import com.valbelio.itvplayer.services.AdService;
import com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl;
import com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.vast.VastModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class VastResolutionModule$$ModuleAdapter extends ModuleAdapter<VastResolutionModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * The graph loads these modules along with this one, so their bindings join the same graph.
   */
  private static final Class<?>[] INCLUDES = {
      RetrofitClientModule.class, 
      VastModule.class
  };

  public VastResolutionModule$$ModuleAdapter() {
    // complete is false so the graph accepts dependencies this module cannot meet itself; library
    // is true so bindings no one uses are not reported.
    super(VastResolutionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public VastResolutionModule newModule() {
    return new VastResolutionModule();
  }

  @Override public void getBindings(BindingsGroup map, VastResolutionModule module) {
    // The keys for HttpCheckerServiceImpl and StaticPlaylistManager are the same strings the
    // VastResolutionService binding asks for in attach, so those two dependencies are met by this
    // module.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService", new ProvideVastResolutionServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl", new ProvideHttpCheckerServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager", new ProvideStaticPlaylistManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService>} which implements
   * {@link com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule#provideVastResolutionService(com.valbelio.itvplayer.services.AdService, com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl, com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager, com.valbelio.itvplayerlibrary.various.EventBusVarious)}.
   */
  public static final class ProvideVastResolutionServiceProvidesAdapter extends ProvidesBinding<VastResolutionService>
      implements Provider<VastResolutionService> {
    private final VastResolutionModule module;
    /**
     * These dependency bindings stay null until attach runs, and get relies on all four of them.
     */
    private Binding<AdService> adService;
    private Binding<HttpCheckerServiceImpl> httpCheckerServiceImpl;
    private Binding<StaticPlaylistManager> staticPlaylistManager;
    private Binding<EventBusVarious> bus;

    public ProvideVastResolutionServiceProvidesAdapter(VastResolutionModule module) {
      // true marks this binding as a singleton, matching the Singleton annotation on the provides
      // method.
      super("com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService", true, "com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule", "provideVastResolutionService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // VastResolutionModule.class is passed as the class that needs the binding, so a missing
      // binding is reported against this module. The binding's own class loader is used to resolve
      // the key.
      adService = (Binding<AdService>) linker.requestBinding("com.valbelio.itvplayer.services.AdService", VastResolutionModule.class, getClass().getClassLoader());
      httpCheckerServiceImpl = (Binding<HttpCheckerServiceImpl>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl", VastResolutionModule.class, getClass().getClassLoader());
      staticPlaylistManager = (Binding<StaticPlaylistManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager", VastResolutionModule.class, getClass().getClassLoader());
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", VastResolutionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Each dependency goes into getBindings because each is a constructor argument; with no
      // member injection, injectMembersBindings is left empty.
      getBindings.add(adService);
      getBindings.add(httpCheckerServiceImpl);
      getBindings.add(staticPlaylistManager);
      getBindings.add(bus);
    }

    @Override public VastResolutionService get() {
      // The linker calls attach before get. Each dependency value comes from its own binding, so
      // its scope is set by that binding and not by this one.
      return module.provideVastResolutionService(adService.get(), httpCheckerServiceImpl.get(), staticPlaylistManager.get(), bus.get());
    }
  }

  /**
   * A {@code Binding<com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl>} which implements
   * {@link com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule#provideHttpCheckerService()}.
   */
  public static final class ProvideHttpCheckerServiceProvidesAdapter extends ProvidesBinding<HttpCheckerServiceImpl>
      implements Provider<HttpCheckerServiceImpl> {
    private final VastResolutionModule module;

    public ProvideHttpCheckerServiceProvidesAdapter(VastResolutionModule module) {
      // true makes this a singleton, so one HttpCheckerServiceImpl with its 5000 ms connect and
      // read timeouts is shared across the graph.
      super("com.valbelio.itvplayerlibrary.shared.infrastructure.networking.HttpCheckerServiceImpl", true, "com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule", "provideHttpCheckerService");
      this.module = module;
      setLibrary(true);
    }

    @Override public HttpCheckerServiceImpl get() {
      // provideHttpCheckerService takes no arguments, so this binding needs no attach or
      // getDependencies override.
      return module.provideHttpCheckerService();
    }
  }

  /**
   * A {@code Binding<com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager>} which implements
   * {@link com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule#provideStaticPlaylistManager()}.
   */
  public static final class ProvideStaticPlaylistManagerProvidesAdapter extends ProvidesBinding<StaticPlaylistManager>
      implements Provider<StaticPlaylistManager> {
    private final VastResolutionModule module;

    public ProvideStaticPlaylistManagerProvidesAdapter(VastResolutionModule module) {
      // true makes this a singleton, so every class that injects StaticPlaylistManager gets the
      // same instance, including VastResolutionService.
      super("com.valbelio.itvplayerlibrary.utils.StaticPlaylistManager", true, "com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule", "provideStaticPlaylistManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public StaticPlaylistManager get() {
      // Like the HttpCheckerServiceImpl binding, this has no dependencies, and get only calls the
      // module's provides method.
      return module.provideStaticPlaylistManager();
    }
  }
}
