/*
 * Lets Dagger's runtime linker build the two types that VideoModule provides. getBindings
 * registers one ProvidesBinding for each @Provides method, keyed by the fully qualified type name.
 * In each binding, attach resolves its dependency bindings by key through the Linker,
 * getDependencies reports them for graph validation, and get pulls each dependency and calls the
 * matching module method. attach must therefore run before get. Both bindings hold the same module
 * instance, so both draw on its VideoScreenView.
 */
package com.valbelio.itvplayer.screens.player_legacy;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * This is provided by dagger-compiler.
 *
 * {@link VideoModule}
 * {@link VideoFragment}
 */
public final class VideoModule$$ModuleAdapter extends ModuleAdapter<VideoModule> {
  /**
   * Marks VideoFragment as a target for members injection; the "members/" prefix keeps this key
   * apart from provides keys.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.player_legacy.VideoFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public VideoModule$$ModuleAdapter() {
    // Not complete, so dependencies such as HistoryController and CastManager must be bound
    // elsewhere in the graph; it has no overrides and is not a library module.
    super(VideoModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, VideoModule module) {
    // Each key is a plain type name with no qualifier, and it must match the string used wherever
    // that type is requested.
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player_legacy.VideoPlaybackRequestFactory", new ProvideRequestFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player_legacy.VideoFragmentPresenter", new ProvidesVideoFragmentPresenterProvidesAdapter(module));
  }

  /**
   * This is provided by dagger-compiler.
   *
   * {@link VideoModule}
   */
  public static final class ProvideRequestFactoryProvidesAdapter extends ProvidesBinding<VideoPlaybackRequestFactory> implements Provider<VideoPlaybackRequestFactory> {
    private final VideoModule module;
    private Binding<HistoryController> historyController;
    private Binding<PlayServicesManager> playServicesManager;

    public ProvideRequestFactoryProvidesAdapter(VideoModule module) {
      // The arguments are the key provided, not a singleton, and the module class and method name
      // that identify this binding.
      super("com.valbelio.itvplayer.screens.player_legacy.VideoPlaybackRequestFactory", false, "com.valbelio.itvplayer.screens.player_legacy.VideoModule", "provideRequestFactory");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Each dependency is looked up by fully qualified type name, naming VideoModule as the
      // requester and using this class's loader.
      historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", VideoModule.class, getClass().getClassLoader());
      playServicesManager = (Binding<PlayServicesManager>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", VideoModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision dependencies are reported, since the factory receives its inputs as method
      // arguments.
      getBindings.add(historyController);
      getBindings.add(playServicesManager);
    }

    @Override public VideoPlaybackRequestFactory get() {
      // Each call fetches both dependencies and asks the module for a factory, and the module
      // method constructs a new one every time.
      return module.provideRequestFactory(historyController.get(), playServicesManager.get());
    }
  }

  /**
   * This is provided by dagger-compiler.
   *
   * {@link VideoModule}
   */
  public static final class ProvidesVideoFragmentPresenterProvidesAdapter extends ProvidesBinding<VideoFragmentPresenter> implements Provider<VideoFragmentPresenter> {
    private final VideoModule module;
    private Binding<Context> ctx;
    private Binding<CastManager> castManager;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<ApplicationProperties> applicationProperties;
    private Binding<PhoneCallNotifier> phoneCallNotifier;

    public ProvidesVideoFragmentPresenterProvidesAdapter(VideoModule module) {
      // Not a singleton, so each get yields a separate presenter.
      super("com.valbelio.itvplayer.screens.player_legacy.VideoFragmentPresenter", false, "com.valbelio.itvplayer.screens.player_legacy.VideoModule", "providesVideoFragmentPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      ctx = (Binding<Context>) linker.requestBinding("android.content.Context", VideoModule.class, getClass().getClassLoader());
      castManager = (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast.CastManager", VideoModule.class, getClass().getClassLoader());
      castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", VideoModule.class, getClass().getClassLoader());
      applicationProperties = (Binding<ApplicationProperties>) linker.requestBinding("com.valbelio.itvplayer.properties.ApplicationProperties", VideoModule.class, getClass().getClassLoader());
      phoneCallNotifier = (Binding<PhoneCallNotifier>) linker.requestBinding("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", VideoModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(ctx);
      getBindings.add(castManager);
      getBindings.add(castDeviceStateEventDispatcher);
      getBindings.add(applicationProperties);
      getBindings.add(phoneCallNotifier);
    }

    @Override public VideoFragmentPresenter get() {
      // Arguments follow the module method's parameter order, and the VideoScreenView comes from
      // the module instance, not from the graph.
      return module.providesVideoFragmentPresenter(ctx.get(), castManager.get(), castDeviceStateEventDispatcher.get(), applicationProperties.get(), phoneCallNotifier.get());
    }
  }
}
