/*
 * Registers the five StreamSenseModule provider methods with Dagger 1's object graph without
 * reflection. getBindings adds one ProvidesBinding per method, keyed by the fully qualified type
 * name. During linking, each binding's attach asks the Linker for the bindings of its parameters
 * by key, and getDependencies reports them for graph checks. get then calls the module method with
 * values taken from those bindings. The keys chain: the tracker needs the coordinator; the
 * coordinator needs the client, playlist and label provider; the client needs the label provider.
 * The label provider's own inputs must come from another module.
 */
package com.valbelio.itvplayerlibrary.tracking.streamsense;

import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link StreamSenseModule}.
 */
public final class StreamSenseModule$$ModuleAdapter extends ModuleAdapter<StreamSenseModule> {
  /**
   * The module declares no injects entry points, static injections or included modules, so all
   * three arrays are empty when handed to the superclass.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public StreamSenseModule$$ModuleAdapter() {
    // Overrides is false, so these bindings replace nothing. Complete is false, so keys this
    // module cannot satisfy, such as PropertiesReader, are allowed. Library is true, so bindings
    // nothing requests are not reported.
    super(StreamSenseModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public StreamSenseModule newModule() {
    // Creates the module instance that getBindings then passes to each of the five bindings.
    return new StreamSenseModule();
  }

  @Override
  public void getBindings(BindingsGroup map, StreamSenseModule module) {
    // Keys are plain type names with no qualifier, and each must match the consumer's requested
    // key exactly or that dependency stays unresolved at link time.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseTracker", new ProvidesStreamSenseTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator", new ProvideStreamSenseCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist", new ProvideStreamSensePlaylistProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient", new ProvideComScoreClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", new ProvideStreamSenseLabelProviderProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding from {@link StreamSenseModule}.
   */
  public static final class ProvidesStreamSenseTrackerProvidesAdapter extends ProvidesBinding<StreamSenseTracker> implements Provider<StreamSenseTracker> {
    /**
     * The module instance from getBindings, whose provider method get calls.
     */
    private final StreamSenseModule module;
    /**
     * These three stay null until attach runs, so getDependencies and get depend on the linker
     * having called attach first.
     */
    private Binding<StreamSenseCoordinator> streamSenseCoordinator;
    private Binding<StreamInfoCreator> streamInfoCreator;
    private Binding<MediaInfoCreator> mediaInfoCreator;

    public ProvidesStreamSenseTrackerProvidesAdapter(StreamSenseModule module) {
      // The arguments are the key this binding satisfies, false for not a singleton, and the
      // module class and method name that identify where it is declared.
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseTracker", false, "com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule", "providesStreamSenseTracker");
      this.module = module;
      // Marks the binding as library, so the graph does not flag it when nothing injects it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each request names the module class as the requester and uses this class's loader to find
      // the requested type.
      streamSenseCoordinator = (Binding<StreamSenseCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator", StreamSenseModule.class, getClass().getClassLoader());
      streamInfoCreator = (Binding<StreamInfoCreator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator", StreamSenseModule.class, getClass().getClassLoader());
      mediaInfoCreator = (Binding<MediaInfoCreator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator", StreamSenseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all three lets the graph link and check the coordinator and both creators before
      // get is used.
      getBindings.add(streamSenseCoordinator);
      getBindings.add(streamInfoCreator);
      getBindings.add(mediaInfoCreator);
    }

    @Override
    public StreamSenseTracker get() {
      // The binding is not a singleton, so each call runs the module method again and calls get on
      // every dependency binding. For non-singleton dependencies, this builds new instances down
      // the chain.
      return module.providesStreamSenseTracker(streamSenseCoordinator.get(), streamInfoCreator.get(), mediaInfoCreator.get());
    }
  }

  /**
   * A {@code @Provides} method's binding from {@link StreamSenseModule}.
   */
  public static final class ProvideStreamSenseCoordinatorProvidesAdapter extends ProvidesBinding<StreamSenseCoordinator> implements Provider<StreamSenseCoordinator> {
    private final StreamSenseModule module;
    /**
     * Filled in attach, in the same order as the provideStreamSenseCoordinator parameters used in
     * get.
     */
    private Binding<ComScoreClient> comScoreClient;
    private Binding<StreamSensePlaylist> streamSensePlaylist;
    private Binding<StreamSenseLabelProvider> streamSenseLabelProvider;

    public ProvideStreamSenseCoordinatorProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator", false, "com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule", "provideStreamSenseCoordinator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      comScoreClient = (Binding<ComScoreClient>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient", StreamSenseModule.class, getClass().getClassLoader());
      streamSensePlaylist = (Binding<StreamSensePlaylist>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist", StreamSenseModule.class, getClass().getClassLoader());
      streamSenseLabelProvider = (Binding<StreamSenseLabelProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", StreamSenseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(comScoreClient);
      getBindings.add(streamSensePlaylist);
      getBindings.add(streamSenseLabelProvider);
    }

    @Override
    public StreamSenseCoordinator get() {
      // The label provider binding is not a singleton, so the label provider passed here and the
      // one ComScoreClient got from its own binding come from separate calls.
      return module.provideStreamSenseCoordinator(comScoreClient.get(), streamSensePlaylist.get(), streamSenseLabelProvider.get());
    }
  }

  /**
   * A {@code @Provides} method's binding from {@link StreamSenseModule}.
   */
  public static final class ProvideStreamSensePlaylistProvidesAdapter extends ProvidesBinding<StreamSensePlaylist> implements Provider<StreamSensePlaylist> {
    /**
     * The provider method takes no parameters, so this class has no dependency fields and
     * overrides neither attach nor getDependencies.
     */
    private final StreamSenseModule module;

    public ProvideStreamSensePlaylistProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist", false, "com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule", "provideStreamSensePlaylist");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public StreamSensePlaylist get() {
      return module.provideStreamSensePlaylist();
    }
  }

  /**
   * A {@code @Provides} method's binding from {@link StreamSenseModule}.
   */
  public static final class ProvideComScoreClientProvidesAdapter extends ProvidesBinding<ComScoreClient> implements Provider<ComScoreClient> {
    private final StreamSenseModule module;
    /**
     * Requests the same StreamSenseLabelProvider key as the coordinator binding.
     */
    private Binding<StreamSenseLabelProvider> streamSenseLabelProvider;

    public ProvideComScoreClientProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient", false, "com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule", "provideComScoreClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      streamSenseLabelProvider = (Binding<StreamSenseLabelProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", StreamSenseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(streamSenseLabelProvider);
    }

    @Override
    public ComScoreClient get() {
      return module.provideComScoreClient(streamSenseLabelProvider.get());
    }
  }

  /**
   * A {@code @Provides} method's binding from {@link StreamSenseModule}.
   */
  public static final class ProvideStreamSenseLabelProviderProvidesAdapter extends ProvidesBinding<StreamSenseLabelProvider> implements Provider<StreamSenseLabelProvider> {
    private final StreamSenseModule module;
    /**
     * PropertiesReader, AudioManager and DeviceInfo have no binding in this module, so another
     * module in the graph has to provide them.
     */
    private Binding<PropertiesReader> propertiesReader;
    private Binding<AudioManager> audioManager;
    private Binding<DeviceInfo> deviceInfo;

    public ProvideStreamSenseLabelProviderProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", false, "com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule", "provideStreamSenseLabelProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      propertiesReader = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", StreamSenseModule.class, getClass().getClassLoader());
      // The platform AudioManager is looked up by its class name, like any other key.
      audioManager = (Binding<AudioManager>) linker.requestBinding("android.media.AudioManager", StreamSenseModule.class, getClass().getClassLoader());
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", StreamSenseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(propertiesReader);
      getBindings.add(audioManager);
      getBindings.add(deviceInfo);
    }

    @Override
    public StreamSenseLabelProvider get() {
      return module.provideStreamSenseLabelProvider(propertiesReader.get(), audioManager.get(), deviceInfo.get());
    }
  }
}
