/*
 * Registers StreamSenseModuleLegacy's five provider methods with a Dagger 1 object graph. During
 * linking, each nested adapter's attach asks the Linker for the bindings its method needs,
 * getDependencies reports them, and get calls the module method with their values. The
 * dependencies run AudioManager to label provider to ComScoreClient, and then ComScoreClient,
 * playlist and label provider to coordinator. The label provider, client and coordinator are
 * singletons, so the client and the coordinator share one label provider. Dependency fields stay
 * null until attach runs, so get only works after linking.
 */
package com.valbelio.itvplayerlibrary.player.common.tracking;

import android.media.AudioManager;

import com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and its bindings.
 */
public final class StreamSenseModuleLegacy$$ModuleAdapter extends ModuleAdapter<StreamSenseModuleLegacy> {
  /**
   * The "members/" key asks for field injection into StreamSensePluginProvider, which matches the
   * key its inject adapter uses.
   */
  private static final String[] INJECTS = new String[] {
      "members/com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider",
  };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public StreamSenseModuleLegacy$$ModuleAdapter() {
    // Complete is true and library is false. With no newModule override, the graph cannot build
    // this module itself, so callers pass an instance, as StreamSensePluginProvider does.
    super(StreamSenseModuleLegacy.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, StreamSenseModuleLegacy module) {
    // Keys must equal the names that attach methods request. The order of contribution does not
    // matter, because linking resolves by key.
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator", new ProvideStreamSenseCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient", new ProvideComScoreClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist", new ProvideStreamSensePlaylistProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", new ProvidesStreamSenseLabelProvidesAdapter(module));
    map.contributeProvidesBinding("android.media.AudioManager", new ProvidesAudioManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<StreamSensePlaylist>} with {@code IsSingleton = false}
   * that delegates to {@link StreamSenseModuleLegacy#provideStreamSensePlaylist()}.
   */
  public static final class ProvideStreamSensePlaylistProvidesAdapter extends ProvidesBinding<StreamSensePlaylist> implements Provider<StreamSensePlaylist> {
    private final StreamSenseModuleLegacy module;

    public ProvideStreamSensePlaylistProvidesAdapter(StreamSenseModuleLegacy module) {
      // NOT_SINGLETON builds a new playlist per request. The singleton coordinator asks only once,
      // so in practice there is one playlist per graph.
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist", NOT_SINGLETON, "com.valbelio.itvplayerlibrary.player.common.tracking.StreamSenseModuleLegacy", "provideStreamSensePlaylist");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public StreamSensePlaylist get() {
      return module.provideStreamSensePlaylist();
    }
  }

  /**
   * A {@code Binding<AudioManager>} with no {@code IsSingleton} configuration
   * that delegates to {@link StreamSenseModuleLegacy#providesAudioManager()}.
   */
  public static final class ProvidesAudioManagerProvidesAdapter extends ProvidesBinding<AudioManager> implements Provider<AudioManager> {
    private final StreamSenseModuleLegacy module;

    public ProvidesAudioManagerProvidesAdapter(StreamSenseModuleLegacy module) {
      // Not cached here; the singleton label provider is its only requester, so it is fetched once
      // per graph.
      super("android.media.AudioManager", NOT_SINGLETON, "com.valbelio.itvplayerlibrary.player.common.tracking.StreamSenseModuleLegacy", "providesAudioManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public AudioManager get() {
      return module.providesAudioManager();
    }
  }

  /**
   * A {@code Binding<StreamSenseLabelProvider>} with {@code IsSingleton}
   * that delegates to {@link StreamSenseModuleLegacy#providesStreamSenseLabel(AudioManager)}.
   */
  public static final class ProvidesStreamSenseLabelProvidesAdapter extends ProvidesBinding<StreamSenseLabelProvider> implements Provider<StreamSenseLabelProvider> {
    private final StreamSenseModuleLegacy module;
    /**
     * Null until attach; get would throw a NullPointerException before then.
     */
    private Binding<AudioManager> audioManager;

    public ProvidesStreamSenseLabelProvidesAdapter(StreamSenseModuleLegacy module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", IS_SINGLETON, "com.valbelio.itvplayerlibrary.player.common.tracking.StreamSenseModuleLegacy", "providesStreamSenseLabel");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The module class is given as the requester, which identifies this dependency if the key
      // cannot be resolved.
      audioManager = (Binding<AudioManager>) linker.requestBinding("android.media.AudioManager", StreamSenseModuleLegacy.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported as a provision dependency, so graph validation sees that the label provider needs
      // an AudioManager.
      getBindings.add(audioManager);
    }

    @Override
    public StreamSenseLabelProvider get() {
      // Runs the AudioManager binding and then the module; IS_SINGLETON limits this to the first
      // request.
      return module.providesStreamSenseLabel(audioManager.get());
    }
  }

  /**
   * A {@code Binding<StreamSenseCoordinator>} with {@code IsSingleton}
   * that delegates to {@link StreamSenseModuleLegacy#provideStreamSenseCoordinator(ComScoreClient, StreamSensePlaylist, StreamSenseLabelProvider)}.
   */
  public static final class ProvideStreamSenseCoordinatorProvidesAdapter extends ProvidesBinding<StreamSenseCoordinator> implements Provider<StreamSenseCoordinator> {
    private final StreamSenseModuleLegacy module;
    private Binding<ComScoreClient> client;
    private Binding<StreamSensePlaylist> playlist;
    private Binding<StreamSenseLabelProvider> streamSenseLabelProvider;

    public ProvideStreamSenseCoordinatorProvidesAdapter(StreamSenseModuleLegacy module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseCoordinator", IS_SINGLETON, "com.valbelio.itvplayerlibrary.player.common.tracking.StreamSenseModuleLegacy", "provideStreamSenseCoordinator");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The three requests match the three parameters of provideStreamSenseCoordinator.
      client = (Binding<ComScoreClient>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient", StreamSenseModuleLegacy.class, getClass().getClassLoader());
      playlist = (Binding<StreamSensePlaylist>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSensePlaylist", StreamSenseModuleLegacy.class, getClass().getClassLoader());
      streamSenseLabelProvider = (Binding<StreamSenseLabelProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", StreamSenseModuleLegacy.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(client);
      getBindings.add(playlist);
      getBindings.add(streamSenseLabelProvider);
    }

    @Override
    public StreamSenseCoordinator get() {
      // The argument order must match the module method: client, playlist, label provider. On a
      // first call, the label provider is built once (fetching AudioManager), the ComScoreClient
      // gets that same provider, a new playlist is made, and then the coordinator is built. Later
      // calls return the cached coordinator.
      return module.provideStreamSenseCoordinator(client.get(), playlist.get(), streamSenseLabelProvider.get());
    }
  }

  /**
   * A {@code Binding<ComScoreClient>} with {@code IsSingleton}
   * that delegates to {@link StreamSenseModuleLegacy#provideComScoreClient(StreamSenseLabelProvider)}.
   */
  public static final class ProvideComScoreClientProvidesAdapter extends ProvidesBinding<ComScoreClient> implements Provider<ComScoreClient> {
    private final StreamSenseModuleLegacy module;
    private Binding<StreamSenseLabelProvider> streamSenseLabelProvider;

    public ProvideComScoreClientProvidesAdapter(StreamSenseModuleLegacy module) {
      super("com.valbelio.itvplayerlibrary.tracking.streamsense.ComScoreClient", IS_SINGLETON, "com.valbelio.itvplayerlibrary.player.common.tracking.StreamSenseModuleLegacy", "provideComScoreClient");
      this.module = module;
      setLibrary(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The same singleton label provider key the coordinator requests, so both receive one
      // instance.
      streamSenseLabelProvider = (Binding<StreamSenseLabelProvider>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseLabelProvider", StreamSenseModuleLegacy.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(streamSenseLabelProvider);
    }

    @Override
    public ComScoreClient get() {
      // Built once per graph because this binding is a singleton.
      return module.provideComScoreClient(streamSenseLabelProvider.get());
    }
  }
}
