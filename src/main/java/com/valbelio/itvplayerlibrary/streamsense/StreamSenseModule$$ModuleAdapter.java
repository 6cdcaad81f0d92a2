/*
 * Wires the stream-sense providers into the dependency graph by registering five bindings, each
 * keyed by the fully qualified name of the type it supplies. Each binding works in three steps.
 * attach asks the Linker for its dependency bindings, getDependencies reports them so the graph
 * can be checked, and get pulls one instance from each and hands them to the matching method on
 * the shared StreamSenseModule. This means attach must run before get, or the dependency fields
 * are still null. The label provider feeds both the coordinator and the ComScore client, and the
 * coordinator in turn feeds the tracker.
 */
package com.valbelio.itvplayerlibrary.streamsense;

import android.media.AudioManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.trackingbase.StreamInfoCreator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class StreamSenseModule$$ModuleAdapter extends ModuleAdapter<StreamSenseModule> {
  /**
   * Empty arrays: the module names no injection targets, static injections or included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public StreamSenseModule$$ModuleAdapter() {
    // The flags are, in order, overrides, complete and library, matching @Module(complete = false,
    // library = true) on StreamSenseModule.
    super(StreamSenseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public StreamSenseModule newModule() {
    return new StreamSenseModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, StreamSenseModule module) {
    // The Linker resolves requests by these key strings, so each must equal the name that attach
    // methods pass to requestBinding. All five adapters share the one module instance.
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSenseTracker", new ProvidesStreamSenseTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSenseCoordinator", new ProvideStreamSenseCoordinatorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSensePlaylist", new ProvideStreamSensePlaylistProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.streamsense.ComScoreClient", new ProvideComScoreClientProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSenseLabelProvider", new ProvideStreamSenseLabelProviderProvidesAdapter(module));
  }

  public static final class ProvidesStreamSenseTrackerProvidesAdapter extends ProvidesBinding<StreamSenseTracker> implements Provider<StreamSenseTracker> {
    private final StreamSenseModule module;
    private Binding<StreamSenseCoordinator> streamSenseCoordinator;
    private Binding<StreamInfoCreator> streamInfoCreator;
    private Binding<MediaInfoCreator> mediaInfoCreator;

    public ProvidesStreamSenseTrackerProvidesAdapter(StreamSenseModule module) {
      // false marks the binding as not singleton, so nothing here caches the result and every get
      // runs the module method again, which creates a new object. The last two arguments name the
      // module class and method it calls.
      super("com.valbelio.itvplayerlibrary.streamsense.StreamSenseTracker", false, "com.valbelio.itvplayerlibrary.streamsense.StreamSenseModule", "providesStreamSenseTracker");
      this.module = module;
      // Matches library = true on the module, so the binding is not flagged when nothing in the
      // graph uses it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is unchecked: only the key string decides which binding comes back, so it must
      // name the same type as the field it is stored in.
      streamSenseCoordinator = (Binding<StreamSenseCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSenseCoordinator", StreamSenseModule.class, getClass().getClassLoader());
      streamInfoCreator = (Binding<StreamInfoCreator>) linker.requestBinding("com.valbelio.itvplayerlibrary.trackingbase.StreamInfoCreator", StreamSenseModule.class, getClass().getClassLoader());
      mediaInfoCreator = (Binding<MediaInfoCreator>) linker.requestBinding("com.valbelio.itvplayerlibrary.trackingbase.MediaInfoCreator", StreamSenseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision dependencies are added; injectMembersBindings stays untouched because these
      // bindings inject no fields.
      getBindings.add(streamSenseCoordinator);
      getBindings.add(streamInfoCreator);
      getBindings.add(mediaInfoCreator);
    }

    @Override
    public StreamSenseTracker get() {
      // Dependencies are pulled in the order of the module method's parameters.
      return module.providesStreamSenseTracker(streamSenseCoordinator.get(), streamInfoCreator.get(), mediaInfoCreator.get());
    }
  }

  /**
   * Depends on the label provider directly, and again indirectly through the ComScoreClient
   * binding.
   */
  public static final class ProvideStreamSenseCoordinatorProvidesAdapter extends ProvidesBinding<StreamSenseCoordinator> implements Provider<StreamSenseCoordinator> {
    private final StreamSenseModule module;
    private Binding<ComScoreClient> comScoreClient;
    private Binding<StreamSensePlaylist> streamSensePlaylist;
    private Binding<StreamSenseLabelProvider> streamSenseLabelProvider;

    public ProvideStreamSenseCoordinatorProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.streamsense.StreamSenseCoordinator", false, "com.valbelio.itvplayerlibrary.streamsense.StreamSenseModule", "provideStreamSenseCoordinator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      comScoreClient = (Binding<ComScoreClient>) linker.requestBinding("com.valbelio.itvplayerlibrary.streamsense.ComScoreClient", StreamSenseModule.class, getClass().getClassLoader());
      streamSensePlaylist = (Binding<StreamSensePlaylist>) linker.requestBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSensePlaylist", StreamSenseModule.class, getClass().getClassLoader());
      streamSenseLabelProvider = (Binding<StreamSenseLabelProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSenseLabelProvider", StreamSenseModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(comScoreClient);
      getBindings.add(streamSensePlaylist);
      getBindings.add(streamSenseLabelProvider);
    }

    @Override
    public StreamSenseCoordinator get() {
      // Every call pulls each dependency again, so a new coordinator is built from whatever
      // instances those bindings return at that moment.
      return module.provideStreamSenseCoordinator(comScoreClient.get(), streamSensePlaylist.get(), streamSenseLabelProvider.get());
    }
  }

  /**
   * Has no dependencies, so it keeps the inherited attach and getDependencies and only forwards
   * get.
   */
  public static final class ProvideStreamSensePlaylistProvidesAdapter extends ProvidesBinding<StreamSensePlaylist> implements Provider<StreamSensePlaylist> {
    private final StreamSenseModule module;

    public ProvideStreamSensePlaylistProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.streamsense.StreamSensePlaylist", false, "com.valbelio.itvplayerlibrary.streamsense.StreamSenseModule", "provideStreamSensePlaylist");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public StreamSensePlaylist get() {
      return module.provideStreamSensePlaylist();
    }
  }

  public static final class ProvideComScoreClientProvidesAdapter extends ProvidesBinding<ComScoreClient> implements Provider<ComScoreClient> {
    private final StreamSenseModule module;
    /**
     * Set in attach; get throws NullPointerException if called before linking.
     */
    private Binding<StreamSenseLabelProvider> streamSenseLabelProvider;

    public ProvideComScoreClientProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.streamsense.ComScoreClient", false, "com.valbelio.itvplayerlibrary.streamsense.StreamSenseModule", "provideComScoreClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      streamSenseLabelProvider = (Binding<StreamSenseLabelProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.streamsense.StreamSenseLabelProvider", StreamSenseModule.class, getClass().getClassLoader());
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
   * Its three dependencies are not provided by this module, which is why the module is declared
   * incomplete.
   */
  public static final class ProvideStreamSenseLabelProviderProvidesAdapter extends ProvidesBinding<StreamSenseLabelProvider> implements Provider<StreamSenseLabelProvider> {
    private final StreamSenseModule module;
    private Binding<PropertiesReader> propertiesReader;
    private Binding<AudioManager> audioManager;
    private Binding<DeviceInfo> deviceInfo;

    public ProvideStreamSenseLabelProviderProvidesAdapter(StreamSenseModule module) {
      super("com.valbelio.itvplayerlibrary.streamsense.StreamSenseLabelProvider", false, "com.valbelio.itvplayerlibrary.streamsense.StreamSenseModule", "provideStreamSenseLabelProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      propertiesReader = (Binding<PropertiesReader>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader", StreamSenseModule.class, getClass().getClassLoader());
      // The key is the platform class name, so another module in the graph must bind exactly
      // android.media.AudioManager.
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
      // The DeviceInfo passed here becomes the label provider's final device source for the app
      // version and screen size labels.
      return module.provideStreamSenseLabelProvider(propertiesReader.get(), audioManager.get(), deviceInfo.get());
    }
  }
}
