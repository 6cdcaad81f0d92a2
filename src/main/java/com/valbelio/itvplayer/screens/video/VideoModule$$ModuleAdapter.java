/*
 * Registers VideoModule's two provider methods with Dagger 1's binding graph: one yields a
 * VideoPlaybackRequestFactory from history and Play Services objects, the other a
 * VideoFragmentPresenter from five injected collaborators plus the module's own view. Each adapter
 * follows the same order: getBindings wraps the module instance, attach asks the linker for every
 * dependency by string key, getDependencies reports them for validation, and get() reads each
 * dependency binding and calls the module method. Neither binding is a singleton, so dependencies
 * are read again on each get().
 */
package com.valbelio.itvplayer.screens.video;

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

public final class VideoModule$$ModuleAdapter extends ModuleAdapter<VideoModule> {
  /**
   * Names VideoFragment as a members-injection entry point of this module, matching injects on
   * VideoModule; the members/ prefix marks a members-injection key rather than a provided type.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.video.VideoFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public VideoModule$$ModuleAdapter() {
    // Unlike NetworkModule's adapter, library is false here, so a binding that nothing uses can be
    // reported during graph validation.
    super(VideoModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  /**
   * The module instance comes from the caller, since VideoModule's only constructor needs a
   * VideoScreenView.
   */
  @Override public void getBindings(BindingsGroup map, VideoModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.video.VideoPlaybackRequestFactory", new VideoModule$$ModuleAdapter.ProvideRequestFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.screens.video.VideoFragmentPresenter", new VideoModule$$ModuleAdapter.ProvidesVideoFragmentPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<VideoPlaybackRequestFactory>} for the
   * {@code com.valbelio.itvplayer.screens.video.VideoPlaybackRequestFactory} binding for {@link VideoModule#provideRequestFactory(HistoryController,PlayServicesManager) VideoModule.provideRequestFactory(com.valbelio.itvplayerlibrary.shared.history.HistoryController,com.valbelio.itvplayer.googleanalytics.PlayServicesManager)}.
   */
  public static final class ProvideRequestFactoryProvidesAdapter extends ProvidesBinding<VideoPlaybackRequestFactory> implements Provider<VideoPlaybackRequestFactory> {
    private final VideoModule module;

    private Binding<HistoryController> historyController;
    private Binding<PlayServicesManager> playServicesManager;

    public ProvideRequestFactoryProvidesAdapter(VideoModule module) {
      // The key string must equal the one requested wherever the factory is injected, and false
      // marks the binding as unscoped.
      super("com.valbelio.itvplayer.screens.video.VideoPlaybackRequestFactory", false, "com.valbelio.itvplayer.screens.video.VideoModule", "provideRequestFactory");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      historyController = (Binding<HistoryController>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", VideoModule.class, getClass().getClassLoader());
      // The requiredBy argument names VideoModule, so a key that cannot be resolved is reported
      // against this module.
      playServicesManager = (Binding<PlayServicesManager>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", VideoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(historyController);
      getBindings.add(playServicesManager);
    }

    /**
     * Both arguments are read at call time, so each get() sees whatever the history and Play
     * Services bindings currently return.
     */
    @Override public VideoPlaybackRequestFactory get() {
      return module.provideRequestFactory(historyController.get(), playServicesManager.get());
    }
  }

  /**
   * A {@code Binding<VideoFragmentPresenter>} for the
   * {@code com.valbelio.itvplayer.screens.video.VideoFragmentPresenter} binding for {@link VideoModule#providesVideoFragmentPresenter(Context,CastManager,CastDeviceStateEventDispatcher,ApplicationProperties,PhoneCallNotifier) VideoModule.providesVideoFragmentPresenter(android.content.Context,com.valbelio.itvplayer.cast.CastManager,com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher,com.valbelio.itvplayer.properties.ApplicationProperties,com.valbelio.itvplayer.phonelistener.PhoneCallNotifier)}.
   */
  public static final class ProvidesVideoFragmentPresenterProvidesAdapter extends ProvidesBinding<VideoFragmentPresenter> implements Provider<VideoFragmentPresenter> {
    private final VideoModule module;

    /**
     * The key is plain android.content.Context, so whichever Context binding the graph holds is
     * the one used.
     */
    private Binding<Context> ctx;
    private Binding<CastManager> castManager;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<ApplicationProperties> applicationProperties;
    private Binding<PhoneCallNotifier> phoneCallNotifier;

    public ProvidesVideoFragmentPresenterProvidesAdapter(VideoModule module) {
      super("com.valbelio.itvplayer.screens.video.VideoFragmentPresenter", false, "com.valbelio.itvplayer.screens.video.VideoModule", "providesVideoFragmentPresenter");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // One lookup per parameter of providesVideoFragmentPresenter; get() passes them back in that
      // method's parameter order.
      ctx = (Binding<Context>) linker.requestBinding("android.content.Context", VideoModule.class, getClass().getClassLoader());
      castManager = (Binding<CastManager>) linker.requestBinding("com.valbelio.itvplayer.cast.CastManager", VideoModule.class, getClass().getClassLoader());
      castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", VideoModule.class, getClass().getClassLoader());
      applicationProperties = (Binding<ApplicationProperties>) linker.requestBinding("com.valbelio.itvplayer.properties.ApplicationProperties", VideoModule.class, getClass().getClassLoader());
      phoneCallNotifier = (Binding<PhoneCallNotifier>) linker.requestBinding("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", VideoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(ctx);
      getBindings.add(castManager);
      getBindings.add(castDeviceStateEventDispatcher);
      getBindings.add(applicationProperties);
      // All five must be listed here, or validation would not see that the presenter depends on
      // them.
      getBindings.add(phoneCallNotifier);
    }

    @Override public VideoFragmentPresenter get() {
      // Builds a new presenter on every call, each holding the VideoScreenView stored in this
      // module instance.
      return module.providesVideoFragmentPresenter(ctx.get(), castManager.get(), castDeviceStateEventDispatcher.get(), applicationProperties.get(), phoneCallNotifier.get());
    }
  }
}
