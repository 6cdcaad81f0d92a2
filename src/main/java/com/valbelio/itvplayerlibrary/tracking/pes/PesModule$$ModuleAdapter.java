/*
 * Registers PesModule's twelve provider methods with a Dagger 1 object graph, with one
 * ProvidesBinding adapter per bound type, each keyed by the fully qualified name of the type it
 * yields. getBindings gives every adapter the same module instance. During linking, an adapter
 * with inputs looks them up in attach and reports them in getDependencies, and only after that can
 * get() call the matching PesModule method with the resolved values. The inputs form a chain:
 * PesTracker needs PesTrackerEventSender, which needs PesCoordinator, which needs PesEventSender,
 * which needs PesService, User and ConnectionFactory, and ConnectionFactory in turn needs
 * TelephonyManagerWrapper.
 */
package com.valbelio.itvplayerlibrary.tracking.pes;

import android.content.Context;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactory;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.TelephonyManagerWrapper;
import com.valbelio.itvplayerlibrary.tracking.pes.payload.User;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatTimer;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesHistoryTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerEventSender;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetector;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for PesModule.
 */
public final class PesModule$$ModuleAdapter extends ModuleAdapter<PesModule> {
  /**
   * All three arrays are empty: the module names no injection targets, static injections or
   * included modules, so the adapter adds nothing to the graph beyond the provides bindings below.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public PesModule$$ModuleAdapter() {
    // Passes overrides false, complete false and library true, matching the @Module(library =
    // true, complete = false) on PesModule. Complete false is what lets bindings here depend on
    // keys that getBindings never contributes, such as Context, ConnectionStats, DeviceInfo and
    // TrackingEventFactory.
    super(PesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Builds the PesModule instance that getBindings later passes to every adapter, so all provides
   * calls go through one module object.
   */
  @Override public PesModule newModule() {
    return new PesModule();
  }

  /**
   * Contributes one binding per key. Each key string must match, character for character, the
   * string a consumer passes to requestBinding, as the adapters below do for
   * TelephonyManagerWrapper, PesEventSender and the rest. Renaming or moving a bound class
   * therefore means updating both sides.
   */
  @Override public void getBindings(BindingsGroup map, PesModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.PesCoordinator", new ProvidePesCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.PesEventSender", new ProvidePesEventSenderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.PesService", new ProvidePesServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.payload.User", new ProvideUserProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactory", new ProvideConnectionFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.payload.TelephonyManagerWrapper", new ProvideTelephonyManagerWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker", new ProvidePesTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatTimer", new ProvidePesTrackerHeartbeatTimerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventBus", new ProvideTrackingEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerEventSender", new ProvidePesTrackerEventSenderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesHistoryTracker", new ProvidePesHistoryTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetector", new ProvidePesEventDetectorProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesEventDetector()}.
   */
  public static final class ProvidePesEventDetectorProvidesAdapter extends ProvidesBinding<TransitionEventDetector>
      implements Provider<TransitionEventDetector> {
    /**
     * Module instance shared with the other adapters; get() calls its provides method on it.
     */
    private final PesModule module;

    public ProvidePesEventDetectorProvidesAdapter(PesModule module) {
      // The false second argument makes this binding unscoped, so each get() runs
      // providePesEventDetector again and every injection point receives a new detector rather
      // than a shared one.
      super("com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetector", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesEventDetector");
      this.module = module;
      // Marks the binding as a library binding, matching library = true on the module, so no
      // injection target has to use it for the graph to pass validation.
      setLibrary(true);
    }

    /**
     * Needs no inputs, so this adapter has no attach or getDependencies step.
     */
    @Override public TransitionEventDetector get() {
      return module.providePesEventDetector();
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesHistoryTracker()}.
   */
  public static final class ProvidePesHistoryTrackerProvidesAdapter extends ProvidesBinding<PesHistoryTracker>
      implements Provider<PesHistoryTracker> {
    private final PesModule module;

    public ProvidePesHistoryTrackerProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesHistoryTracker", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesHistoryTracker");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Unscoped like the detector adapter: each call yields a new PesHistoryTrackerImpl from the
     * module.
     */
    @Override public PesHistoryTracker get() {
      return module.providePesHistoryTracker();
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesTrackerEventSender(TrackingEventBus, PesCoordinator)}.
   */
  public static final class ProvidePesTrackerEventSenderProvidesAdapter extends ProvidesBinding<PesTrackerEventSender>
      implements Provider<PesTrackerEventSender> {
    private final PesModule module;

    /**
     * Both bindings stay null until attach runs, so calling get() before the linker has attached
     * them would throw a NullPointerException.
     */
    private Binding<TrackingEventBus> bus;
    private Binding<PesCoordinator> pesCoordinator;

    public ProvidePesTrackerEventSenderProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerEventSender", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesTrackerEventSender");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up each input under the same key string that getBindings uses; the PesModule.class
      // argument records which module requires the key.
      bus = (Binding<TrackingEventBus>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventBus", PesModule.class, getClass().getClassLoader());
      pesCoordinator = (Binding<PesCoordinator>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.PesCoordinator", PesModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting both inputs lets graph validation see this binding's edges to TrackingEventBus and
     * PesCoordinator. The second set stays empty because nothing here is member-injected.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
      getBindings.add(pesCoordinator);
    }

    /**
     * Resolves the bus and coordinator at call time, in the order of
     * providePesTrackerEventSender's parameters. Because the coordinator binding is unscoped, each
     * call also builds a new PesCoordinator and everything beneath it.
     */
    @Override public PesTrackerEventSender get() {
      return module.providePesTrackerEventSender(bus.get(), pesCoordinator.get());
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#provideTrackingEventBus()}.
   */
  public static final class ProvideTrackingEventBusProvidesAdapter extends ProvidesBinding<TrackingEventBus>
      implements Provider<TrackingEventBus> {
    private final PesModule module;

    public ProvideTrackingEventBusProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventBus", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "provideTrackingEventBus");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns whatever TrackingEventBus.getInstance() gives. The module never constructs a bus, so
     * this binding being unscoped does not by itself give each consumer its own bus.
     */
    @Override public TrackingEventBus get() {
      return module.provideTrackingEventBus();
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesTrackerHeartbeatTimer()}.
   */
  public static final class ProvidePesTrackerHeartbeatTimerProvidesAdapter extends ProvidesBinding<HeartbeatTimer>
      implements Provider<HeartbeatTimer> {
    private final PesModule module;

    public ProvidePesTrackerHeartbeatTimerProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatTimer", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesTrackerHeartbeatTimer");
      this.module = module;
      setLibrary(true);
    }

    @Override public HeartbeatTimer get() {
      // Each call makes a new HeartbeatTimerImpl with its own OngoingTimerFactory built on the
      // Android main-thread scheduler.
      return module.providePesTrackerHeartbeatTimer();
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesTracker(TrackingEventFactory, PesTrackerEventSender, PesHistoryTracker, TransitionEventDetector, HeartbeatTimer)}.
   */
  public static final class ProvidePesTrackerProvidesAdapter extends ProvidesBinding<PesTracker>
      implements Provider<PesTracker> {
    private final PesModule module;

    /**
     * TrackingEventFactory is requested here but getBindings does not contribute it, so the graph
     * must bind that key elsewhere for linking to succeed.
     */
    private Binding<TrackingEventFactory> factory;
    private Binding<PesTrackerEventSender> pesTrackerEventSender;
    private Binding<PesHistoryTracker> pesHistoryTracker;
    private Binding<TransitionEventDetector> transitionEventDetector;
    private Binding<HeartbeatTimer> heartbeatTimer;

    public ProvidePesTrackerProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      factory = (Binding<TrackingEventFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactory", PesModule.class, getClass().getClassLoader());
      pesTrackerEventSender = (Binding<PesTrackerEventSender>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTrackerEventSender", PesModule.class, getClass().getClassLoader());
      pesHistoryTracker = (Binding<PesHistoryTracker>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesHistoryTracker", PesModule.class, getClass().getClassLoader());
      transitionEventDetector = (Binding<TransitionEventDetector>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.detector.TransitionEventDetector", PesModule.class, getClass().getClassLoader());
      heartbeatTimer = (Binding<HeartbeatTimer>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.HeartbeatTimer", PesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(factory);
      getBindings.add(pesTrackerEventSender);
      getBindings.add(pesHistoryTracker);
      getBindings.add(transitionEventDetector);
      getBindings.add(heartbeatTimer);
    }

    @Override public PesTracker get() {
      // Fetches five inputs in parameter order. With every binding in this module unscoped, one
      // call builds a fresh PesTrackerEventSender, PesCoordinator, PesEventSender, PesService,
      // User, ConnectionFactory, TelephonyManagerWrapper, history tracker, detector and heartbeat
      // timer.
      return module.providePesTracker(factory.get(), pesTrackerEventSender.get(), pesHistoryTracker.get(), transitionEventDetector.get(), heartbeatTimer.get());
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#provideTelephonyManagerWrapper(Context)}.
   */
  public static final class ProvideTelephonyManagerWrapperProvidesAdapter extends ProvidesBinding<TelephonyManagerWrapper>
      implements Provider<TelephonyManagerWrapper> {
    private final PesModule module;

    /**
     * This module does not bind Context; the value comes from whatever binding the graph holds
     * under the key android.content.Context.
     */
    private Binding<Context> context;

    public ProvideTelephonyManagerWrapperProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.payload.TelephonyManagerWrapper", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "provideTelephonyManagerWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    /**
     * Passes the resolved Context on; the module uses it to look up the telephony system service.
     */
    @Override public TelephonyManagerWrapper get() {
      return module.provideTelephonyManagerWrapper(context.get());
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#provideConnectionFactory(ConnectionStats, TelephonyManagerWrapper)}.
   */
  public static final class ProvideConnectionFactoryProvidesAdapter extends ProvidesBinding<ConnectionFactory>
      implements Provider<ConnectionFactory> {
    private final PesModule module;

    private Binding<ConnectionStats> stats;
    private Binding<TelephonyManagerWrapper> telephonyManager;

    public ProvideConnectionFactoryProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactory", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "provideConnectionFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      stats = (Binding<ConnectionStats>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", PesModule.class, getClass().getClassLoader());
      // Resolves to this module's own TelephonyManagerWrapper binding, which getBindings
      // contributes under the same key.
      telephonyManager = (Binding<TelephonyManagerWrapper>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.payload.TelephonyManagerWrapper", PesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stats);
      getBindings.add(telephonyManager);
    }

    /**
     * This adapter and the PesEventSender adapter resolve ConnectionStats through the same key.
     * Whether both receive one object depends on how that outside binding is scoped.
     */
    @Override public ConnectionFactory get() {
      return module.provideConnectionFactory(stats.get(), telephonyManager.get());
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#provideUser()}.
   */
  public static final class ProvideUserProvidesAdapter extends ProvidesBinding<User>
      implements Provider<User> {
    private final PesModule module;

    public ProvideUserProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.payload.User", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "provideUser");
      this.module = module;
      setLibrary(true);
    }

    @Override public User get() {
      return module.provideUser();
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesService()}.
   */
  public static final class ProvidePesServiceProvidesAdapter extends ProvidesBinding<PesService>
      implements Provider<PesService> {
    private final PesModule module;

    public ProvidePesServiceProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.PesService", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns a new RetrofitPesService on each call; consumers receive it through the PesService
     * key, never through the concrete class.
     */
    @Override public PesService get() {
      return module.providePesService();
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesEventSender(PesService, ConnectionStats, DeviceInfo, User, ConnectionFactory)}.
   */
  public static final class ProvidePesEventSenderProvidesAdapter extends ProvidesBinding<PesEventSender>
      implements Provider<PesEventSender> {
    private final PesModule module;

    /**
     * Five inputs, attached in the order of providePesEventSender's parameters; ConnectionStats
     * and DeviceInfo come from outside this module.
     */
    private Binding<PesService> pesService;
    private Binding<ConnectionStats> connectionStats;
    private Binding<DeviceInfo> deviceInfo;
    private Binding<User> user;
    private Binding<ConnectionFactory> connectionFactory;

    public ProvidePesEventSenderProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.PesEventSender", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesEventSender");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      pesService = (Binding<PesService>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.PesService", PesModule.class, getClass().getClassLoader());
      connectionStats = (Binding<ConnectionStats>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.ConnectionStats", PesModule.class, getClass().getClassLoader());
      deviceInfo = (Binding<DeviceInfo>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.system.DeviceInfo", PesModule.class, getClass().getClassLoader());
      user = (Binding<User>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.payload.User", PesModule.class, getClass().getClassLoader());
      connectionFactory = (Binding<ConnectionFactory>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.payload.ConnectionFactory", PesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pesService);
      getBindings.add(connectionStats);
      getBindings.add(deviceInfo);
      getBindings.add(user);
      getBindings.add(connectionFactory);
    }

    @Override public PesEventSender get() {
      // Arguments follow the provides method's parameter order, not the PesEventSender constructor
      // order, which the module rearranges.
      return module.providePesEventSender(pesService.get(), connectionStats.get(), deviceInfo.get(), user.get(), connectionFactory.get());
    }
  }

  /**
   * A {@code javax.inject.Provider}-variant of {@link PesModule#providePesCoordinator(PesEventSender)}.
   */
  public static final class ProvidePesCoordinatorProvidesAdapter extends ProvidesBinding<PesCoordinator>
      implements Provider<PesCoordinator> {
    private final PesModule module;

    /**
     * PesCoordinator depends only on PesEventSender, so the chain ends here without looping back
     * to PesTrackerEventSender.
     */
    private Binding<PesEventSender> pesEventSender;

    public ProvidePesCoordinatorProvidesAdapter(PesModule module) {
      super("com.valbelio.itvplayerlibrary.tracking.pes.PesCoordinator", false, "com.valbelio.itvplayerlibrary.tracking.pes.PesModule", "providePesCoordinator");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      pesEventSender = (Binding<PesEventSender>) linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.PesEventSender", PesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pesEventSender);
    }

    @Override public PesCoordinator get() {
      return module.providePesCoordinator(pesEventSender.get());
    }
  }
}
