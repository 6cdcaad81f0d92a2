/*
 * Registers the provider methods of ItvAppModule with Dagger 1's object graph without reflection.
 * getBindings maps each type key to an adapter. Each adapter's attach asks the Linker for the
 * bindings its module method takes, getDependencies reports them for graph validation, and get
 * calls the module method with the resolved values. The linker must call attach before get,
 * because the dependency fields stay null until then. The constructor declares the module's
 * injection entry point, its included modules, and that it is complete and a library.
 */
package com.valbelio.itvplayer;

import android.app.Application;
import android.content.Context;

import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.EventBusModule;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule;
import com.valbelio.itvplayer.history.HistoryModule;
import com.valbelio.itvplayer.model.broadcaster.BroadcasterModule;
import com.valbelio.itvplayer.network.NetworkModule;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.PropertiesModule;
import com.valbelio.itvplayer.screens.shared.DelegateModule;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.system.SystemModule;
import com.valbelio.itvplayer.system.accessibility.AccessibilityModule;
import com.valbelio.itvplayer.system.playservices.PlayServiceModule;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;
import com.valbelio.itvplayerlibrary.shared.CoreModule;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;
import com.valbelio.itvplayerlibrary.threading.ThreadPoolModule;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbModule;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.PesModule;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.urbanairship.module.UrbanAirshipModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link com.valbelio.itvplayer.ItvAppModule}.
 *
 * <p>This module is a {@link dagger.Module#library library}.
 */
public final class ItvAppModule$$ModuleAdapter extends ModuleAdapter<ItvAppModule> {
  /**
   * The members/ prefix marks a members-injection key, so a graph built with this module can
   * inject the fields of ItvPlayerApplication; no other class is listed as an entry point.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.ItvPlayerApplication" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Mirrors the includes list on ItvAppModule entry for entry; the adapters of these modules are
   * loaded as well, so their bindings join the same graph.
   */
  private static final Class<?>[] INCLUDES = { BarbModule.class, ThreadPoolModule.class, UrbanAirshipModule.class, DelegateModule.class, EventBusModule.class, GoogleAnalyticsModule.class, BroadcasterModule.class, AccessibilityModule.class, CoreModule.class, PesModule.class, PropertiesModule.class, TrackingModule.class, HistoryModule.class, CastModule.class, NetworkModule.class, PlayServiceModule.class, SystemModule.class };

  public ItvAppModule$$ModuleAdapter() {
    // After INCLUDES, false means this module does not override other bindings, the first true
    // declares it complete so every dependency must resolve within the graph, and the second true
    // marks it a library so unused bindings are not reported.
    super(ItvAppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ItvAppModule module) {
    // Each key is the fully qualified type name the adapter satisfies, and every adapter holds
    // this same module instance; Dagger rejects a duplicate key from another included module
    // unless that module allows overrides.
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", new ProvideTrackingCoordinatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.storage.PersistentStorage", new ProvidesPersistentStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper", new ProvidesSystemWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster", new ProvidesLocalBroadcasterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", new ProvidePhoneCallNotifierProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link com.valbelio.itvplayer.ItvAppModule#providePhoneCallNotifier}.
   */
  public static final class ProvidePhoneCallNotifierProvidesAdapter extends ProvidesBinding<PhoneCallNotifier>
      implements Provider<PhoneCallNotifier> {
    /**
     * Module instance whose provider method get delegates to.
     */
    private final ItvAppModule module;
    /**
     * Stays null until attach runs; the Linker may return a binding it links later, so it is only
     * dereferenced inside get.
     */
    private Binding<LocalBroadcaster> localBroadcaster;

    public ProvidePhoneCallNotifierProvidesAdapter(ItvAppModule module) {
      // The false argument leaves this binding unscoped, so get runs the module method on every
      // request and yields a new notifier each time.
      super("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", false, "com.valbelio.itvplayer.ItvAppModule", "providePhoneCallNotifier");
      this.module = module;
      // As a library binding it is not flagged when nothing in the graph injects a
      // PhoneCallNotifier.
      setLibrary(true);
    }

    @Override 
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      localBroadcaster = (Binding<LocalBroadcaster>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster", ItvAppModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting this binding lets graph validation follow the chain PhoneCallNotifier to
      // LocalBroadcaster to Context and detect cycles.
      getBindings.add(localBroadcaster);
    }

    @Override 
    public PhoneCallNotifier get() {
      // localBroadcaster.get runs the unscoped LocalBroadcaster adapter, so each notifier receives
      // its own broadcaster wrapper.
      return module.providePhoneCallNotifier(localBroadcaster.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link com.valbelio.itvplayer.ItvAppModule#providesLocalBroadcaster}.
   */
  public static final class ProvidesLocalBroadcasterProvidesAdapter extends ProvidesBinding<LocalBroadcaster>
      implements Provider<LocalBroadcaster> {
    private final ItvAppModule module;
    private Binding<Context> context;

    public ProvidesLocalBroadcasterProvidesAdapter(ItvAppModule module) {
      super("com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster", false, "com.valbelio.itvplayer.ItvAppModule", "providesLocalBroadcaster");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Context resolves to ProvideContextProvidesAdapter in this same module, which returns the
      // application context.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", ItvAppModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override 
    public LocalBroadcaster get() {
      // A new LocalBroadcaster is built on every request because the binding is not singleton.
      return module.providesLocalBroadcaster(context.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method for {@link com.valbelio.itvplayer.ItvAppModule#providesSystemWrapper}.
   */
  public static final class ProvidesSystemWrapperProvidesAdapter extends ProvidesBinding<SystemWrapper>
      implements Provider<SystemWrapper> {
    private final ItvAppModule module;

    public ProvidesSystemWrapperProvidesAdapter(ItvAppModule module) {
      // True marks this binding singleton, so Dagger caches the first SystemWrapper and returns it
      // on later requests; no attach or getDependencies override is needed because the method
      // takes no arguments.
      super("com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper", true, "com.valbelio.itvplayer.ItvAppModule", "providesSystemWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public SystemWrapper get() {
      return module.providesSystemWrapper();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.valbelio.itvplayer.ItvAppModule#providesPersistentStorage}.
   */
  public static final class ProvidesPersistentStorageProvidesAdapter extends ProvidesBinding<PersistentStorage>
      implements Provider<PersistentStorage> {
    private final ItvAppModule module;
    private Binding<SystemWrapper> systemWrapper;

    public ProvidesPersistentStorageProvidesAdapter(ItvAppModule module) {
      super("com.valbelio.itvplayer.storage.PersistentStorage", false, "com.valbelio.itvplayer.ItvAppModule", "providesPersistentStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // PersistentStorage is unscoped but its SystemWrapper dependency is a singleton, so every
      // storage instance built here shares one wrapper.
      systemWrapper = (Binding<SystemWrapper>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper", ItvAppModule.class, getClass().getClassLoader());
    }

    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(systemWrapper);
    }

    @Override 
    public PersistentStorage get() {
      // Whether this returns the static override or a new default storage is decided inside the
      // module method on each call.
      return module.providesPersistentStorage(systemWrapper.get());
    }
  }

  /**
   * A {@code @Provides @Singleton} method for {@link com.valbelio.itvplayer.ItvAppModule#provideTrackingCoordinator}.
   */
  public static final class ProvideTrackingCoordinatorProvidesAdapter extends ProvidesBinding<TrackingCoordinator>
      implements Provider<TrackingCoordinator> {
    private final ItvAppModule module;

    public ProvideTrackingCoordinatorProvidesAdapter(ItvAppModule module) {
      // Singleton, so every consumer of TrackingCoordinator in the graph shares one coordinator.
      super("com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator", true, "com.valbelio.itvplayer.ItvAppModule", "provideTrackingCoordinator");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public TrackingCoordinator get() {
      return module.provideTrackingCoordinator();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.valbelio.itvplayer.ItvAppModule#provideContext}.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final ItvAppModule module;

    public ProvideContextProvidesAdapter(ItvAppModule module) {
      // Unscoped, yet each call returns the context of the same stored Application.
      super("android.content.Context", false, "com.valbelio.itvplayer.ItvAppModule", "provideContext");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public Context get() {
      return module.provideContext();
    }
  }

  /**
   * A {@code @Provides} method for {@link com.valbelio.itvplayer.ItvAppModule#provideApplication}.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application>
      implements Provider<Application> {
    private final ItvAppModule module;

    public ProvideApplicationProvidesAdapter(ItvAppModule module) {
      // Unscoped, but get always hands back the single Application passed to the module
      // constructor.
      super("android.app.Application", false, "com.valbelio.itvplayer.ItvAppModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override 
    public Application get() {
      return module.provideApplication();
    }
  }
}
