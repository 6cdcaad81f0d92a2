/*
 * Registers the ten @Provides methods of MultipleInstancePlayerModule with a Dagger 1 object
 * graph, using one ProvidesBinding subclass per method, each keyed by the fully qualified type
 * name. The graph calls getBindings with a module instance, and every adapter keeps that instance
 * and forwards get() to the matching module method. An adapter whose method takes parameters first
 * receives attach(Linker), where it requests one Binding per parameter key. It then reports those
 * bindings in getDependencies so the graph can link and check them. Only after that is get()
 * called, which unwraps each dependency and passes them in the module method's parameter order.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.PlayerEventListener;
import com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MultipleInstancePlayerModule$$ModuleAdapter extends ModuleAdapter<MultipleInstancePlayerModule> {
  /**
   * The "members/" prefix asks for members injection of ExternalPlayer, matching the injects entry
   * on the module annotation, so the graph treats ExternalPlayer as an entry point whose fields
   * must be satisfiable.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayerlibrary.player.swappingplayer.ExternalPlayer", };
  /**
   * Empty, so the graph performs no static field injection for this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * The graph loads these modules together with this one, and their bindings live in the same
   * graph as the ones contributed here.
   */
  private static final Class<?>[] INCLUDES = { BaseComponentsModule.class, EventBusModule.class, TrackingModule.class, };

  public MultipleInstancePlayerModule$$ModuleAdapter() {
    // The arguments follow the Dagger 1 ModuleAdapter constructor. Overrides is false, so these
    // bindings cannot replace bindings for the same key. Complete is true, so every key requested
    // here must resolve within the graph. Library is true, so bindings that nothing consumes are
    // not reported as unused.
    super(MultipleInstancePlayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * The graph passes in the module instance and all ten adapters share it, so the values given to
   * its constructor back every binding.
   */
  @Override
  public void getBindings(BindingsGroup map, MultipleInstancePlayerModule module) {
    // Keys are bare class names with no qualifier, so any unqualified request for Context in the
    // graph resolves here. Because overrides is false, another module contributing the same key
    // clashes instead of replacing it.
    map.contributeProvidesBinding("android.content.Context", new ProvideAndroidContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.model.PlaybackRequest", new ProvidePlaybackRequestProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.PlayerEventListener", new ProvidePlayerEventInterfaceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.model.ErrorManager", new ProvideErrorManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider", new ProvideStreamSensePluginProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", new ProvideConnectionStatsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", new ProvideTrackingCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo", new ProvideStreamInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo", new ProvideMediaInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator", new ProvideTrackingEventTranslatorProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideAndroidContext})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideAndroidContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    /**
     * Module whose provideAndroidContext runs on every get; the adapter itself caches nothing.
     */
    private final MultipleInstancePlayerModule module;

    public ProvideAndroidContextProvidesAdapter(MultipleInstancePlayerModule module) {
      // The second argument is the singleton flag. It is false here, so the linker does not cache
      // the result, but the module returns the same stored Context field on each call.
      super("android.content.Context", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideAndroidContext");
      this.module = module;
      // Marks the binding as library, so the graph does not flag it when no injection site
      // consumes it.
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideAndroidContext();
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.providePlaybackRequest})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvidePlaybackRequestProvidesAdapter extends ProvidesBinding<PlaybackRequest> implements Provider<PlaybackRequest> {
    private final MultipleInstancePlayerModule module;

    public ProvidePlaybackRequestProvidesAdapter(MultipleInstancePlayerModule module) {
      // Unscoped, but each get returns the PlaybackRequest stored when the module was constructed,
      // so every consumer, including the MediaInfo adapter, sees the same request.
      super("com.valbelio.itvplayerlibrary.model.PlaybackRequest", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "providePlaybackRequest");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PlaybackRequest get() {
      return module.providePlaybackRequest();
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.providePlayerEventInterface})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvidePlayerEventInterfaceProvidesAdapter extends ProvidesBinding<PlayerEventListener> implements Provider<PlayerEventListener> {
    private final MultipleInstancePlayerModule module;
    /**
     * Null until the linker calls attach, so get must only run on a linked binding.
     */
    private Binding<EventBusVarious> bus;

    public ProvidePlayerEventInterfaceProvidesAdapter(MultipleInstancePlayerModule module) {
      // Singleton flag true: the linker keeps the first PlayerEventListenerImpl it gets, while
      // this get on its own builds a new one per call.
      super("com.valbelio.itvplayerlibrary.player.PlayerEventListener", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "providePlayerEventInterface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // MultipleInstancePlayerModule is named as the requiring class, which the linker uses when
      // it reports a key that cannot be resolved.
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", MultipleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing bus here lets the graph validate it and link it before this binding is used.
      getBindings.add(bus);
    }

    @Override
    public PlayerEventListener get() {
      // Unwraps the EventBusVarious binding for the module. The ErrorManager and
      // TrackingEventTranslator adapters request this same key.
      return module.providePlayerEventInterface(bus.get());
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideErrorManager})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideErrorManagerProvidesAdapter extends ProvidesBinding<ErrorManager> implements Provider<ErrorManager> {
    private final MultipleInstancePlayerModule module;
    private Binding<EventBusVarious> bus;

    public ProvideErrorManagerProvidesAdapter(MultipleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.model.ErrorManager", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideErrorManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same key as the player event listener adapter, so both resolve through one EventBusVarious
      // binding in the graph.
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", MultipleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
    }

    @Override
    public ErrorManager get() {
      return module.provideErrorManager(bus.get());
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideStreamSensePluginProvider})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideStreamSensePluginProviderProvidesAdapter extends ProvidesBinding<StreamSensePluginProvider> implements Provider<StreamSensePluginProvider> {
    private final MultipleInstancePlayerModule module;
    private Binding<Context> context;
    private Binding<StreamInfo> streamInfo;
    private Binding<MediaInfo> mediaInfo;
    private Binding<DeviceInfo> deviceInfo;

    public ProvideStreamSensePluginProviderProvidesAdapter(MultipleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideStreamSensePluginProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      streamInfo = (Binding<StreamInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      mediaInfo = (Binding<MediaInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      // The "@javax.inject.Named(value=legacy)/" prefix is the key form for @Named("legacy") on
      // the module parameter. A plain DeviceInfo binding would not match this key.
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("@javax.inject.Named(value=legacy)/com.valbelio.itvplayer.infrastructure.system.DeviceInfo", MultipleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Each of the four requested keys is reported, so graph validation covers the whole
      // parameter list.
      getBindings.add(context);
      getBindings.add(streamInfo);
      getBindings.add(mediaInfo);
      getBindings.add(deviceInfo);
    }

    @Override
    public StreamSensePluginProvider get() {
      // Arguments follow the module method's order: context, stream info, media info, device info.
      // The module then swaps media and stream info and adds its own PropertiesReader when it
      // builds the plugin provider.
      return module.provideStreamSensePluginProvider(context.get(), streamInfo.get(), mediaInfo.get(), deviceInfo.get());
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideConnectionStats})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideConnectionStatsProvidesAdapter extends ProvidesBinding<ConnectionStats> implements Provider<ConnectionStats> {
    private final MultipleInstancePlayerModule module;

    public ProvideConnectionStatsProvidesAdapter(MultipleInstancePlayerModule module) {
      // Singleton, so the linker keeps one ConnectionStatsImpl and the system-service lookup in
      // the module runs once for the cached binding.
      super("com.valbelio.itvplayerlibrary.shared.ConnectionStats", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideConnectionStats");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectionStats get() {
      // The module method takes no parameters, so this adapter overrides neither attach nor
      // getDependencies.
      return module.provideConnectionStats();
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideTrackingCoordinator})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideTrackingCoordinatorProvidesAdapter extends ProvidesBinding<TrackingCoordinator> implements Provider<TrackingCoordinator> {
    private final MultipleInstancePlayerModule module;

    public ProvideTrackingCoordinatorProvidesAdapter(MultipleInstancePlayerModule module) {
      // Not singleton, yet every call returns the coordinator passed to the module constructor, so
      // the tracking translator receives that caller-owned object.
      super("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", false, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideTrackingCoordinator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TrackingCoordinator get() {
      return module.provideTrackingCoordinator();
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideStreamInfo})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideStreamInfoProvidesAdapter extends ProvidesBinding<StreamInfo> implements Provider<StreamInfo> {
    private final MultipleInstancePlayerModule module;
    /**
     * No PlayerInternal binding is contributed in getBindings above, so the linker resolves this
     * key from another module in the graph.
     */
    private Binding<PlayerInternal> player;

    public ProvideStreamInfoProvidesAdapter(MultipleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideStreamInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      player = (Binding<PlayerInternal>) linker.requestBinding("com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal", MultipleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(player);
    }

    @Override
    public StreamInfo get() {
      // The SwappingPlayerStreamInfo built here is cached as a singleton. The StreamSense and
      // TrackingEventTranslator adapters both receive it through the StreamInfo key.
      return module.provideStreamInfo(player.get());
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideMediaInfo})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideMediaInfoProvidesAdapter extends ProvidesBinding<MediaInfo> implements Provider<MediaInfo> {
    private final MultipleInstancePlayerModule module;
    private Binding<PlaybackRequest> playbackRequest;
    private Binding<PlayListController> playListController;

    public ProvideMediaInfoProvidesAdapter(MultipleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideMediaInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      playbackRequest = (Binding<PlaybackRequest>) linker.requestBinding("com.valbelio.itvplayerlibrary.model.PlaybackRequest", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      // This adapter's getBindings contributes no PlayListController either, so like
      // PlayerInternal it is resolved from another binding in the graph.
      playListController = (Binding<PlayListController>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.PlayListController", MultipleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(playbackRequest);
      getBindings.add(playListController);
    }

    @Override
    public MediaInfo get() {
      // Example chain: the first MediaInfo request resolves PlaybackRequest, which is the module's
      // stored field, and PlayListController. The singleton SwappingPlayerMediaInfo built from
      // them is then reused for both the StreamSense and the tracking adapters.
      return module.provideMediaInfo(playbackRequest.get(), playListController.get());
    }
  }

  /**
   * A {@code @Provides} method ({@code MultipleInstancePlayerModule.provideTrackingEventTranslator})
   * implemented by a {@link dagger.internal.ProvidesBinding}.
   */
  public static final class ProvideTrackingEventTranslatorProvidesAdapter extends ProvidesBinding<TrackingEventTranslator> implements Provider<TrackingEventTranslator> {
    private final MultipleInstancePlayerModule module;
    private Binding<EventBusVarious> bus;
    private Binding<TrackingCoordinator> trackingCoordinator;
    /**
     * Resolution depends on the key string passed in attach, not on this field name.
     */
    private Binding<FetchedVastManager> fetchedVastmanager;
    private Binding<MediaInfo> mediaInfo;
    private Binding<StreamInfo> streamInfo;

    public ProvideTrackingEventTranslatorProvidesAdapter(MultipleInstancePlayerModule module) {
      super("com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator", true, "com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule", "provideTrackingEventTranslator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      bus = (Binding<EventBusVarious>) linker.requestBinding("com.valbelio.itvplayerlibrary.various.EventBusVarious", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      trackingCoordinator = (Binding<TrackingCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      fetchedVastmanager = (Binding<FetchedVastManager>) linker.requestBinding("com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      mediaInfo = (Binding<MediaInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo", MultipleInstancePlayerModule.class, getClass().getClassLoader());
      streamInfo = (Binding<StreamInfo>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo", MultipleInstancePlayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five keys are reported, so validation reaches the nested dependencies, such as
      // StreamInfo on PlayerInternal and MediaInfo on PlayListController, before get runs.
      getBindings.add(bus);
      getBindings.add(trackingCoordinator);
      getBindings.add(fetchedVastmanager);
      getBindings.add(mediaInfo);
      getBindings.add(streamInfo);
    }

    @Override
    public TrackingEventTranslator get() {
      // Argument order matches provideTrackingEventTranslator, which passes them on unchanged to
      // the TrackingEventTranslator constructor.
      return module.provideTrackingEventTranslator(bus.get(), trackingCoordinator.get(), fetchedVastmanager.get(), mediaInfo.get(), streamInfo.get());
    }
  }
}
