/*
 * Registers every provider method of CastModule with a Dagger 1 object graph as its own
 * ProvidesBinding, keyed by the fully qualified name of the type it returns. The graph collects
 * the adapters through getBindings. It then calls attach on each adapter, which looks up by key
 * the bindings for its method's parameters. getDependencies reports those bindings so the graph
 * can check them. Finally get pulls each dependency's current instance and passes them, in
 * parameter order, to the matching CastModule method. The only state the adapters share is the one
 * module instance handed to getBindings, plus the module-wide settings passed to the superclass,
 * which mirror the annotation on CastModule.
 */
package com.valbelio.itvplayer.cast;

import com.valbelio.itvplayer.cast.data.CastContentData;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastAdMarkerEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher;
import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory;
import com.valbelio.itvplayer.cast.parser.AdBreakStateParser;
import com.valbelio.itvplayer.cast.parser.CastErrorParser;
import com.valbelio.itvplayer.cast.parser.CastTrackingInfoParser;
import com.valbelio.itvplayer.cast.parser.ContentBreakInfoParser;
import com.valbelio.itvplayer.cast.parser.CustomStateParser;
import com.valbelio.itvplayer.cast.request.CastCustomDataCreator;
import com.valbelio.itvplayer.cast.request.CastProgrammeMetadataCreator;
import com.valbelio.itvplayer.cast.request.CastRequestSender;
import com.valbelio.itvplayer.cast.request.MediaInfoUtils;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.global.GlobalModule;
import com.valbelio.itvplayer.network.NetworkModule;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;
import com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.AdBreakMarkerCreator;
import com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsViewState;
import com.valbelio.itvplayerlibrary.controller.DeviceDetailsModule;
import com.valbelio.itvplayerlibrary.network.ApiClientModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.net.CookieStore;
import java.util.Set;

import javax.inject.Provider;

public final class CastModule$$ModuleAdapter extends ModuleAdapter<CastModule> {

  /**
   * Mirrors the injects list on CastModule as members-injection keys, each being "members/"
   * followed by the class name. A class added to or removed from one list needs the same change in
   * the other.
   */
  private static final String[] INJECTS = { "members/com.valbelio.itvplayer.views.VideoControllerView", "members/com.valbelio.itvplayer.views.slidinguppanel.SlidingUpPanelPresenterImpl", "members/com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsActualControlsImpl", "members/com.valbelio.itvplayer.cast.CastConnectivityHelper", "members/com.valbelio.itvplayer.cast.CastInitializer", };

  /**
   * Empty, so no static fields are injected through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Modules pulled into any graph built from CastModule. Keys requested below but contributed by
   * no adapter in this file, such as CookieStore or CrashlyticsWrapper, have to be bound by one of
   * these or by another module in the graph.
   */
  private static final Class<?>[] INCLUDES = {
        ApiClientModule.class,
        DeviceDetailsModule.class,
        GlobalModule.class,
        NetworkModule.class,
  };

  /**
   * The trailing flags are overrides false, complete false and library true. These bindings may
   * not replace existing ones, this module may depend on keys it does not bind itself, and
   * bindings that nothing requests are not reported.
   */
  public CastModule$$ModuleAdapter() {
    super(CastModule.class, INJECTS, STATIC_INJECTIONS,
        false , INCLUDES , false , true );
  }

  /**
   * Supplies the module instance whose methods every adapter below calls. CastModule has no
   * fields; its caching goes through the application's SingleInstanceContainer instead.
   */
  @Override
  public CastModule newModule() {
    return new CastModule();
  }

  /**
   * Contributes 23 adapters, each under a distinct key. The key strings are plain class names with
   * no qualifier, so renaming or moving one of these types means changing its key here and in
   * every requestBinding call that names it.
   */
  @Override
  public void getBindings(BindingsGroup bindings, CastModule module) {
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.CastManager", new ProvideItvChromeCastManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.CastConnectivityHelper", new ProvideCastConnectivityHelperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory", new ProvideMediaMetadataFactoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.request.CastProgrammeMetadataCreator", new ProvidesCastProgrammeMetadataCreatorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.request.CastCustomDataCreator", new ProvidesCastCustomDataCreatorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder", new ProvideMediaInfoBuilderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.request.MediaInfoUtils", new ProvideCastUtilsProvidesAdapter(module));
    // The key is the CastContext type, although provideCastContextWrapper builds a
    // CastContextWrapper; consumers must request CastContext.
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.CastContext", new ProvideCastContextWrapperProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.request.CastRequestSender", new ProvideCastRequestSenderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsViewState", new ProvidesExpandedControlsViewStateProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastAdMarkerEventDispatcher", new ProvideCastAdMarkerEventDispatcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.parser.CastErrorParser", new ProvideChromecastErrorParserProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher", new ProvideCastAdEventDispatcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher", new ProvideChromecastErrorEventDispatcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.AdBreakMarkerCreator", new ProvidesAdBreakMarkerCreatorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", new ProvidesCastDeviceStateEventDispatcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher", new ProvidesCastPlaybackEventDispatcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.parser.AdBreakStateParser", new ProvidesAdBreakParserProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.parser.ContentBreakInfoParser", new ProvidesContentBreakInfoParserProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.data.CastContentData", new ProvideCastContentDataProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.parser.CustomStateParser", new ProvidesCustomStateParserProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher", new ProvidesCastEventDispatcherProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.valbelio.itvplayer.cast.parser.CastTrackingInfoParser", new ProvideCastTrackingInfoParserProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideItvChromeCastManager(GooglePlayAvailabilityWrapper, CastContext, CastDeviceStateEventDispatcher, ApplicationProperties, EventBus, PersistentStorage, TalkbackManager)}
   */
  public static final class ProvideItvChromeCastManagerProvidesAdapter extends ProvidesBinding<CastManager> implements Provider<CastManager> {
    private final CastModule module;
    /**
     * These Binding fields stay null until attach fills them, so get must not run before the graph
     * has linked this adapter.
     */
    private Binding<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapper;
    private Binding<CastContext> castContext;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<ApplicationProperties> applicationProperties;
    private Binding<EventBus> eventBus;
    private Binding<PersistentStorage> persistentStorage;
    private Binding<TalkbackManager> talkbackManager;

    public ProvideItvChromeCastManagerProvidesAdapter(CastModule module) {
      // The false flag means the graph does not cache the result, so every get calls
      // provideItvChromeCastManager. The single CastManager comes instead from
      // SingleInstanceContainer inside that method.
      super("com.valbelio.itvplayer.cast.CastManager", false, "com.valbelio.itvplayer.cast.CastModule", "provideItvChromeCastManager");
      this.module = module;
      // Marks the binding as library so the graph does not report it when no injection point asks
      // for CastManager.
      setLibrary(true);
    }

    /**
     * Requests each dependency by its key string and names CastModule as the requester. Each key
     * must match a binding somewhere in the graph; five of these seven come from outside this
     * module.
     */
    @Override
    public void attach(Linker linker) {
      googlePlayAvailabilityWrapper = (Binding<GooglePlayAvailabilityWrapper>) linker.requestBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", CastModule.class, getClass().getClassLoader());
      castContext = (Binding<CastContext>) linker.requestBinding("com.valbelio.itvplayer.cast.CastContext", CastModule.class, getClass().getClassLoader());
      castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", CastModule.class, getClass().getClassLoader());
      applicationProperties = (Binding<ApplicationProperties>) linker.requestBinding("com.valbelio.itvplayer.properties.ApplicationProperties", CastModule.class, getClass().getClassLoader());
      eventBus = (Binding<EventBus>) linker.requestBinding("com.valbelio.itvplayer.eventbus.EventBus", CastModule.class, getClass().getClassLoader());
      persistentStorage = (Binding<PersistentStorage>) linker.requestBinding("com.valbelio.itvplayer.storage.PersistentStorage", CastModule.class, getClass().getClassLoader());
      talkbackManager = (Binding<TalkbackManager>) linker.requestBinding("com.valbelio.itvplayer.system.accessibility.TalkbackManager", CastModule.class, getClass().getClassLoader());
    }

    /**
     * Adds all seven linked bindings so the graph can validate them. injectMembersBindings is left
     * untouched because this provider injects no fields.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googlePlayAvailabilityWrapper);
      getBindings.add(castContext);
      getBindings.add(castDeviceStateEventDispatcher);
      getBindings.add(applicationProperties);
      getBindings.add(eventBus);
      getBindings.add(persistentStorage);
      getBindings.add(talkbackManager);
    }

    @Override
    public CastManager get() {
      // Every dependency's get runs before the module method. A new CastDeviceStateEventDispatcher
      // is therefore built on each call, even when provideItvChromeCastManager returns the cached
      // CastManager and ignores its arguments.
      return module.provideItvChromeCastManager(googlePlayAvailabilityWrapper.get(), castContext.get(), castDeviceStateEventDispatcher.get(), applicationProperties.get(), eventBus.get(), persistentStorage.get(), talkbackManager.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastConnectivityHelper(CastContext)}
   */
  public static final class ProvideCastConnectivityHelperProvidesAdapter extends ProvidesBinding<CastConnectivityHelper> implements Provider<CastConnectivityHelper> {
    private final CastModule module;
    private Binding<CastContext> castContext;

    public ProvideCastConnectivityHelperProvidesAdapter(CastModule module) {
      // Not a singleton: each get returns a new CastConnectivityHelper, yet every one wraps the
      // same CastContext because that binding is a singleton.
      super("com.valbelio.itvplayer.cast.CastConnectivityHelper", false, "com.valbelio.itvplayer.cast.CastModule", "provideCastConnectivityHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The one dependency is the CastContext key, resolved through
      // ProvideCastContextWrapperProvidesAdapter in this file.
      castContext = (Binding<CastContext>) linker.requestBinding("com.valbelio.itvplayer.cast.CastContext", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castContext);
    }

    @Override
    public CastConnectivityHelper get() {
      return module.provideCastConnectivityHelper(castContext.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideMediaMetadataFactory()}
   */
  public static final class ProvideMediaMetadataFactoryProvidesAdapter extends ProvidesBinding<MediaMetadataFactory> implements Provider<MediaMetadataFactory> {
    private final CastModule module;

    public ProvideMediaMetadataFactoryProvidesAdapter(CastModule module) {
      // With no parameters, this adapter overrides neither attach nor getDependencies, and get
      // needs no linked bindings.
      super("com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory", false, "com.valbelio.itvplayer.cast.CastModule", "provideMediaMetadataFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MediaMetadataFactory get() {
      // Each call yields a new ChromecastMediaMetadataFactory.
      return module.provideMediaMetadataFactory();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesCastProgrammeMetadataCreator(MediaMetadataFactory)}
   */
  public static final class ProvidesCastProgrammeMetadataCreatorProvidesAdapter extends ProvidesBinding<CastProgrammeMetadataCreator> implements Provider<CastProgrammeMetadataCreator> {
    private final CastModule module;
    private Binding<MediaMetadataFactory> mediaMetadataFactory;

    public ProvidesCastProgrammeMetadataCreatorProvidesAdapter(CastModule module) {
      // Not a singleton, so each request builds a new creator with its own UrlFormatter.
      super("com.valbelio.itvplayer.cast.request.CastProgrammeMetadataCreator", false, "com.valbelio.itvplayer.cast.CastModule", "providesCastProgrammeMetadataCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves through ProvideMediaMetadataFactoryProvidesAdapter, so each
      // CastProgrammeMetadataCreator receives its own new MediaMetadataFactory rather than a
      // shared one.
      mediaMetadataFactory = (Binding<MediaMetadataFactory>) linker.requestBinding("com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mediaMetadataFactory);
    }

    @Override
    public CastProgrammeMetadataCreator get() {
      return module.providesCastProgrammeMetadataCreator(mediaMetadataFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesCastCustomDataCreator(CookieStore)}
   */
  public static final class ProvidesCastCustomDataCreatorProvidesAdapter extends ProvidesBinding<CastCustomDataCreator> implements Provider<CastCustomDataCreator> {
    private final CastModule module;
    private Binding<CookieStore> cookieStore;

    public ProvidesCastCustomDataCreatorProvidesAdapter(CastModule module) {
      // Not a singleton; each creator wraps whatever the CookieStore binding returns.
      super("com.valbelio.itvplayer.cast.request.CastCustomDataCreator", false, "com.valbelio.itvplayer.cast.CastModule", "providesCastCustomDataCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key is the JDK type name. No adapter in this file contributes a CookieStore binding,
      // so another module in the graph has to supply one.
      cookieStore = (Binding<CookieStore>) linker.requestBinding("java.net.CookieStore", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cookieStore);
    }

    @Override
    public CastCustomDataCreator get() {
      return module.providesCastCustomDataCreator(cookieStore.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideMediaInfoBuilder()}
   */
  public static final class ProvideMediaInfoBuilderProvidesAdapter extends ProvidesBinding<MediaInfoBuilder> implements Provider<MediaInfoBuilder> {
    private final CastModule module;

    public ProvideMediaInfoBuilderProvidesAdapter(CastModule module) {
      // Not a singleton; every get returns a new ChromecastMediaInfoBuilder.
      super("com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder", false, "com.valbelio.itvplayer.cast.CastModule", "provideMediaInfoBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MediaInfoBuilder get() {
      return module.provideMediaInfoBuilder();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastUtils(MediaInfoBuilder, CastProgrammeMetadataCreator, CastCustomDataCreator)}
   */
  public static final class ProvideCastUtilsProvidesAdapter extends ProvidesBinding<MediaInfoUtils> implements Provider<MediaInfoUtils> {
    private final CastModule module;
    private Binding<MediaInfoBuilder> mediaInfoBuilder;
    private Binding<CastProgrammeMetadataCreator> castProgrammeMetadataCreator;
    private Binding<CastCustomDataCreator> castCustomDataCreator;

    public ProvideCastUtilsProvidesAdapter(CastModule module) {
      // The true flag makes this a singleton: the graph calls provideCastUtils once and hands the
      // same MediaInfoUtils to every consumer. This flag has to match the @Singleton annotation on
      // the module method.
      super("com.valbelio.itvplayer.cast.request.MediaInfoUtils", true, "com.valbelio.itvplayer.cast.CastModule", "provideCastUtils");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // These three keys are bound in this file, so the full chain for MediaInfoUtils reaches
      // outside the module only at CookieStore.
      mediaInfoBuilder = (Binding<MediaInfoBuilder>) linker.requestBinding("com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder", CastModule.class, getClass().getClassLoader());
      castProgrammeMetadataCreator = (Binding<CastProgrammeMetadataCreator>) linker.requestBinding("com.valbelio.itvplayer.cast.request.CastProgrammeMetadataCreator", CastModule.class, getClass().getClassLoader());
      castCustomDataCreator = (Binding<CastCustomDataCreator>) linker.requestBinding("com.valbelio.itvplayer.cast.request.CastCustomDataCreator", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mediaInfoBuilder);
      getBindings.add(castProgrammeMetadataCreator);
      getBindings.add(castCustomDataCreator);
    }

    @Override
    public MediaInfoUtils get() {
      // On the first request this builds a MediaInfoBuilder, then a CastProgrammeMetadataCreator
      // along with its own MediaMetadataFactory, then a CastCustomDataCreator from the CookieStore
      // binding. The graph then keeps the result, and later requests reuse it without running
      // these three providers again.
      return module.provideCastUtils(mediaInfoBuilder.get(), castProgrammeMetadataCreator.get(), castCustomDataCreator.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastContextWrapper(GooglePlayAvailabilityWrapper)}
   */
  public static final class ProvideCastContextWrapperProvidesAdapter extends ProvidesBinding<CastContext> implements Provider<CastContext> {
    private final CastModule module;
    private Binding<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapper;

    public ProvideCastContextWrapperProvidesAdapter(CastModule module) {
      // Singleton, so CastManager, CastConnectivityHelper, CastRequestSender,
      // CastDeviceStateEventDispatcher and CastEventDispatcher all receive the same CastContext
      // within one graph.
      super("com.valbelio.itvplayer.cast.CastContext", true, "com.valbelio.itvplayer.cast.CastModule", "provideCastContextWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // GooglePlayAvailabilityWrapper is the only dependency and is bound outside this module.
      googlePlayAvailabilityWrapper = (Binding<GooglePlayAvailabilityWrapper>) linker.requestBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googlePlayAvailabilityWrapper);
    }

    @Override
    public CastContext get() {
      return module.provideCastContextWrapper(googlePlayAvailabilityWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastRequestSender(CastContext, GooglePlayAvailabilityWrapper, MediaInfoUtils)}
   */
  public static final class ProvideCastRequestSenderProvidesAdapter extends ProvidesBinding<CastRequestSender> implements Provider<CastRequestSender> {
    private final CastModule module;
    private Binding<CastContext> castContext;
    private Binding<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapper;
    private Binding<MediaInfoUtils> mediaInfoUtils;

    public ProvideCastRequestSenderProvidesAdapter(CastModule module) {
      // Not a graph singleton. provideCastRequestSender keeps one CastRequestSenderImpl in
      // SingleInstanceContainer instead, so later calls return that stored object.
      super("com.valbelio.itvplayer.cast.request.CastRequestSender", false, "com.valbelio.itvplayer.cast.CastModule", "provideCastRequestSender");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      castContext = (Binding<CastContext>) linker.requestBinding("com.valbelio.itvplayer.cast.CastContext", CastModule.class, getClass().getClassLoader());
      googlePlayAvailabilityWrapper = (Binding<GooglePlayAvailabilityWrapper>) linker.requestBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", CastModule.class, getClass().getClassLoader());
      mediaInfoUtils = (Binding<MediaInfoUtils>) linker.requestBinding("com.valbelio.itvplayer.cast.request.MediaInfoUtils", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castContext);
      getBindings.add(googlePlayAvailabilityWrapper);
      getBindings.add(mediaInfoUtils);
    }

    @Override
    public CastRequestSender get() {
      // All three arguments are fetched before the module method checks its cache. Because
      // CastContext and MediaInfoUtils are singletons, repeat calls build none of their chains
      // again.
      return module.provideCastRequestSender(castContext.get(), googlePlayAvailabilityWrapper.get(), mediaInfoUtils.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesExpandedControlsViewState()}
   */
  public static final class ProvidesExpandedControlsViewStateProvidesAdapter extends ProvidesBinding<ExpandedControlsViewState> implements Provider<ExpandedControlsViewState> {
    private final CastModule module;

    public ProvidesExpandedControlsViewStateProvidesAdapter(CastModule module) {
      // Singleton with no dependencies: every consumer in the graph shares one
      // ExpandedControlsViewState, so a change made through one reference is visible through all
      // the others.
      super("com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.ExpandedControlsViewState", true, "com.valbelio.itvplayer.cast.CastModule", "providesExpandedControlsViewState");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ExpandedControlsViewState get() {
      // The first call creates the instance; the singleton flag stops the graph from calling it
      // again.
      return module.providesExpandedControlsViewState();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastAdMarkerEventDispatcher(CastEventDispatcher, CastAdEventDispatcher, CastContentData)}
   */
  public static final class ProvideCastAdMarkerEventDispatcherProvidesAdapter extends ProvidesBinding<CastAdMarkerEventDispatcher> implements Provider<CastAdMarkerEventDispatcher> {
    private final CastModule module;
    private Binding<CastEventDispatcher> castEventDispatcher;
    private Binding<CastAdEventDispatcher> castAdEventDispatcher;
    private Binding<CastContentData> castContentData;

    public ProvideCastAdMarkerEventDispatcherProvidesAdapter(CastModule module) {
      // A singleton whose dependencies are not. The first get fixes the CastEventDispatcher and
      // CastAdEventDispatcher this object holds, and later requests for those keys elsewhere
      // receive different, newly built instances.
      super("com.valbelio.itvplayer.cast.eventdispatchers.CastAdMarkerEventDispatcher", true, "com.valbelio.itvplayer.cast.CastModule", "provideCastAdMarkerEventDispatcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      castEventDispatcher = (Binding<CastEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher", CastModule.class, getClass().getClassLoader());
      castAdEventDispatcher = (Binding<CastAdEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher", CastModule.class, getClass().getClassLoader());
      // CastContentData resolves to the object cached in SingleInstanceContainer, so this
      // dispatcher and CastAdEventDispatcher share the same content data.
      castContentData = (Binding<CastContentData>) linker.requestBinding("com.valbelio.itvplayer.cast.data.CastContentData", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castEventDispatcher);
      getBindings.add(castAdEventDispatcher);
      getBindings.add(castContentData);
    }

    @Override
    public CastAdMarkerEventDispatcher get() {
      // The argument order must match provideCastAdMarkerEventDispatcher: event dispatcher, then
      // ad event dispatcher, then content data.
      return module.provideCastAdMarkerEventDispatcher(castEventDispatcher.get(), castAdEventDispatcher.get(), castContentData.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideChromecastErrorParser(CrashlyticsWrapper)}
   */
  public static final class ProvideChromecastErrorParserProvidesAdapter extends ProvidesBinding<CastErrorParser> implements Provider<CastErrorParser> {
    private final CastModule module;
    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvideChromecastErrorParserProvidesAdapter(CastModule module) {
      // Not a singleton; each CastErrorEventDispatcher built below gets its own parser.
      super("com.valbelio.itvplayer.cast.parser.CastErrorParser", false, "com.valbelio.itvplayer.cast.CastModule", "provideChromecastErrorParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // CrashlyticsWrapper is not bound in this file, yet six adapters here request it: the five
      // parsers and CastAdEventDispatcher.
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crashlyticsWrapper);
    }

    @Override
    public CastErrorParser get() {
      return module.provideChromecastErrorParser(crashlyticsWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastAdEventDispatcher(CastEventDispatcher, AdBreakStateParser, ContentBreakInfoParser, CrashlyticsWrapper, CastContentData)}
   */
  public static final class ProvideCastAdEventDispatcherProvidesAdapter extends ProvidesBinding<CastAdEventDispatcher> implements Provider<CastAdEventDispatcher> {
    private final CastModule module;
    /**
     * Five dependencies, each resolved in attach and reported in getDependencies in the same
     * order.
     */
    private Binding<CastEventDispatcher> castEventDispatcher;
    private Binding<AdBreakStateParser> adBreakStateParser;
    private Binding<ContentBreakInfoParser> contentBreakInfoParser;
    private Binding<CrashlyticsWrapper> crashlyticsWrapper;
    private Binding<CastContentData> castContentData;

    public ProvideCastAdEventDispatcherProvidesAdapter(CastModule module) {
      // Not a singleton, so each request also builds a new CastEventDispatcher, AdBreakStateParser
      // and ContentBreakInfoParser.
      super("com.valbelio.itvplayer.cast.eventdispatchers.CastAdEventDispatcher", false, "com.valbelio.itvplayer.cast.CastModule", "provideCastAdEventDispatcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      castEventDispatcher = (Binding<CastEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher", CastModule.class, getClass().getClassLoader());
      adBreakStateParser = (Binding<AdBreakStateParser>) linker.requestBinding("com.valbelio.itvplayer.cast.parser.AdBreakStateParser", CastModule.class, getClass().getClassLoader());
      contentBreakInfoParser = (Binding<ContentBreakInfoParser>) linker.requestBinding("com.valbelio.itvplayer.cast.parser.ContentBreakInfoParser", CastModule.class, getClass().getClassLoader());
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", CastModule.class, getClass().getClassLoader());
      // The one shared piece among these five is CastContentData, taken from
      // SingleInstanceContainer.
      castContentData = (Binding<CastContentData>) linker.requestBinding("com.valbelio.itvplayer.cast.data.CastContentData", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castEventDispatcher);
      getBindings.add(adBreakStateParser);
      getBindings.add(contentBreakInfoParser);
      getBindings.add(crashlyticsWrapper);
      getBindings.add(castContentData);
    }

    @Override
    public CastAdEventDispatcher get() {
      // The arguments are passed in the order of provideCastAdEventDispatcher's parameters, which
      // is also the order CastAdEventDispatcherImpl receives them.
      return module.provideCastAdEventDispatcher(castEventDispatcher.get(), adBreakStateParser.get(), contentBreakInfoParser.get(), crashlyticsWrapper.get(), castContentData.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideChromecastErrorEventDispatcher(CastEventDispatcher, CastErrorParser)}
   */
  public static final class ProvideChromecastErrorEventDispatcherProvidesAdapter extends ProvidesBinding<CastErrorEventDispatcher> implements Provider<CastErrorEventDispatcher> {
    private final CastModule module;
    private Binding<CastEventDispatcher> castEventDispatcher;
    private Binding<CastErrorParser> castErrorParser;

    public ProvideChromecastErrorEventDispatcherProvidesAdapter(CastModule module) {
      // Not a singleton; the module returns a CastErrorEventDispatcherImpl under the
      // CastErrorEventDispatcher key.
      super("com.valbelio.itvplayer.cast.eventdispatchers.CastErrorEventDispatcher", false, "com.valbelio.itvplayer.cast.CastModule", "provideChromecastErrorEventDispatcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      castEventDispatcher = (Binding<CastEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher", CastModule.class, getClass().getClassLoader());
      // This pulls a new CastErrorParser and a new CastEventDispatcher for every error dispatcher
      // built.
      castErrorParser = (Binding<CastErrorParser>) linker.requestBinding("com.valbelio.itvplayer.cast.parser.CastErrorParser", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castEventDispatcher);
      getBindings.add(castErrorParser);
    }

    @Override
    public CastErrorEventDispatcher get() {
      return module.provideChromecastErrorEventDispatcher(castEventDispatcher.get(), castErrorParser.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesAdBreakMarkerCreator(CastAdMarkerEventDispatcher)}
   */
  public static final class ProvidesAdBreakMarkerCreatorProvidesAdapter extends ProvidesBinding<AdBreakMarkerCreator> implements Provider<AdBreakMarkerCreator> {
    private final CastModule module;
    private Binding<CastAdMarkerEventDispatcher> castAdMarkerEventDispatcher;

    public ProvidesAdBreakMarkerCreatorProvidesAdapter(CastModule module) {
      // Not a singleton: each AdBreakMarkerCreator is new, but all of them share the single
      // CastAdMarkerEventDispatcher.
      super("com.valbelio.itvplayer.views.expandedcontrolsview.actualexpandedcontrols.AdBreakMarkerCreator", false, "com.valbelio.itvplayer.cast.CastModule", "providesAdBreakMarkerCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key points at the singleton binding defined by
      // ProvideCastAdMarkerEventDispatcherProvidesAdapter.
      castAdMarkerEventDispatcher = (Binding<CastAdMarkerEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastAdMarkerEventDispatcher", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castAdMarkerEventDispatcher);
    }

    @Override
    public AdBreakMarkerCreator get() {
      return module.providesAdBreakMarkerCreator(castAdMarkerEventDispatcher.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesCastDeviceStateEventDispatcher(CastContext)}
   */
  public static final class ProvidesCastDeviceStateEventDispatcherProvidesAdapter extends ProvidesBinding<CastDeviceStateEventDispatcher> implements Provider<CastDeviceStateEventDispatcher> {
    private final CastModule module;
    private Binding<CastContext> castContext;

    public ProvidesCastDeviceStateEventDispatcherProvidesAdapter(CastModule module) {
      // Not a singleton. The CastManager and CastPlaybackEventDispatcher adapters each receive a
      // separate dispatcher, though both wrap the one CastContext.
      super("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", false, "com.valbelio.itvplayer.cast.CastModule", "providesCastDeviceStateEventDispatcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      castContext = (Binding<CastContext>) linker.requestBinding("com.valbelio.itvplayer.cast.CastContext", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castContext);
    }

    @Override
    public CastDeviceStateEventDispatcher get() {
      // The result has no caching of its own, so each get returns a new object.
      return module.providesCastDeviceStateEventDispatcher(castContext.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesCastPlaybackEventDispatcher(CastEventDispatcher, CastDeviceStateEventDispatcher, CustomStateParser)}
   */
  public static final class ProvidesCastPlaybackEventDispatcherProvidesAdapter extends ProvidesBinding<CastPlaybackEventDispatcher> implements Provider<CastPlaybackEventDispatcher> {
    private final CastModule module;
    private Binding<CastEventDispatcher> castEventDispatcher;
    private Binding<CastDeviceStateEventDispatcher> castDeviceStateEventDispatcher;
    private Binding<CustomStateParser> customStateParser;

    public ProvidesCastPlaybackEventDispatcherProvidesAdapter(CastModule module) {
      // Not a singleton; each call builds a new CastEventDispatcher,
      // CastDeviceStateEventDispatcher and CustomStateParser for the new playback dispatcher.
      super("com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventDispatcher", false, "com.valbelio.itvplayer.cast.CastModule", "providesCastPlaybackEventDispatcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      castEventDispatcher = (Binding<CastEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher", CastModule.class, getClass().getClassLoader());
      castDeviceStateEventDispatcher = (Binding<CastDeviceStateEventDispatcher>) linker.requestBinding("com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher", CastModule.class, getClass().getClassLoader());
      customStateParser = (Binding<CustomStateParser>) linker.requestBinding("com.valbelio.itvplayer.cast.parser.CustomStateParser", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(castEventDispatcher);
      getBindings.add(castDeviceStateEventDispatcher);
      getBindings.add(customStateParser);
    }

    @Override
    public CastPlaybackEventDispatcher get() {
      // The arguments follow providesCastPlaybackEventDispatcher's parameter order: event
      // dispatcher, device state dispatcher, then custom state parser.
      return module.providesCastPlaybackEventDispatcher(castEventDispatcher.get(), castDeviceStateEventDispatcher.get(), customStateParser.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesAdBreakParser(CrashlyticsWrapper)}
   */
  public static final class ProvidesAdBreakParserProvidesAdapter extends ProvidesBinding<AdBreakStateParser> implements Provider<AdBreakStateParser> {
    private final CastModule module;
    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvidesAdBreakParserProvidesAdapter(CastModule module) {
      // The key is the AdBreakStateParser type, while the module method is named
      // providesAdBreakParser; only the key matters for lookup.
      super("com.valbelio.itvplayer.cast.parser.AdBreakStateParser", false, "com.valbelio.itvplayer.cast.CastModule", "providesAdBreakParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crashlyticsWrapper);
    }

    @Override
    public AdBreakStateParser get() {
      return module.providesAdBreakParser(crashlyticsWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesContentBreakInfoParser(CrashlyticsWrapper)}
   */
  public static final class ProvidesContentBreakInfoParserProvidesAdapter extends ProvidesBinding<ContentBreakInfoParser> implements Provider<ContentBreakInfoParser> {
    private final CastModule module;
    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvidesContentBreakInfoParserProvidesAdapter(CastModule module) {
      // Not a singleton; every CastAdEventDispatcher built gets its own ContentBreakInfoParser.
      super("com.valbelio.itvplayer.cast.parser.ContentBreakInfoParser", false, "com.valbelio.itvplayer.cast.CastModule", "providesContentBreakInfoParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crashlyticsWrapper);
    }

    @Override
    public ContentBreakInfoParser get() {
      return module.providesContentBreakInfoParser(crashlyticsWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastContentData()}
   */
  public static final class ProvideCastContentDataProvidesAdapter extends ProvidesBinding<CastContentData> implements Provider<CastContentData> {
    private final CastModule module;

    public ProvideCastContentDataProvidesAdapter(CastModule module) {
      // The false flag means no graph caching. provideCastContentData still returns one stored
      // object through SingleInstanceContainer, so every consumer sees the same content data.
      super("com.valbelio.itvplayer.cast.data.CastContentData", false, "com.valbelio.itvplayer.cast.CastModule", "provideCastContentData");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CastContentData get() {
      // No dependencies, so this adapter needs no attach or getDependencies.
      return module.provideCastContentData();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesCustomStateParser(CrashlyticsWrapper)}
   */
  public static final class ProvidesCustomStateParserProvidesAdapter extends ProvidesBinding<CustomStateParser> implements Provider<CustomStateParser> {
    private final CastModule module;
    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvidesCustomStateParserProvidesAdapter(CastModule module) {
      // Not a singleton; each CastPlaybackEventDispatcher built receives its own
      // CustomStateParser.
      super("com.valbelio.itvplayer.cast.parser.CustomStateParser", false, "com.valbelio.itvplayer.cast.CastModule", "providesCustomStateParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crashlyticsWrapper);
    }

    @Override
    public CustomStateParser get() {
      return module.providesCustomStateParser(crashlyticsWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#providesCastEventDispatcher(GooglePlayAvailabilityWrapper, CastContext)}
   */
  public static final class ProvidesCastEventDispatcherProvidesAdapter extends ProvidesBinding<CastEventDispatcher> implements Provider<CastEventDispatcher> {
    private final CastModule module;
    private Binding<GooglePlayAvailabilityWrapper> googlePlayAvailabilityWrapper;
    private Binding<CastContext> castContext;

    public ProvidesCastEventDispatcherProvidesAdapter(CastModule module) {
      // Not a singleton. The four dispatchers that depend on this key, for ad markers, ad events,
      // errors and playback, each receive a separate CastEventDispatcher.
      super("com.valbelio.itvplayer.cast.eventdispatchers.CastEventDispatcher", false, "com.valbelio.itvplayer.cast.CastModule", "providesCastEventDispatcher");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      googlePlayAvailabilityWrapper = (Binding<GooglePlayAvailabilityWrapper>) linker.requestBinding("com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper", CastModule.class, getClass().getClassLoader());
      // Both dependencies are requested; CastContext is the graph singleton, so every
      // CastEventDispatcher shares it.
      castContext = (Binding<CastContext>) linker.requestBinding("com.valbelio.itvplayer.cast.CastContext", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(googlePlayAvailabilityWrapper);
      getBindings.add(castContext);
    }

    @Override
    public CastEventDispatcher get() {
      return module.providesCastEventDispatcher(googlePlayAvailabilityWrapper.get(), castContext.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It provides an instance of the dependant class by invoking the method {@link CastModule#provideCastTrackingInfoParser(CrashlyticsWrapper)}
   */
  public static final class ProvideCastTrackingInfoParserProvidesAdapter extends ProvidesBinding<CastTrackingInfoParser> implements Provider<CastTrackingInfoParser> {
    private final CastModule module;
    private Binding<CrashlyticsWrapper> crashlyticsWrapper;

    public ProvideCastTrackingInfoParserProvidesAdapter(CastModule module) {
      // Not a singleton; this is the sixth CrashlyticsWrapper consumer in this file.
      super("com.valbelio.itvplayer.cast.parser.CastTrackingInfoParser", false, "com.valbelio.itvplayer.cast.CastModule", "provideCastTrackingInfoParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      crashlyticsWrapper = (Binding<CrashlyticsWrapper>) linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", CastModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crashlyticsWrapper);
    }

    @Override
    public CastTrackingInfoParser get() {
      // No other adapter in this file requests CastTrackingInfoParser, so it is obtained only by
      // injection points outside this module.
      return module.provideCastTrackingInfoParser(crashlyticsWrapper.get());
    }
  }
}
