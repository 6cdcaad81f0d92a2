/*
 * Registers the seven singleton providers of BaseComponentsModule with the Dagger 1 runtime, each
 * wrapped in a nested ProvidesBinding keyed by the fully qualified name of the type it supplies.
 * The runtime gets the module from newModule and collects the adapters through getBindings. It
 * then calls attach on each adapter so it can look up its dependency bindings by key, and
 * getDependencies so the graph can be checked. Only after that linking does get run: it pulls each
 * dependency from its binding and passes the values to the matching module method. Five of the
 * other six adapters request the PlayerInternal key, so they are all handed the one instance that
 * providePlayerInternal builds.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.content.playlist.modules.VastResolutionModule;
import com.valbelio.itvplayerlibrary.controller.PlayerControllerModule;
import com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator;
import com.valbelio.itvplayerlibrary.controller.StreamSetupManager;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry;
import com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistryModule;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.PlayerAdInteraction;
import com.valbelio.itvplayerlibrary.player.PlayerSetup;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventTranslator;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link BaseComponentsModule}.
 */
public final class BaseComponentsModule$$ModuleAdapter extends ModuleAdapter<BaseComponentsModule> {
  /**
   * Empty because the module declares no classes as injection entry points, and the static
   * injection list below is empty for the same reason.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * Mirrors the includes list on the module annotation, so these modules are loaded with this one
   * and their bindings can satisfy keys requested in the attach methods below.
   */
  private static final Class<?>[] INCLUDES = {
      PlayerControllerModule.class,
      VisualOnPlayerModule.class,
      PlayerEventRegistryModule.class,
      VastResolutionModule.class,
  };

  public BaseComponentsModule$$ModuleAdapter() {
    // complete is false because this module requests keys it does not provide itself, such as
    // PlaybackRequest, ErrorManager and StreamSetupManager, so they must come from elsewhere in
    // the graph. library is true so that bindings nobody consumes are not reported as errors.
    super(BaseComponentsModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override
  public BaseComponentsModule newModule() {
    // Creates the module instance that every adapter built in getBindings keeps and calls into.
    return new BaseComponentsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BaseComponentsModule module) {
    // Each key is a plain fully qualified type name with no qualifier, so a request that carries a
    // @Named qualifier would not match it. Renaming or moving one of these types means changing
    // this string and every requestBinding string that looks it up.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", new ProvidePlayerInternalProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.player.PlayerControls", new ProvidePlayerControlsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.player.PlayerInfo", new ProvidePlayerInformationProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.PlayerAdInteraction", new ProvideAdvertPlayerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventTranslator", new ProvidePlayerEventTranslatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.player.BreakInformation", new ProvideBreakInfoInterfaceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.PlayerSetup", new ProvidePlayerSetupProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#providePlayerSetup(PlayerInternal,PlaybackRequest)
   */
  public static final class ProvidePlayerSetupProvidesAdapter extends ProvidesBinding<PlayerSetup> implements Provider<PlayerSetup> {
    private final BaseComponentsModule module;
    private Binding<PlayerInternal> player;
    private Binding<PlaybackRequest> request;

    public ProvidePlayerSetupProvidesAdapter(BaseComponentsModule module) {
      // The second argument, true, marks the binding as a singleton to match @Singleton on
      // providePlayerSetup, so the runtime builds one PlayerSetup and reuses it. The last two
      // arguments identify the providing module and method.
      super("com.valbelio.itvplayerlibrary.player.PlayerSetup", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "providePlayerSetup");
      this.module = module;
      // Marks the binding as library so it is not flagged when nothing in the graph consumes it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Dependency keys are resolved once, during linking, and the held bindings are read on every
      // get. Calling get before attach would therefore dereference null fields.
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", BaseComponentsModule.class, getClass().getClassLoader());
      // No adapter in this module registers PlaybackRequest, so this key must be satisfied by
      // another module in the graph.
      request = (Binding<PlaybackRequest>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlaybackRequest", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both bindings lets the runtime check the graph before get is used. The
      // members-injection set is left untouched because this provider injects no fields.
      getBindings.add(player);
      getBindings.add(request);
    }

    @Override
    public PlayerSetup get() {
      // Values are fetched in the parameter order of providePlayerSetup. Because the binding is a
      // singleton, this runs once and later requests receive the cached PlayerSetup.
      return module.providePlayerSetup(player.get(), request.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#provideBreakInfoInterface(PlayerOrchestrator,FetchedVastManager,PlayerInternal)
   */
  public static final class ProvideBreakInfoInterfaceProvidesAdapter extends ProvidesBinding<BreakInformation> implements Provider<BreakInformation> {
    private final BaseComponentsModule module;
    private Binding<PlayerOrchestrator> playerOrchestrator;
    private Binding<FetchedVastManager> fetchedVastManager;
    private Binding<PlayerInternal> player;

    public ProvideBreakInfoInterfaceProvidesAdapter(BaseComponentsModule module) {
      super("com.valbelio.itvplayerlibrary.shared.player.BreakInformation", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "provideBreakInfoInterface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The PlayerInternal key requested below is the same string the PlayerInternal adapter
      // registers, so break information gets the shared singleton player rather than a new one.
      playerOrchestrator = (Binding<PlayerOrchestrator>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator", BaseComponentsModule.class, getClass().getClassLoader());
      fetchedVastManager = (Binding<FetchedVastManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager", BaseComponentsModule.class, getClass().getClassLoader());
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playerOrchestrator);
      getBindings.add(fetchedVastManager);
      getBindings.add(player);
    }

    @Override
    public BreakInformation get() {
      // Arguments follow the declared order of provideBreakInfoInterface: orchestrator, fetched
      // VAST manager, then player.
      return module.provideBreakInfoInterface(playerOrchestrator.get(), fetchedVastManager.get(), player.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#providePlayerEventTranslator(EventBusVarious,ErrorManager)
   */
  public static final class ProvidePlayerEventTranslatorProvidesAdapter extends ProvidesBinding<PlayerEventTranslator> implements Provider<PlayerEventTranslator> {
    private final BaseComponentsModule module;
    private Binding<EventBusVarious> bus;
    private Binding<ErrorManager> errorManager;

    public ProvidePlayerEventTranslatorProvidesAdapter(BaseComponentsModule module) {
      super("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventTranslator", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "providePlayerEventTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The bus key has no qualifier, so it resolves to the plain EventBusVarious binding, which
      // EventBusModule's adapter registers under the same string.
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", BaseComponentsModule.class, getClass().getClassLoader());
      errorManager = (Binding<ErrorManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.ErrorManager", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
      getBindings.add(errorManager);
    }

    @Override
    public PlayerEventTranslator get() {
      // This adapter never touches PlayerInternal, so building the translator does not require the
      // VisualOn players or registries to be created.
      return module.providePlayerEventTranslator(bus.get(), errorManager.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#provideAdvertPlayer(EventBusVarious,PlayerInternal)
   */
  public static final class ProvideAdvertPlayerProvidesAdapter extends ProvidesBinding<PlayerAdInteraction> implements Provider<PlayerAdInteraction> {
    private final BaseComponentsModule module;
    private Binding<EventBusVarious> bus;
    private Binding<PlayerInternal> player;

    public ProvideAdvertPlayerProvidesAdapter(BaseComponentsModule module) {
      super("com.valbelio.itvplayerlibrary.player.PlayerAdInteraction", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "provideAdvertPlayer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Ad interaction shares the bus and the singleton PlayerInternal with the other adapters,
      // because it requests the same keys.
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", BaseComponentsModule.class, getClass().getClassLoader());
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
      getBindings.add(player);
    }

    @Override
    public PlayerAdInteraction get() {
      // Runs once thanks to the singleton flag, so every consumer of PlayerAdInteraction holds the
      // same object.
      return module.provideAdvertPlayer(bus.get(), player.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#providePlayerInformation(PlayerInternal)
   */
  public static final class ProvidePlayerInformationProvidesAdapter extends ProvidesBinding<PlayerInfo> implements Provider<PlayerInfo> {
    private final BaseComponentsModule module;
    private Binding<PlayerInternal> player;

    public ProvidePlayerInformationProvidesAdapter(BaseComponentsModule module) {
      super("com.valbelio.itvplayerlibrary.shared.player.PlayerInfo", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "providePlayerInformation");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The single dependency is the shared PlayerInternal, so player information reads from the
      // same instance that the controls drive.
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(player);
    }

    @Override
    public PlayerInfo get() {
      // The result is cached by the runtime after this first call because the binding was created
      // as a singleton.
      return module.providePlayerInformation(player.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#providePlayerControls(PlayerInternal,StreamSetupManager)
   */
  public static final class ProvidePlayerControlsProvidesAdapter extends ProvidesBinding<PlayerControls> implements Provider<PlayerControls> {
    private final BaseComponentsModule module;
    private Binding<PlayerInternal> player;
    private Binding<StreamSetupManager> streamSetupManager;

    public ProvidePlayerControlsProvidesAdapter(BaseComponentsModule module) {
      super("com.valbelio.itvplayerlibrary.shared.player.PlayerControls", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "providePlayerControls");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Controls need both the shared player and the stream setup manager. The manager is not
      // provided by this module, so it must be bound by an included module or the wider graph.
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", BaseComponentsModule.class, getClass().getClassLoader());
      streamSetupManager = (Binding<StreamSetupManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.controller.StreamSetupManager", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(player);
      getBindings.add(streamSetupManager);
    }

    @Override
    public PlayerControls get() {
      // Argument order matches providePlayerControls: the player first, then the stream setup
      // manager.
      return module.providePlayerControls(player.get(), streamSetupManager.get());
    }
  }

  /**
   * A {@code @Provides} method.
   *
   * @see BaseComponentsModule#providePlayerInternal(EventBusVarious,VisualOnPlayerInstance,VisualOnPlayerInstance,PlayerEventRegistry,PlayerEventRegistry,ErrorManager)
   */
  public static final class ProvidePlayerInternalProvidesAdapter extends ProvidesBinding<PlayerInternal> implements Provider<PlayerInternal> {
    private final BaseComponentsModule module;
    private Binding<EventBusVarious> bus;
    private Binding<VisualOnPlayerInstance> mainPlayer;
    private Binding<VisualOnPlayerInstance> breakPlayer;
    private Binding<PlayerEventRegistry> mainRegistry;
    private Binding<PlayerEventRegistry> breakRegistry;
    private Binding<ErrorManager> errorManager;

    public ProvidePlayerInternalProvidesAdapter(BaseComponentsModule module) {
      super("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.BaseComponentsModule", "providePlayerInternal");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", BaseComponentsModule.class, getClass().getClassLoader());
      // Qualified keys take the form @javax.inject.Named(value=NAME)/type. The player keys use
      // MAIN_CONTENT and CONTENT_BREAK, while the registry keys use MAIN_CONTENT and
      // BREAK_CONTENT. Each must equal, character for character, the @Named value on the matching
      // providePlayerInternal parameter and the name under which the binding is provided, or
      // linking will not find it.
      mainPlayer = (Binding<VisualOnPlayerInstance>) linker.requestBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", BaseComponentsModule.class, getClass().getClassLoader());
      breakPlayer = (Binding<VisualOnPlayerInstance>) linker.requestBinding("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", BaseComponentsModule.class, getClass().getClassLoader());
      mainRegistry = (Binding<PlayerEventRegistry>) linker.requestBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry", BaseComponentsModule.class, getClass().getClassLoader());
      breakRegistry = (Binding<PlayerEventRegistry>) linker.requestBinding("@javax.inject.Named(value=BREAK_CONTENT)/com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry", BaseComponentsModule.class, getClass().getClassLoader());
      errorManager = (Binding<ErrorManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.ErrorManager", BaseComponentsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All six bindings are reported so the runtime checks every one of them before get can run.
      getBindings.add(bus);
      getBindings.add(mainPlayer);
      getBindings.add(breakPlayer);
      getBindings.add(mainRegistry);
      getBindings.add(breakRegistry);
      getBindings.add(errorManager);
    }

    @Override
    public PlayerInternal get() {
      // Order is bus, main player, break player, main registry, break registry, error manager.
      // Swapping two bindings of the same type would still compile, but it would pass, for
      // example, the break player into the main slot.
      return module.providePlayerInternal(bus.get(), mainPlayer.get(), breakPlayer.get(), mainRegistry.get(), breakRegistry.get(), errorManager.get());
    }
  }
}
