/*
 * Registers the three @Provides methods of ExoplayerModule with Dagger's runtime graph.
 * getBindings contributes one ProvidesBinding per method, each keyed by the fully qualified name
 * of the type it provides. The player binding requests its Context, error factory and position
 * detector factory from the linker in attach, reports them in getDependencies, and resolves them
 * on every get before calling providePlayer. The two factory bindings have no dependencies and
 * just call their module method.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.content.Context;

import com.valbelio.itvplayer.usecases.player.Player;
import com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetectorFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link ExoplayerModule}.
 *
 * @see ExoplayerModule
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoplayerModule$$ModuleAdapter extends ModuleAdapter<ExoplayerModule> {
  // The module injects no members, needs no static injection and includes no other modules.
  private static final String[] INJECTS = { };


  private static final Class<?>[] STATIC_INJECTIONS = { };


  private static final Class<?>[] INCLUDES = { };


  public ExoplayerModule$$ModuleAdapter() {
    // The trailing flags are overrides = false, complete = false and library = true, matching the
    // @Module annotation on ExoplayerModule.
    super(ExoplayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);

  }


  @Override
  public ExoplayerModule newModule() {
    return new ExoplayerModule();
  }


  @Override
  public void getBindings(BindingsGroup map, ExoplayerModule module) {
    binding0(map, module);
    binding1(map, module);
    binding2(map, module);
  }


  private void binding0(BindingsGroup map, ExoplayerModule module) {
    ProvidesBinding<Player> binding;
    binding = new ProvidePlayerProvidesAdapter(module);
    // The key string must equal the provided type's qualified name, or requests for Player will
    // not find this binding.
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.player.Player", binding);
  }

  private void binding1(BindingsGroup map, ExoplayerModule module) {
    ProvidesBinding<PlaybackPositionDetectorFactory> binding;
    binding = new ProvidesPlaybackPositionDetectorFactoryProvidesAdapter(module);
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetectorFactory", binding);
  }

  private void binding2(BindingsGroup map, ExoplayerModule module) {
    ProvidesBinding<ExoplayerErrorFactory> binding;
    binding = new ProvideExoplayerErrorFactoryProvidesAdapter(module);
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.exoplayer.ExoplayerErrorFactory", binding);
  }

  /**
   * A {@link Binding <Player>} which implements
   * {@link Provider#get()} via {@link ExoplayerModule#providePlayer(Context,
   * ExoplayerErrorFactory, PlaybackPositionDetectorFactory)}.
   */
  public static final class ProvidePlayerProvidesAdapter extends ProvidesBinding<Player>
      implements Provider<Player> {
    private final ExoplayerModule module;

    private Binding<Context> context;
    private Binding<ExoplayerErrorFactory> exoplayerErrorFactory;
    private Binding<PlaybackPositionDetectorFactory> playbackPositionDetectorFactory;

    public ProvidePlayerProvidesAdapter(ExoplayerModule module) {
      // The false argument makes the binding non-singleton, so each get builds a new Player;
      // setLibrary marks it as library so it is not reported as unused.
      super("com.valbelio.itvplayer.usecases.player.Player", false, "com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule", "providePlayer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // get depends on these fields, so attach must run before get. Context has no binding in this
      // module, which is why the module is declared incomplete and another module must supply it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ExoplayerModule.class, getClass().getClassLoader());
      exoplayerErrorFactory = (Binding<ExoplayerErrorFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.exoplayer.ExoplayerErrorFactory", ExoplayerModule.class, getClass().getClassLoader());
      playbackPositionDetectorFactory = (Binding<PlaybackPositionDetectorFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetectorFactory", ExoplayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the three bindings lets the graph link and check them before this one is used.
      getBindings.add(context);
      getBindings.add(exoplayerErrorFactory);
      getBindings.add(playbackPositionDetectorFactory);
    }

    @Override
    public Player get() {
      // Every call creates a fresh player, each with its own ExoPlayer instance, Handler and track
      // selector built in providePlayer.
      return module.providePlayer(context.get(), exoplayerErrorFactory.get(), playbackPositionDetectorFactory.get());
    }
  }

  /**
   * A {@link Binding <PlaybackPositionDetectorFactory>} which implements
   * {@link Provider#get()} via {@link ExoplayerModule#providesPlaybackPositionDetectorFactory()}.
   */
  public static final class ProvidesPlaybackPositionDetectorFactoryProvidesAdapter extends ProvidesBinding<PlaybackPositionDetectorFactory>
      implements Provider<PlaybackPositionDetectorFactory> {
    private final ExoplayerModule module;

    public ProvidesPlaybackPositionDetectorFactoryProvidesAdapter(ExoplayerModule module) {
      super("com.valbelio.itvplayerlibrary.exoplayer.positiondetector.PlaybackPositionDetectorFactory", false, "com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule", "providesPlaybackPositionDetectorFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PlaybackPositionDetectorFactory get() {
      // Not a singleton, so each request builds a new factory with its own timer factory.
      return module.providesPlaybackPositionDetectorFactory();
    }
  }

  /**
   * A {@link Binding <ExoplayerErrorFactory>} which implements
   * {@link Provider#get()} via {@link ExoplayerModule#provideExoplayerErrorFactory()}.
   */
  public static final class ProvideExoplayerErrorFactoryProvidesAdapter extends ProvidesBinding<ExoplayerErrorFactory>
      implements Provider<ExoplayerErrorFactory> {
    private final ExoplayerModule module;

    public ProvideExoplayerErrorFactoryProvidesAdapter(ExoplayerModule module) {
      super("com.valbelio.itvplayerlibrary.exoplayer.ExoplayerErrorFactory", false, "com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule", "provideExoplayerErrorFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ExoplayerErrorFactory get() {
      // Each request gets a new error factory with its own ErrorBundleCreator.
      return module.provideExoplayerErrorFactory();
    }
  }
}
