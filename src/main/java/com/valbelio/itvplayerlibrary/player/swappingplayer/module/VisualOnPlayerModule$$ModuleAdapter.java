/*
 * Registers the providers of VisualOnPlayerModule with Dagger's object graph, and turns each
 * request for one of its six keys into a call on that module. getBindings gives the graph one
 * adapter per key. The graph then calls attach on each adapter to look up the bindings it needs
 * and getDependencies to learn those links. Finally it calls get, which fetches every dependency
 * and passes it to the matching module method. The two named player instances sit at the top of
 * this chain, each built from its own named state context plus a provider, the utilities object
 * and the playback request. The utilities object sits at the bottom and needs only Context and
 * ErrorManager from elsewhere.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import android.content.Context;

import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.visualon.PlayerStateContext;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProvider;
import com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class VisualOnPlayerModule$$ModuleAdapter extends ModuleAdapter<VisualOnPlayerModule> {
  /**
   * These are empty because the module declares no injection entry points, static injections or
   * included modules; it only contributes bindings.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public VisualOnPlayerModule$$ModuleAdapter() {
    // The arguments after the arrays are overrides false, complete false and library true.
    // Complete is false because Context, ErrorManager and PlaybackRequest must come from another
    // module in the same graph; library true keeps unused bindings from being reported.
    super(VisualOnPlayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public VisualOnPlayerModule newModule() {
    // Every adapter below delegates to the module object that is passed into getBindings.
    return new VisualOnPlayerModule();
  }

  @Override
  public void getBindings(BindingsGroup map, VisualOnPlayerModule module) {
    // Keys are plain strings and must match the keys dependents request character for character. A
    // qualified key is the @Named annotation text, a slash and the class name, so the MAIN_CONTENT
    // and CONTENT_BREAK instances of one type stay distinct.
    map.contributeProvidesBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", new ProvideMainContentVisualOnPlayerInstanceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", new ProvideBreakContentVisualOnPlayerInstanceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.PlayerStateContext", new ProvideMainContentVisualOnPlayerInstanceContextProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.PlayerStateContext", new ProvideBreakContentVisualOnPlayerInstanceContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProvider", new ProvidesVisualOnPlayerProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils", new ProvidesVisualOnPlayerUtilsProvidesAdapter(module));
  }

  /**
   * Supplies the MAIN_CONTENT player instance. The true passed to super marks the binding
   * singleton, so the graph builds the instance once and reuses it.
   */
  public static final class ProvideMainContentVisualOnPlayerInstanceProvidesAdapter extends ProvidesBinding<VisualOnPlayerInstance>
      implements Provider<VisualOnPlayerInstance> {
    private final VisualOnPlayerModule module;
    /**
     * These dependency bindings stay null until attach runs, and get relies on attach having been
     * called first.
     */
    private Binding<VisualOnPlayerProvider> voPlayerProvider;
    private Binding<PlayerStateContext> stateContext;
    private Binding<VisualOnPlayerUtils> voPlayerUtils;
    private Binding<PlaybackRequest> playbackRequest;

    public ProvideMainContentVisualOnPlayerInstanceProvidesAdapter(VisualOnPlayerModule module) {
      super("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.VisualOnPlayerModule", "provideMainContentVisualOnPlayerInstance");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      voPlayerProvider = (Binding<VisualOnPlayerProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProvider", VisualOnPlayerModule.class, getClass().getClassLoader());
      // Requests the MAIN_CONTENT state context, so the main player never receives the break
      // player's context.
      stateContext = (Binding<PlayerStateContext>) linker.requestBinding("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.PlayerStateContext", VisualOnPlayerModule.class, getClass().getClassLoader());
      voPlayerUtils = (Binding<VisualOnPlayerUtils>) linker.requestBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils", VisualOnPlayerModule.class, getClass().getClassLoader());
      playbackRequest = (Binding<PlaybackRequest>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlaybackRequest", VisualOnPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all four lets the graph check and link them before get is called; a dependency
      // left out here would not be validated.
      getBindings.add(voPlayerProvider);
      getBindings.add(stateContext);
      getBindings.add(voPlayerUtils);
      getBindings.add(playbackRequest);
    }

    @Override
    public VisualOnPlayerInstance get() {
      // Each dependency's get follows that dependency's own scope. The utilities come back as the
      // shared singleton, while the provider and the state context are built fresh for this call.
      return module.provideMainContentVisualOnPlayerInstance(voPlayerProvider.get(), stateContext.get(), voPlayerUtils.get(), playbackRequest.get());
    }
  }

  /**
   * Mirrors the main-content adapter for the CONTENT_BREAK key. It differs only in its key, the
   * state context it requests and the module method it calls.
   */
  public static final class ProvideBreakContentVisualOnPlayerInstanceProvidesAdapter extends ProvidesBinding<VisualOnPlayerInstance>
      implements Provider<VisualOnPlayerInstance> {
    private final VisualOnPlayerModule module;
    private Binding<VisualOnPlayerProvider> voPlayerProvider;
    private Binding<PlayerStateContext> stateContext;
    private Binding<VisualOnPlayerUtils> voPlayerUtils;
    private Binding<PlaybackRequest> playbackRequest;

    public ProvideBreakContentVisualOnPlayerInstanceProvidesAdapter(VisualOnPlayerModule module) {
      super("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerInstance", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.VisualOnPlayerModule", "provideBreakContentVisualOnPlayerInstance");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      voPlayerProvider = (Binding<VisualOnPlayerProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProvider", VisualOnPlayerModule.class, getClass().getClassLoader());
      // Requests the CONTENT_BREAK context, which matches this adapter's key.
      stateContext = (Binding<PlayerStateContext>) linker.requestBinding("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.PlayerStateContext", VisualOnPlayerModule.class, getClass().getClassLoader());
      voPlayerUtils = (Binding<VisualOnPlayerUtils>) linker.requestBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils", VisualOnPlayerModule.class, getClass().getClassLoader());
      playbackRequest = (Binding<PlaybackRequest>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlaybackRequest", VisualOnPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(voPlayerProvider);
      getBindings.add(stateContext);
      getBindings.add(voPlayerUtils);
      getBindings.add(playbackRequest);
    }

    @Override
    public VisualOnPlayerInstance get() {
      return module.provideBreakContentVisualOnPlayerInstance(voPlayerProvider.get(), stateContext.get(), voPlayerUtils.get(), playbackRequest.get());
    }
  }

  /**
   * This adapter has no dependencies, so it overrides neither attach nor getDependencies. The
   * false passed to super means it is not a singleton, so every get builds a new context.
   */
  public static final class ProvideMainContentVisualOnPlayerInstanceContextProvidesAdapter extends ProvidesBinding<PlayerStateContext>
      implements Provider<PlayerStateContext> {
    private final VisualOnPlayerModule module;

    public ProvideMainContentVisualOnPlayerInstanceContextProvidesAdapter(VisualOnPlayerModule module) {
      super("@javax.inject.Named(value=MAIN_CONTENT)/com.valbelio.itvplayerlibrary.visualon.PlayerStateContext", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.VisualOnPlayerModule", "provideMainContentVisualOnPlayerInstanceContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PlayerStateContext get() {
      return module.provideMainContentVisualOnPlayerInstanceContext();
    }
  }

  /**
   * Same shape as the main-content context adapter: it is unscoped, has no dependencies, and each
   * get returns a new CONTENT_BREAK context.
   */
  public static final class ProvideBreakContentVisualOnPlayerInstanceContextProvidesAdapter extends ProvidesBinding<PlayerStateContext>
      implements Provider<PlayerStateContext> {
    private final VisualOnPlayerModule module;

    public ProvideBreakContentVisualOnPlayerInstanceContextProvidesAdapter(VisualOnPlayerModule module) {
      super("@javax.inject.Named(value=CONTENT_BREAK)/com.valbelio.itvplayerlibrary.visualon.PlayerStateContext", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.VisualOnPlayerModule", "provideBreakContentVisualOnPlayerInstanceContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PlayerStateContext get() {
      return module.provideBreakContentVisualOnPlayerInstanceContext();
    }
  }

  /**
   * This binding is not a singleton, so each instance adapter that asks for a provider gets a new
   * one. For example, the main and break players each receive their own provider object, and both
   * wrap the one singleton utilities object.
   */
  public static final class ProvidesVisualOnPlayerProviderProvidesAdapter extends ProvidesBinding<VisualOnPlayerProvider>
      implements Provider<VisualOnPlayerProvider> {
    private final VisualOnPlayerModule module;
    private Binding<VisualOnPlayerUtils> voPlayerUtils;

    public ProvidesVisualOnPlayerProviderProvidesAdapter(VisualOnPlayerModule module) {
      super("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerProvider", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.VisualOnPlayerModule", "providesVisualOnPlayerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      voPlayerUtils = (Binding<VisualOnPlayerUtils>) linker.requestBinding("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils", VisualOnPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(voPlayerUtils);
    }

    @Override
    public VisualOnPlayerProvider get() {
      return module.providesVisualOnPlayerProvider(voPlayerUtils.get());
    }
  }

  /**
   * This is the singleton at the bottom of the chain: both player instances and every provider
   * share the one utilities object it builds.
   */
  public static final class ProvidesVisualOnPlayerUtilsProvidesAdapter extends ProvidesBinding<VisualOnPlayerUtils>
      implements Provider<VisualOnPlayerUtils> {
    private final VisualOnPlayerModule module;
    private Binding<Context> context;
    private Binding<ErrorManager> errorManager;

    public ProvidesVisualOnPlayerUtilsProvidesAdapter(VisualOnPlayerModule module) {
      super("com.valbelio.itvplayerlibrary.visualon.VisualOnPlayerUtils", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.VisualOnPlayerModule", "providesVisualOnPlayerUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context and ErrorManager are not provided by this module, so the graph can supply them
      // only if another module binds these exact keys.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", VisualOnPlayerModule.class, getClass().getClassLoader());
      errorManager = (Binding<ErrorManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.ErrorManager", VisualOnPlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(errorManager);
    }

    @Override
    public VisualOnPlayerUtils get() {
      // Calling the module here also runs its file copy step, which the singleton scope limits to
      // once per graph.
      return module.providesVisualOnPlayerUtils(context.get(), errorManager.get());
    }
  }
}
