/*
 * Registers every provider method of PesModule with Dagger 1's object graph, one adapter class per
 * method, each keyed by the fully qualified name of the type it returns. An adapter with
 * parameters resolves them by key through the Linker in attach, reports them in getDependencies
 * and passes them to the module method in get. get must not run before attach, because the
 * dependency fields stay null until then. Adapters reach each other only through these keys, so
 * resolving PesTracker pulls in the event sender, coordinator, service and connection factory
 * bindings. Each binding is marked non-singleton, so every get runs the module method again.
 */
package com.valbelio.itvplayerlibrary.pes;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactory;
import com.valbelio.itvplayerlibrary.pes.payload.TelephonyManagerWrapper;
import com.valbelio.itvplayerlibrary.pes.payload.User;
import com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatTimer;
import com.valbelio.itvplayerlibrary.pes.trackers.PesHistoryTracker;
import com.valbelio.itvplayerlibrary.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerEventSender;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetector;
import com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetector;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PesModule$$ModuleAdapter extends ModuleAdapter<PesModule> {
  /**
   * No entry-point types are listed, so the module only contributes bindings and does not make any
   * class injectable on its own.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * No other module is pulled in, so keys used here but not bound below, such as Context or
   * DeviceInfo, have to come from elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public PesModule$$ModuleAdapter() {
    // The two trailing flags match the annotation on PesModule, complete = false and library =
    // true, so the graph accepts keys this module needs but does not provide, and does not flag
    // its unused bindings.
    super(PesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PesModule newModule() {
    return new PesModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, PesModule module) {
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.PesCoordinator", new ProvidePesCoordinatorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.PesEventSender", new ProvidePesEventSenderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.PesService", new ProvidePesServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.payload.User", new ProvideUserProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactory", new ProvideConnectionFactoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.payload.TelephonyManagerWrapper", new ProvideTelephonyManagerWrapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.trackers.PesTracker", new ProvidePesTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatTimer", new ProvidePesTrackerHeartbeatTimerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.TrackingEventBus", new ProvideTrackingEventBusProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerEventSender", new ProvidePesTrackerEventSenderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.trackers.PesHistoryTracker", new ProvidePesHistoryTrackerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetector", new ProvidePesEventDetectorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetector", new ProvideBufferEventDetectorProvidesAdapter(module));
  }

  /**
   * Has no parameters, so it overrides neither attach nor getDependencies, and get can call the
   * module at any time.
   */
  public static final class ProvideBufferEventDetectorProvidesAdapter extends ProvidesBinding<BufferEventDetector>
      implements Provider<BufferEventDetector> {
    private final PesModule module;

    public ProvideBufferEventDetectorProvidesAdapter(PesModule module) {
      // The arguments are the key, the non-singleton flag, and the module class and method name
      // that identify where the binding comes from.
      super("com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetector", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "provideBufferEventDetector");
      this.module = module;
      // Marks this single binding as library as well, matching the module-level flag, so it is not
      // reported when nothing injects it.
      setLibrary(true);
    }

    @Override
    public BufferEventDetector get() {
      return module.provideBufferEventDetector();
    }
  }

  /**
   * Binds TransitionEventDetector through the method named providePesEventDetector; only the key
   * string ties the two together, not the adapter's name.
   */
  public static final class ProvidePesEventDetectorProvidesAdapter extends ProvidesBinding<TransitionEventDetector>
      implements Provider<TransitionEventDetector> {
    private final PesModule module;

    public ProvidePesEventDetectorProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetector", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesEventDetector");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TransitionEventDetector get() {
      return module.providePesEventDetector();
    }
  }

  public static final class ProvidePesHistoryTrackerProvidesAdapter extends ProvidesBinding<PesHistoryTracker>
      implements Provider<PesHistoryTracker> {
    private final PesModule module;

    public ProvidePesHistoryTrackerProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.trackers.PesHistoryTracker", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesHistoryTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PesHistoryTracker get() {
      return module.providePesHistoryTracker();
    }
  }

  /**
   * The sender depends on both the tracking bus and the coordinator, which makes it the link
   * between PesTracker and the PesEventSender chain.
   */
  public static final class ProvidePesTrackerEventSenderProvidesAdapter extends ProvidesBinding<PesTrackerEventSender>
      implements Provider<PesTrackerEventSender> {
    private Binding<TrackingEventBus> bus;
    private Binding<PesCoordinator> pesCoordinator;
    private final PesModule module;

    public ProvidePesTrackerEventSenderProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerEventSender", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesTrackerEventSender");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // requestBinding returns an untyped binding that is cast here. The key string is the only
      // thing tying it to TrackingEventBus, so renaming or moving that class means updating this
      // string too.
      bus = (Binding<TrackingEventBus>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.TrackingEventBus", PesModule.class, getClass().getClassLoader());
      pesCoordinator = (Binding<PesCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.PesCoordinator", PesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
      getBindings.add(pesCoordinator);
    }

    @Override
    public PesTrackerEventSender get() {
      // The argument order has to follow the parameter order of providePesTrackerEventSender, bus
      // first and coordinator second, not the order in which the fields are declared.
      return module.providePesTrackerEventSender(bus.get(), pesCoordinator.get());
    }
  }

  public static final class ProvideTrackingEventBusProvidesAdapter extends ProvidesBinding<TrackingEventBus>
      implements Provider<TrackingEventBus> {
    private final PesModule module;

    public ProvideTrackingEventBusProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.TrackingEventBus", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "provideTrackingEventBus");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public TrackingEventBus get() {
      // No parameters; the module returns whatever TrackingEventBus.getInstance() gives rather
      // than constructing a bus.
      return module.provideTrackingEventBus();
    }
  }

  public static final class ProvidePesTrackerHeartbeatTimerProvidesAdapter extends ProvidesBinding<HeartbeatTimer>
      implements Provider<HeartbeatTimer> {
    private final PesModule module;

    public ProvidePesTrackerHeartbeatTimerProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatTimer", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesTrackerHeartbeatTimer");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public HeartbeatTimer get() {
      return module.providePesTrackerHeartbeatTimer();
    }
  }

  /**
   * The widest adapter, with six dependencies; it is the top of the chain, since its sender
   * transitively needs the coordinator, event sender, service and connection factory bindings.
   */
  public static final class ProvidePesTrackerProvidesAdapter extends ProvidesBinding<PesTracker>
      implements Provider<PesTracker> {
    private Binding<BufferEventDetector> bufferEventDetector;
    private Binding<TrackingEventFactory> factory;
    private Binding<HeartbeatTimer> heartbeatTimer;
    private Binding<PesHistoryTracker> pesHistoryTracker;
    private Binding<PesTrackerEventSender> pesTrackerEventSender;
    private Binding<TransitionEventDetector> transitionEventDetector;
    private final PesModule module;

    public ProvidePesTrackerProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.trackers.PesTracker", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // TrackingEventFactory is not among the keys contributed in getBindings, so the linker has
      // to find it in another module of the graph.
      factory = (Binding<TrackingEventFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.TrackingEventFactory", PesModule.class, getClass().getClassLoader());
      pesTrackerEventSender = (Binding<PesTrackerEventSender>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.trackers.PesTrackerEventSender", PesModule.class, getClass().getClassLoader());
      pesHistoryTracker = (Binding<PesHistoryTracker>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.trackers.PesHistoryTracker", PesModule.class, getClass().getClassLoader());
      transitionEventDetector = (Binding<TransitionEventDetector>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.trackers.detector.TransitionEventDetector", PesModule.class, getClass().getClassLoader());
      bufferEventDetector = (Binding<BufferEventDetector>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.trackers.detector.BufferEventDetector", PesModule.class, getClass().getClassLoader());
      heartbeatTimer = (Binding<HeartbeatTimer>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.trackers.HeartbeatTimer", PesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(factory);
      getBindings.add(pesTrackerEventSender);
      getBindings.add(pesHistoryTracker);
      getBindings.add(transitionEventDetector);
      getBindings.add(bufferEventDetector);
      getBindings.add(heartbeatTimer);
    }

    @Override
    public PesTracker get() {
      // Each dependency's get runs here in argument order. For example,
      // pesTrackerEventSender.get() builds a new coordinator, which builds a new PesEventSender,
      // which builds a new service, user and connection factory, because none of these bindings is
      // a singleton.
      return module.providePesTracker(factory.get(), pesTrackerEventSender.get(), pesHistoryTracker.get(), transitionEventDetector.get(), bufferEventDetector.get(), heartbeatTimer.get());
    }
  }

  public static final class ProvideTelephonyManagerWrapperProvidesAdapter
      extends ProvidesBinding<TelephonyManagerWrapper> implements Provider<TelephonyManagerWrapper> {
    private Binding<Context> context;
    private final PesModule module;

    public ProvideTelephonyManagerWrapperProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.payload.TelephonyManagerWrapper", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "provideTelephonyManagerWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Context is not bound by PesModule; the graph that includes this module has to supply it.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public TelephonyManagerWrapper get() {
      return module.provideTelephonyManagerWrapper(context.get());
    }
  }

  public static final class ProvideConnectionFactoryProvidesAdapter extends ProvidesBinding<ConnectionFactory>
      implements Provider<ConnectionFactory> {
    private Binding<ConnectionStats> stats;
    private Binding<TelephonyManagerWrapper> telephonyManager;
    private final PesModule module;

    public ProvideConnectionFactoryProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactory", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "provideConnectionFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // ConnectionStats comes from outside this module. Because PesEventSender also requests it
      // directly, whether the two uses share one object depends on how that key is bound
      // elsewhere.
      stats = (Binding<ConnectionStats>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", PesModule.class, getClass().getClassLoader());
      // The key resolves to ProvideTelephonyManagerWrapperProvidesAdapter above, which in turn
      // depends on Context.
      telephonyManager = (Binding<TelephonyManagerWrapper>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.payload.TelephonyManagerWrapper", PesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stats);
      getBindings.add(telephonyManager);
    }

    @Override
    public ConnectionFactory get() {
      // A new telephony wrapper is built for each connection factory, since the wrapper binding is
      // not a singleton.
      return module.provideConnectionFactory(stats.get(), telephonyManager.get());
    }
  }

  public static final class ProvideUserProvidesAdapter extends ProvidesBinding<User> implements Provider<User> {
    private final PesModule module;

    public ProvideUserProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.payload.User", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "provideUser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public User get() {
      return module.provideUser();
    }
  }

  public static final class ProvidePesServiceProvidesAdapter extends ProvidesBinding<PesService>
      implements Provider<PesService> {
    private final PesModule module;

    public ProvidePesServiceProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.PesService", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PesService get() {
      return module.providePesService();
    }
  }

  /**
   * Collects five dependencies, three from this module (service, user and connection factory) and
   * two from elsewhere (ConnectionStats and DeviceInfo).
   */
  public static final class ProvidePesEventSenderProvidesAdapter extends ProvidesBinding<PesEventSender>
      implements Provider<PesEventSender> {
    private Binding<ConnectionFactory> connectionFactory;
    private Binding<ConnectionStats> connectionStats;
    private Binding<DeviceInfo> deviceInfo;
    private Binding<PesService> pesService;
    private Binding<User> user;
    private final PesModule module;

    public ProvidePesEventSenderProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.PesEventSender", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesEventSender");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      pesService = (Binding<PesService>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.PesService", PesModule.class, getClass().getClassLoader());
      connectionStats = (Binding<ConnectionStats>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", PesModule.class, getClass().getClassLoader());
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", PesModule.class, getClass().getClassLoader());
      user = (Binding<User>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.payload.User", PesModule.class, getClass().getClassLoader());
      connectionFactory = (Binding<ConnectionFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.payload.ConnectionFactory", PesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pesService);
      getBindings.add(connectionStats);
      getBindings.add(deviceInfo);
      getBindings.add(user);
      getBindings.add(connectionFactory);
    }

    @Override
    public PesEventSender get() {
      // The arguments follow providePesEventSender's parameter order (service, stats, device info,
      // user, factory); the module method then reorders them for the PesEventSender constructor.
      return module.providePesEventSender(pesService.get(), connectionStats.get(), deviceInfo.get(), user.get(), connectionFactory.get());
    }
  }

  public static final class ProvidePesCoordinatorProvidesAdapter extends ProvidesBinding<PesCoordinator>
      implements Provider<PesCoordinator> {
    private Binding<PesEventSender> pesEventSender;
    private final PesModule module;

    public ProvidePesCoordinatorProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.pes.PesCoordinator", false, "com.valbelio.itvplayerlibrary.pes.PesModule", "providePesCoordinator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests PesEventSender, whose own adapter needs the service, stats, device info, user and
      // connection factory before this binding can produce a value.
      pesEventSender = (Binding<PesEventSender>) linker.requestBinding("com.valbelio.itvplayerlibrary.pes.PesEventSender", PesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pesEventSender);
    }

    @Override
    public PesCoordinator get() {
      // Each call produces a new coordinator holding a new event sender.
      return module.providePesCoordinator(pesEventSender.get());
    }
  }
}
