/*
 * Connects PlayerEventRegistryModule to Dagger's runtime graph. getBindings registers one provider
 * adapter per @Provides method, keyed by the same strings the module's qualifiers produce. Each
 * registry adapter first has attach resolve its six dependencies through the Linker and reports
 * them in getDependencies for graph validation; get then calls the module method with freshly
 * obtained values. The list and handler adapters take no dependencies and call their module method
 * on every lookup.
 */
package com.valbelio.itvplayerlibrary.eventregistry;

import android.os.Handler;

import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

public final class PlayerEventRegistryModule$$ModuleAdapter extends ModuleAdapter<PlayerEventRegistryModule> {
  /**
   * All three are empty: the module injects no classes, performs no static injection and includes
   * no other modules, matching its annotation.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PlayerEventRegistryModule$$ModuleAdapter() {
    // The flags mirror the module annotation. overrides is false, so its bindings cannot replace
    // others. complete is false because the player and bus bindings it needs come from elsewhere.
    // library is true, so unused bindings are not reported.
    super(PlayerEventRegistryModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  /**
   * Gives Dagger a module instance through its no-argument constructor; the module keeps no
   * fields, so any instance behaves the same.
   */
  @Override public PlayerEventRegistryModule newModule() {
    return new PlayerEventRegistryModule();
  }

  @Override public void getBindings(BindingsGroup map, PlayerEventRegistryModule module) {
    // Keys are the qualifier text followed by the type name; an injection point asking for
    // @Named(MAIN_CONTENT) PlayerEventRegistry resolves only if it produces exactly this string,
    // so renaming a qualifier constant means changing the key here too.
    map.contributeProvidesBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry", new ProvideMainPlayerEventRegistryProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=BREAK_CONTENT)/com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry", new ProvideBreakPlayerEventRegistryProvidesAdapter(module));
    // The list and handler keys are registered once each but serve several parameters; because
    // their adapters are not singletons, every parameter still receives its own instance.
    map.contributeProvidesBinding("java.util.List<com.valbelio.itvplayerlibrary.eventregistry.PlayerEventWrapper>", new ProvidePlayerEventListProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=EVENT_REGISTRY_HANDLER)/android.os.Handler", new ProvideEventRegistryHandlerProvidesAdapter(module));
  }

  public static final class ProvideMainPlayerEventRegistryProvidesAdapter extends ProvidesBinding<PlayerEventRegistry> implements Provider<PlayerEventRegistry> {
    private final PlayerEventRegistryModule module;
    /**
     * Each binding field stays null until attach runs, and get dereferences all of them, so get
     * must not be called before attach.
     */
    private Binding<VisualOnPlayerInstance> mainPlayer;
    private Binding<List<PlayerEventWrapper>> playerEvents;
    private Binding<List<PlayerEventWrapper>> eventsReady;
    private Binding<Handler> eventTickHandler;
    private Binding<Handler> eventHandler;
    private Binding<EventBusVarious> bus;

    public ProvideMainPlayerEventRegistryProvidesAdapter(PlayerEventRegistryModule module) {
      super("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry",
          true,
          "com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistryModule",
          "provideMainPlayerEventRegistry");
      this.module = module;
      // Marks the binding as library-scoped so graph validation does not flag it when nothing
      // injects it.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") // No way to execute the linker unchecked.
    @Override public void attach(Linker linker) {
      // The main player is looked up under the MAIN_CONTENT qualifier, the same name the registry
      // itself is published under.
      mainPlayer = (Binding<VisualOnPlayerInstance>) linker.requestBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", PlayerEventRegistryModule.class, getClass().getClassLoader());
      playerEvents = (Binding<List<PlayerEventWrapper>>) linker.requestBinding("java.util.List<com.valbelio.itvplayerlibrary.eventregistry.PlayerEventWrapper>", PlayerEventRegistryModule.class, getClass().getClassLoader());
      // Same key as playerEvents; even if both fields hold one binding, it is unscoped and each
      // get builds a new ArrayList, so playerEvents and eventsReady never refer to one list.
      eventsReady = (Binding<List<PlayerEventWrapper>>) linker.requestBinding("java.util.List<com.valbelio.itvplayerlibrary.eventregistry.PlayerEventWrapper>", PlayerEventRegistryModule.class, getClass().getClassLoader());
      eventTickHandler = (Binding<Handler>) linker.requestBinding("@javax.inject.Named(value=EVENT_REGISTRY_HANDLER)/android.os.Handler", PlayerEventRegistryModule.class, getClass().getClassLoader());
      // Likewise each get on the handler binding creates a new Handler, so the tick handler and
      // the event handler are separate objects whose queues stop clears one by one.
      eventHandler = (Binding<Handler>) linker.requestBinding("@javax.inject.Named(value=EVENT_REGISTRY_HANDLER)/android.os.Handler", PlayerEventRegistryModule.class, getClass().getClassLoader());
      // This module provides neither EventBusVarious nor VisualOnPlayerInstance, so the linker has
      // to find both in another module of the graph.
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerEventRegistryModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all six bindings so the graph can check they exist before get runs; nothing is
     * member-injected, so the second set is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mainPlayer);
      getBindings.add(playerEvents);
      getBindings.add(eventsReady);
      getBindings.add(eventTickHandler);
      getBindings.add(eventHandler);
      getBindings.add(bus);
    }

    @Override public PlayerEventRegistry get() {
      // Each dependency's get is evaluated in argument order, so both lists and both handlers are
      // created fresh at this point and handed straight to the registry constructor.
      return module.provideMainPlayerEventRegistry(mainPlayer.get(), playerEvents.get(), eventsReady.get(), eventTickHandler.get(), eventHandler.get(), bus.get());
    }
  }

  /**
   * Mirrors the main adapter for the BREAK_CONTENT registry; it differs only in its key, the
   * module method it calls and the player it depends on.
   */
  public static final class ProvideBreakPlayerEventRegistryProvidesAdapter extends ProvidesBinding<PlayerEventRegistry> implements Provider<PlayerEventRegistry> {
    private final PlayerEventRegistryModule module;
    private Binding<VisualOnPlayerInstance> breakPlayer;
    private Binding<List<PlayerEventWrapper>> playerEvents;
    private Binding<List<PlayerEventWrapper>> eventsReady;
    private Binding<Handler> eventTickHandler;
    private Binding<Handler> eventHandler;
    private Binding<EventBusVarious> bus;

    public ProvideBreakPlayerEventRegistryProvidesAdapter(PlayerEventRegistryModule module) {
      super("@javax.inject.Named(value=BREAK_CONTENT)/com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistry",
          true,
          "com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistryModule",
          "provideBreakPlayerEventRegistry");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") // No way to execute the linker unchecked.
    @Override public void attach(Linker linker) {
      // The break player is requested under CONTENT_BREAK, not BREAK_CONTENT; this string has to
      // match the @Named value on the module method's parameter, not the registry's own qualifier.
      breakPlayer = (Binding<VisualOnPlayerInstance>) linker.requestBinding("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", PlayerEventRegistryModule.class, getClass().getClassLoader());
      playerEvents = (Binding<List<PlayerEventWrapper>>) linker.requestBinding("java.util.List<com.valbelio.itvplayerlibrary.eventregistry.PlayerEventWrapper>", PlayerEventRegistryModule.class, getClass().getClassLoader());
      eventsReady = (Binding<List<PlayerEventWrapper>>) linker.requestBinding("java.util.List<com.valbelio.itvplayerlibrary.eventregistry.PlayerEventWrapper>", PlayerEventRegistryModule.class, getClass().getClassLoader());
      eventTickHandler = (Binding<Handler>) linker.requestBinding("@javax.inject.Named(value=EVENT_REGISTRY_HANDLER)/android.os.Handler", PlayerEventRegistryModule.class, getClass().getClassLoader());
      eventHandler = (Binding<Handler>) linker.requestBinding("@javax.inject.Named(value=EVENT_REGISTRY_HANDLER)/android.os.Handler", PlayerEventRegistryModule.class, getClass().getClassLoader());
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", PlayerEventRegistryModule.class, getClass().getClassLoader());
    }

    /**
     * Same six dependencies as the main adapter, with the break player in place of the main one.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(breakPlayer);
      getBindings.add(playerEvents);
      getBindings.add(eventsReady);
      getBindings.add(eventTickHandler);
      getBindings.add(eventHandler);
      getBindings.add(bus);
    }

    /**
     * As with the main registry, the singleton flag means this runs once per graph and later
     * requests reuse its result.
     */
    @Override public PlayerEventRegistry get() {
      return module.provideBreakPlayerEventRegistry(breakPlayer.get(), playerEvents.get(), eventsReady.get(), eventTickHandler.get(), eventHandler.get(), bus.get());
    }
  }

  /**
   * Has no attach or getDependencies override because providePlayerEventList takes no parameters.
   */
  public static final class ProvidePlayerEventListProvidesAdapter extends ProvidesBinding<List<PlayerEventWrapper>> implements Provider<List<PlayerEventWrapper>> {
    private final PlayerEventRegistryModule module;

    public ProvidePlayerEventListProvidesAdapter(PlayerEventRegistryModule module) {
      // The false singleton flag makes every lookup call providePlayerEventList again, which gives
      // each list parameter of each registry its own ArrayList, so the main and break registries
      // never share event lists.
      super("java.util.List<com.valbelio.itvplayerlibrary.eventregistry.PlayerEventWrapper>", false, "com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistryModule", "providePlayerEventList");
      this.module = module;
      setLibrary(true);
    }

    @Override public List<PlayerEventWrapper> get() {
      return module.providePlayerEventList();
    }
  }

  /**
   * Like the list adapter, this one is unscoped and has no dependencies.
   */
  public static final class ProvideEventRegistryHandlerProvidesAdapter extends ProvidesBinding<Handler> implements Provider<Handler> {
    private final PlayerEventRegistryModule module;

    public ProvideEventRegistryHandlerProvidesAdapter(PlayerEventRegistryModule module) {
      // Not a singleton, so each requesting parameter gets a new Handler, bound to the Looper of
      // the thread on which get runs.
      super("@javax.inject.Named(value=EVENT_REGISTRY_HANDLER)/android.os.Handler", false, "com.valbelio.itvplayerlibrary.eventregistry.PlayerEventRegistryModule", "provideEventRegistryHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override public Handler get() {
      return module.provideEventRegistryHandler();
    }
  }
}
