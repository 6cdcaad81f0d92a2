/*
 * Registers PlayerControllerModule's nine provider methods with a Dagger 1 object graph, keyed by
 * the fully qualified name of each type they supply. getBindings installs one ProvidesBinding per
 * method, and each one holds the same module instance. The linker then calls each binding's attach
 * to resolve the dependency keys it needs, and collects them through getDependencies. get() then
 * reads the resolved bindings and passes their values to the module method in its parameter order.
 * The wiring forms one chain: BreakTime feeds BreakStateController, and VastResolutionService
 * feeds BreakController, which feeds PlayListController. Singleton PlayListController and
 * BreakStateController are shared by the orchestrator, the ad-fetch requester and the stream setup
 * manager.
 */
package com.valbelio.itvplayerlibrary.controller;

import com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails;
import com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService;
import com.valbelio.itvplayerlibrary.content.playlist.BreakController;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link PlayerControllerModule}.
 */
public final class PlayerControllerModule$$ModuleAdapter extends ModuleAdapter<PlayerControllerModule> {
  /**
   * Empty: this module declares no entry-point keys of its own.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty: no class gets static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * These modules are installed along with this one, so their bindings join the same graph; this
   * list has to match the includes on the module annotation.
   */
  private static final Class<?>[] INCLUDES = {
    ApiClientModule.class, 
    DeviceDetailsModule.class, 
  };

  public PlayerControllerModule$$ModuleAdapter() {
    // overrides=false means these bindings cannot replace others with the same key. complete=false
    // allows dependencies such as PlayerInternal or PlaybackRequest to be bound outside this
    // module. library=true stops bindings nobody injects from being reported as unused.
    super(PlayerControllerModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * The graph uses this when no module instance is supplied; getBindings then hands that one
   * instance to every adapter.
   */
  @Override public PlayerControllerModule newModule() {
    return new PlayerControllerModule();
  }

  /**
   * Each key must match, character for character, the string that dependents pass to
   * requestBinding; a renamed or moved class needs its key updated here and in every attach.
   * Lookups go by key, not method name, so the NextAdFetchRequester key served by
   * providePlayerSeekOrchestrator is resolved like any other. The order of registration does not
   * affect linking.
   */
  @Override public void getBindings(BindingsGroup map, PlayerControllerModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator", new ProvidePlayerOrchestratorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester", new ProvidePlayerSeekOrchestratorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.controller.StreamSetupManager", new ProvideStreamSetupManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.content.playlist.PlayListController", new ProvideContentControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.content.playlist.BreakController", new ProvideBreakControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.controller.BreakStateController", new ProvideBreakStateControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager", new ProvideFetchedVastManagerProvidesAdapter(module));
    // A nested type is keyed by its binary name, with '$' before the inner class name rather than
    // '.'.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.controller.BreakStateController$BreakTime", new ProvideBreakTimeProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.controller.CheckedPlayListFetcher", new ProvidesPlayListFetcherProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvidesPlayListFetcherProvidesAdapter extends ProvidesBinding<CheckedPlayListFetcher> implements Provider<CheckedPlayListFetcher> {
    /**
     * Shared instance from getBindings; every get() calls through it.
     */
    private final PlayerControllerModule module;

    /**
     * These four fields stay null until attach runs, so get() only works once the linker has
     * linked this binding.
     */
    private Binding<PlaylistService> playlistService;
    private Binding<ErrorManager> errorManager;
    private Binding<EventBusVarious> bus;
    private Binding<DeviceDetails> deviceDetails;

    public ProvidesPlayListFetcherProvidesAdapter(PlayerControllerModule module) {
      // The false flag marks the binding as unscoped, so each get() runs providesPlayListFetcher
      // again and returns a new fetcher. The last two strings name the declaring module and
      // method.
      super("com.valbelio.itvplayerlibrary.controller.CheckedPlayListFetcher", false, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "providesPlayListFetcher");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // requestBinding returns an untyped binding; the cast relies on the key naming exactly the
      // type of the field.
      playlistService = (Binding<PlaylistService>) linker.requestBinding("com.valbelio.itvplayerlibrary.api.prs.service.PlaylistService", PlayerControllerModule.class, getClass().getClassLoader());
      errorManager = (Binding<ErrorManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.ErrorManager", PlayerControllerModule.class, getClass().getClassLoader());
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerControllerModule.class, getClass().getClassLoader());
      deviceDetails = (Binding<DeviceDetails>) linker.requestBinding("com.valbelio.itvplayerlibrary.api.prs.model.DeviceDetails", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the four bindings that attach requested, so the graph can check and traverse this
      // binding's dependencies.
      getBindings.add(playlistService);
      getBindings.add(errorManager);
      getBindings.add(bus);
      getBindings.add(deviceDetails);
    }

    @Override 
    public CheckedPlayListFetcher get() {
      // The argument order must match the parameter order of providesPlayListFetcher, because a
      // reordered parameter of another type would no longer compile.
      return module.providesPlayListFetcher(playlistService.get(), errorManager.get(), bus.get(), deviceDetails.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideBreakTimeProvidesAdapter extends ProvidesBinding<BreakStateController.BreakTime> implements Provider<BreakStateController.BreakTime> {
    private final PlayerControllerModule module;

    public ProvideBreakTimeProvidesAdapter(PlayerControllerModule module) {
      // Unscoped like the fetcher: each request builds a new BreakTime. provideBreakTime takes no
      // arguments, so this adapter needs no attach or getDependencies.
      super("com.valbelio.itvplayerlibrary.controller.BreakStateController$BreakTime", false, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "provideBreakTime");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public BreakStateController.BreakTime get() {
      return module.provideBreakTime();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideFetchedVastManagerProvidesAdapter extends ProvidesBinding<FetchedVastManager> implements Provider<FetchedVastManager> {
    private final PlayerControllerModule module;

    private Binding<EventBusVarious> bus;

    public ProvideFetchedVastManagerProvidesAdapter(PlayerControllerModule module) {
      // The true flag marks a singleton: the linker keeps the first result, so every dependent in
      // one graph shares a single FetchedVastManager.
      super("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "provideFetchedVastManager");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      // The manager's one dependency is the event bus, which is resolved from elsewhere in the
      // graph.
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override 
    public FetchedVastManager get() {
      return module.provideFetchedVastManager(bus.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideBreakStateControllerProvidesAdapter extends ProvidesBinding<BreakStateController> implements Provider<BreakStateController> {
    private final PlayerControllerModule module;

    /**
     * BreakTime is unscoped, but this binding is a singleton, so the one BreakStateController
     * built per graph holds a single BreakTime.
     */
    private Binding<BreakStateController.BreakTime> breakTime;

    public ProvideBreakStateControllerProvidesAdapter(PlayerControllerModule module) {
      super("com.valbelio.itvplayerlibrary.controller.BreakStateController", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "provideBreakStateController");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      breakTime = (Binding<BreakStateController.BreakTime>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.BreakStateController$BreakTime", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(breakTime);
    }

    @Override 
    public BreakStateController get() {
      // The BreakTime is created on the first call, through the BreakTime adapter, then handed to
      // the module method.
      return module.provideBreakStateController(breakTime.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideBreakControllerProvidesAdapter extends ProvidesBinding<BreakController> implements Provider<BreakController> {
    private final PlayerControllerModule module;

    /**
     * Resolved by key; no method in this module provides VastResolutionService, so the binding has
     * to come from elsewhere in the graph.
     */
    private Binding<VastResolutionService> vastResolutionService;

    public ProvideBreakControllerProvidesAdapter(PlayerControllerModule module) {
      super("com.valbelio.itvplayerlibrary.content.playlist.BreakController", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "provideBreakController");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      vastResolutionService = (Binding<VastResolutionService>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.VastResolutionService", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(vastResolutionService);
    }

    @Override 
    public BreakController get() {
      // Because this is a singleton, the BreakController built here is the same one that every
      // PlayListController request uses.
      return module.provideBreakController(vastResolutionService.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideContentControllerProvidesAdapter extends ProvidesBinding<PlayListController> implements Provider<PlayListController> {
    private final PlayerControllerModule module;

    /**
     * This links the chain from break resolution to content control: PlayListController can only
     * be built after its BreakController dependency resolves.
     */
    private Binding<BreakController> breakController;

    public ProvideContentControllerProvidesAdapter(PlayerControllerModule module) {
      super("com.valbelio.itvplayerlibrary.content.playlist.PlayListController", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "provideContentController");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      breakController = (Binding<BreakController>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.BreakController", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(breakController);
    }

    @Override 
    public PlayListController get() {
      // Singleton: the PlayListController built here is the one shared by StreamSetupManager,
      // NextAdFetchRequester and PlayerOrchestrator.
      return module.provideContentController(breakController.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideStreamSetupManagerProvidesAdapter extends ProvidesBinding<StreamSetupManager> implements Provider<StreamSetupManager> {
    private final PlayerControllerModule module;

    /**
     * Six dependencies are resolved here, including the player itself and the current playback
     * request.
     */
    private Binding<PlayerInternal> player;
    private Binding<PlayListController> playListController;
    private Binding<PlaybackRequest> playbackRequest;
    private Binding<EventBusVarious> bus;
    private Binding<ErrorManager> errorManager;
    /**
     * Because the fetcher binding is unscoped, this singleton gets its own fetcher instance, built
     * when it is first provided.
     */
    private Binding<CheckedPlayListFetcher> playListFetcher;

    public ProvideStreamSetupManagerProvidesAdapter(PlayerControllerModule module) {
      super("com.valbelio.itvplayerlibrary.controller.StreamSetupManager", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "provideStreamSetupManager");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", PlayerControllerModule.class, getClass().getClassLoader());
      playListController = (Binding<PlayListController>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.PlayListController", PlayerControllerModule.class, getClass().getClassLoader());
      playbackRequest = (Binding<PlaybackRequest>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlaybackRequest", PlayerControllerModule.class, getClass().getClassLoader());
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerControllerModule.class, getClass().getClassLoader());
      errorManager = (Binding<ErrorManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.ErrorManager", PlayerControllerModule.class, getClass().getClassLoader());
      playListFetcher = (Binding<CheckedPlayListFetcher>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.CheckedPlayListFetcher", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(player);
      getBindings.add(playListController);
      getBindings.add(playbackRequest);
      getBindings.add(bus);
      getBindings.add(errorManager);
      getBindings.add(playListFetcher);
    }

    @Override 
    public StreamSetupManager get() {
      // All six resolved values are read on each call, in the order of the
      // provideStreamSetupManager parameters; the singleton flag limits this to one call per
      // graph.
      return module.provideStreamSetupManager(player.get(), playListController.get(), playbackRequest.get(), bus.get(), errorManager.get(), playListFetcher.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvidePlayerSeekOrchestratorProvidesAdapter extends ProvidesBinding<NextAdFetchRequester> implements Provider<NextAdFetchRequester> {
    private final PlayerControllerModule module;

    private Binding<PlayListController> playListController;
    private Binding<PlayerAdInteraction> player;
    private Binding<BreakStateController> breakStateController;
    private Binding<EventBusVarious> bus;

    public ProvidePlayerSeekOrchestratorProvidesAdapter(PlayerControllerModule module) {
      // The key is the returned NextAdFetchRequester type, while the method string keeps the
      // module's own method name, providePlayerSeekOrchestrator.
      super("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "providePlayerSeekOrchestrator");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      playListController = (Binding<PlayListController>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.PlayListController", PlayerControllerModule.class, getClass().getClassLoader());
      // The field is named player but is keyed by PlayerAdInteraction; PlayerOrchestrator asks for
      // the same key, so both receive whatever that binding supplies.
      player = (Binding<PlayerAdInteraction>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.PlayerAdInteraction", PlayerControllerModule.class, getClass().getClassLoader());
      breakStateController = (Binding<BreakStateController>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.BreakStateController", PlayerControllerModule.class, getClass().getClassLoader());
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playListController);
      getBindings.add(player);
      getBindings.add(breakStateController);
      getBindings.add(bus);
    }

    @Override 
    public NextAdFetchRequester get() {
      // The playlist and break-state controllers passed here are the graph-wide singletons that
      // PlayerOrchestrator also receives.
      return module.providePlayerSeekOrchestrator(playListController.get(), player.get(), breakStateController.get(), bus.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvidePlayerOrchestratorProvidesAdapter extends ProvidesBinding<PlayerOrchestrator> implements Provider<PlayerOrchestrator> {
    private final PlayerControllerModule module;

    private Binding<PlayListController> playListController;
    private Binding<BreakStateController> breakStateController;
    private Binding<EventBusVarious> bus;
    private Binding<PlayerAdInteraction> adPlayer;
    /**
     * This links in the singleton FetchedVastManager, so the orchestrator shares its manager with
     * any other consumer in the graph.
     */
    private Binding<FetchedVastManager> fetchedVastManager;

    public ProvidePlayerOrchestratorProvidesAdapter(PlayerControllerModule module) {
      super("com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator", true, "com.valbelio.itvplayerlibrary.controller.PlayerControllerModule", "providePlayerOrchestrator");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public void attach(Linker linker) {
      playListController = (Binding<PlayListController>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.PlayListController", PlayerControllerModule.class, getClass().getClassLoader());
      breakStateController = (Binding<BreakStateController>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.BreakStateController", PlayerControllerModule.class, getClass().getClassLoader());
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerControllerModule.class, getClass().getClassLoader());
      adPlayer = (Binding<PlayerAdInteraction>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.PlayerAdInteraction", PlayerControllerModule.class, getClass().getClassLoader());
      // The five keys asked for here are all bound in this module except the bus and the ad
      // player, which must come from elsewhere.
      fetchedVastManager = (Binding<FetchedVastManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager", PlayerControllerModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playListController);
      getBindings.add(breakStateController);
      getBindings.add(bus);
      getBindings.add(adPlayer);
      getBindings.add(fetchedVastManager);
    }

    @Override 
    public PlayerOrchestrator get() {
      // Arguments follow providePlayerOrchestrator's parameter order, with breakStateController
      // second and adPlayer fourth.
      return module.providePlayerOrchestrator(playListController.get(), breakStateController.get(), bus.get(), adPlayer.get(), fetchedVastManager.get());
    }
  }
}
