/*
 * Exposes GoogleAnalyticsModule's four provider methods to the object graph. getBindings registers
 * one binding per provided type, keyed by its fully qualified class name. During linking, each
 * binding's attach looks up its dependencies by key, getDependencies reports them to the graph,
 * and get resolves them and calls the matching module method. attach must therefore run before
 * get, or the Binding fields are still null. PlayServicesManager depends on the Tracker and
 * SetupReportingIDRunnable bound here, and GoogleAnalyticsSender depends on PlayServicesManager,
 * so one request for the sender pulls in the whole chain.
 */
package com.valbelio.itvplayer.googleanalytics;

import android.content.Context;

import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayerlibrary.threading.ThreadPool;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule}'s
 * dependencies.
 */
public final class GoogleAnalyticsModule$$ModuleAdapter extends ModuleAdapter<GoogleAnalyticsModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public GoogleAnalyticsModule$$ModuleAdapter() {
    // complete is false, matching the module annotation: ThreadPool, TalkbackManager and Context
    // are requested below, but none of the four bindings here supplies them. The last flag marks
    // it a library module.
    super(GoogleAnalyticsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public GoogleAnalyticsModule newModule() {
    return new GoogleAnalyticsModule();
  }

  /**
   * Keys are plain class names with no qualifier, so each entry must match exactly the string that
   * a requesting attach passes to requestBinding.
   */
  @Override public void getBindings(BindingsGroup map, GoogleAnalyticsModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", new ProvidePlayServicesManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", new ProvideAnalyticsSenderProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.googleanalytics.SetupReportingIDRunnable", new ProvideReportingIdRunnableProvidesAdapter(module));
  }

  public static final class ProvidePlayServicesManagerProvidesAdapter extends ProvidesBinding<PlayServicesManager>
      implements Provider<PlayServicesManager> {
    private final GoogleAnalyticsModule module;
    private Binding<ThreadPool> threadPool;
    private Binding<Tracker> tracker;
    private Binding<SetupReportingIDRunnable> runnable;

    public ProvidePlayServicesManagerProvidesAdapter(GoogleAnalyticsModule module) {
      // The second argument is true, making this the only singleton binding in the module, so one
      // manager is built and every sender shares it.
      super("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", true, "com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule", "providePlayServicesManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each lookup names the module class as the requester and uses this class's loader to
      // resolve the key.
      threadPool = (Binding<ThreadPool>) linker.requestBinding("com.valbelio.itvplayerlibrary.threading.ThreadPool", GoogleAnalyticsModule.class, getClass().getClassLoader());
      tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", GoogleAnalyticsModule.class, getClass().getClassLoader());
      runnable = (Binding<SetupReportingIDRunnable>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.SetupReportingIDRunnable", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(threadPool);
      get.add(tracker);
      get.add(runnable);
    }

    @Override public PlayServicesManager get() {
      // Arguments follow the module method's parameter order: thread pool, tracker, runnable.
      return module.providePlayServicesManager(threadPool.get(), tracker.get(), runnable.get());
    }
  }

  public static final class ProvideAnalyticsSenderProvidesAdapter extends ProvidesBinding<GoogleAnalyticsSender>
      implements Provider<GoogleAnalyticsSender> {
    private final GoogleAnalyticsModule module;
    /**
     * Despite its name, this field holds the PlayServicesManager binding, which is passed as the
     * sender's first argument.
     */
    private Binding<PlayServicesManager> tracker;
    private Binding<TalkbackManager> talkbackManager;
    private Binding<ThreadPool> threadPool;

    public ProvideAnalyticsSenderProvidesAdapter(GoogleAnalyticsModule module) {
      // Not a singleton, so each request builds a new LegacyGoogleAnalyticsSender around the
      // shared manager.
      super("com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsSender", false, "com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule", "provideAnalyticsSender");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracker = (Binding<PlayServicesManager>) linker.requestBinding("com.valbelio.itvplayer.googleanalytics.PlayServicesManager", GoogleAnalyticsModule.class, getClass().getClassLoader());
      talkbackManager = (Binding<TalkbackManager>) linker.requestBinding("com.valbelio.itvplayer.system.accessibility.TalkbackManager", GoogleAnalyticsModule.class, getClass().getClassLoader());
      threadPool = (Binding<ThreadPool>) linker.requestBinding("com.valbelio.itvplayerlibrary.threading.ThreadPool", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(tracker);
      get.add(talkbackManager);
      get.add(threadPool);
    }

    @Override public GoogleAnalyticsSender get() {
      return module.provideAnalyticsSender(tracker.get(), talkbackManager.get(), threadPool.get());
    }
  }

  public static final class ProvideTrackerProvidesAdapter extends ProvidesBinding<Tracker>
      implements Provider<Tracker> {
    private final GoogleAnalyticsModule module;
    private Binding<Context> context;

    public ProvideTrackerProvidesAdapter(GoogleAnalyticsModule module) {
      // Unscoped, so every get calls provideTracker again and creates another Tracker. The
      // singleton manager keeps the one it received at construction.
      super("com.google.android.gms.analytics.Tracker", false, "com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule", "provideTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Context is only requested here, not bound, so resolving it relies on another module in the
      // graph.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(context);
    }

    @Override public Tracker get() {
      return module.provideTracker(context.get());
    }
  }

  public static final class ProvideReportingIdRunnableProvidesAdapter extends ProvidesBinding<SetupReportingIDRunnable>
      implements Provider<SetupReportingIDRunnable> {
    private final GoogleAnalyticsModule module;
    private Binding<Context> context;

    public ProvideReportingIdRunnableProvidesAdapter(GoogleAnalyticsModule module) {
      // Unscoped, so each get yields a new runnable. The singleton manager holds the one it was
      // built with and sets its listener.
      super("com.valbelio.itvplayer.googleanalytics.SetupReportingIDRunnable", false, "com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule", "provideReportingIdRunnable");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GoogleAnalyticsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(context);
    }

    @Override public SetupReportingIDRunnable get() {
      return module.provideReportingIdRunnable(context.get());
    }
  }
}
