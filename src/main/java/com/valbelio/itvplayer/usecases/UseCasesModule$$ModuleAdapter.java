/*
 * Registers one provider binding with Dagger 1's object graph for each @Provides method of
 * UseCasesModule, keyed by the fully qualified name of the type it returns. Each nested adapter is
 * used in the same order: the graph calls attach to look up the bindings its method needs, then
 * getDependencies to report them for validation, then get. The get method resolves every
 * dependency and passes it to the matching module method. Chains such as PlayAds needing VerifyAd,
 * which in turn needs SendAdImpressions and SendAdErrors, are resolved through these lookups each
 * time get runs.
 */
package com.valbelio.itvplayer.usecases;

import com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService;
import com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy;
import com.valbelio.itvplayer.services.VastFetcher;
import com.valbelio.itvplayer.usecases.ad.CheckAdMediaFileUrlForContent;
import com.valbelio.itvplayer.usecases.ad.SendAdErrors;
import com.valbelio.itvplayer.usecases.ad.SendAdEvents;
import com.valbelio.itvplayer.usecases.ad.SendAdImpressions;
import com.valbelio.itvplayer.usecases.ad.VerifyAd;
import com.valbelio.itvplayer.usecases.adsplayer.PlayAds;
import com.valbelio.itvplayer.usecases.adsplayer.events.BufferEventDetector;
import com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * The empty arrays mean this module declares no injectable entry points, no static injections and
 * no included modules.
 */
public final class UseCasesModule$$ModuleAdapter extends ModuleAdapter<UseCasesModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UseCasesModule$$ModuleAdapter() {
    // The flags are overrides = false, complete = false and library = true, matching the @Module
    // annotation. Because the module is incomplete, HttpRequestFactoryLegacy, HttpCheckerService
    // and VastFetcher can be bound by another module in the same graph. Because it is a library,
    // unused bindings here are not reported.
    super(UseCasesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * The module has no fields, so a fresh instance serves whenever the graph is not handed one.
   */
  @Override public UseCasesModule newModule() {
    return new UseCasesModule();
  }

  /**
   * A consumer's key must equal one of these strings exactly, so moving or renaming one of these
   * types without updating its string leaves that type unbound. The PlayerEventsGenerator key is
   * served by providePlayerWithAdsGenerator.
   */
  @Override public void getBindings(BindingsGroup map, UseCasesModule module) {
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.ad.VerifyAd", new ProvideVerifyAdProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.ad.SendAdImpressions", new ProvideSendAdImpressionsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.ad.SendAdErrors", new ProvideSendAdErrorsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.ad.SendAdEvents", new ProvideSendAdEventsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.ad.CheckAdMediaFileUrlForContent", new ProvideCheckAdMediaFileUrlForContentProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.adsplayer.PlayAds", new ProvidePlayAdsProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator", new ProvidePlayerWithAdsGeneratorProvidesAdapter(module));
    map.contributeProvidesBinding("com.valbelio.itvplayer.usecases.adsplayer.events.BufferEventDetector", new ProvideBufferEventDetectorProvidesAdapter(module));
  }

  /**
   * The binding fields stay null until attach runs, so calling get or getDependencies before the
   * graph links this adapter would throw a NullPointerException.
   */
  public static final class ProvideVerifyAdProvidesAdapter extends ProvidesBinding<VerifyAd>
      implements Provider<VerifyAd> {
    private final UseCasesModule module;
    private Binding<CheckAdMediaFileUrlForContent> checkAdMediaFileUrlForContent;
    private Binding<SendAdImpressions> sendAdImpessions;
    private Binding<SendAdErrors> sendAdErrors;

    public ProvideVerifyAdProvidesAdapter(UseCasesModule module) {
      // The false argument marks the binding as not singleton, so every get call runs
      // provideVerifyAd again and returns a new VerifyAd. The last two arguments name the module
      // and the method that supply it.
      super("com.valbelio.itvplayer.usecases.ad.VerifyAd", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "provideVerifyAd");
      this.module = module;
      // Library bindings are exempt from the unused-binding check, in line with library = true on
      // the module.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each lookup names UseCasesModule as the requester, so a lookup that cannot be satisfied is
      // reported against this module. The class loader passed is the one that loaded this adapter.
      checkAdMediaFileUrlForContent = (Binding<CheckAdMediaFileUrlForContent>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.CheckAdMediaFileUrlForContent", UseCasesModule.class, getClass().getClassLoader());
      sendAdImpessions = (Binding<SendAdImpressions>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.SendAdImpressions", UseCasesModule.class, getClass().getClassLoader());
      sendAdErrors = (Binding<SendAdErrors>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.SendAdErrors", UseCasesModule.class, getClass().getClassLoader());
    }

    /**
     * Only the bindings needed by get are reported. VerifyAd receives no member injection here, so
     * injectMembersBindings is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(checkAdMediaFileUrlForContent);
      getBindings.add(sendAdImpessions);
      getBindings.add(sendAdErrors);
    }

    @Override public VerifyAd get() {
      // The arguments are resolved in the order of the module method's parameters. These
      // dependencies are unscoped bindings from this module, so each call also creates new
      // CheckAdMediaFileUrlForContent, SendAdImpressions and SendAdErrors objects.
      return module.provideVerifyAd(checkAdMediaFileUrlForContent.get(), sendAdImpessions.get(), sendAdErrors.get());
    }
  }

  /**
   * The same HttpRequestFactoryLegacy key feeds this adapter, SendAdErrors and SendAdEvents.
   * Whether they share one factory object depends on how the module that contributes that binding
   * scopes it.
   */
  public static final class ProvideSendAdImpressionsProvidesAdapter extends ProvidesBinding<SendAdImpressions>
      implements Provider<SendAdImpressions> {
    private final UseCasesModule module;
    private Binding<HttpRequestFactoryLegacy> httpRequestFactory;

    public ProvideSendAdImpressionsProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.ad.SendAdImpressions", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "provideSendAdImpressions");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      httpRequestFactory = (Binding<HttpRequestFactoryLegacy>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy", UseCasesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(httpRequestFactory);
    }

    @Override public SendAdImpressions get() {
      // Each call yields a new SendAdImpressions wrapping whatever the factory binding returns.
      return module.provideSendAdImpressions(httpRequestFactory.get());
    }
  }

  /**
   * Same shape as the impressions adapter, with only the key and the module method differing.
   */
  public static final class ProvideSendAdErrorsProvidesAdapter extends ProvidesBinding<SendAdErrors>
      implements Provider<SendAdErrors> {
    private final UseCasesModule module;
    private Binding<HttpRequestFactoryLegacy> httpRequestFactory;

    public ProvideSendAdErrorsProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.ad.SendAdErrors", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "provideSendAdErrors");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      httpRequestFactory = (Binding<HttpRequestFactoryLegacy>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy", UseCasesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(httpRequestFactory);
    }

    @Override public SendAdErrors get() {
      return module.provideSendAdErrors(httpRequestFactory.get());
    }
  }

  /**
   * Same shape again, for the SendAdEvents key.
   */
  public static final class ProvideSendAdEventsProvidesAdapter extends ProvidesBinding<SendAdEvents>
      implements Provider<SendAdEvents> {
    private final UseCasesModule module;
    private Binding<HttpRequestFactoryLegacy> httpRequestFactory;

    public ProvideSendAdEventsProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.ad.SendAdEvents", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "provideSendAdEvents");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      httpRequestFactory = (Binding<HttpRequestFactoryLegacy>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpRequestFactoryLegacy", UseCasesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(httpRequestFactory);
    }

    @Override public SendAdEvents get() {
      return module.provideSendAdEvents(httpRequestFactory.get());
    }
  }

  /**
   * This is the only adapter that depends on HttpCheckerService, which has to be bound by another
   * module in the graph.
   */
  public static final class ProvideCheckAdMediaFileUrlForContentProvidesAdapter extends ProvidesBinding<CheckAdMediaFileUrlForContent>
      implements Provider<CheckAdMediaFileUrlForContent> {
    private final UseCasesModule module;
    private Binding<HttpCheckerService> httpCheckerService;

    public ProvideCheckAdMediaFileUrlForContentProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.ad.CheckAdMediaFileUrlForContent", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "provideCheckAdMediaFileUrlForContent");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      httpCheckerService = (Binding<HttpCheckerService>) linker.requestBinding("com.valbelio.itvplayer.infrastructure.networking.HttpCheckerService", UseCasesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(httpCheckerService);
    }

    @Override public CheckAdMediaFileUrlForContent get() {
      return module.provideCheckAdMediaFileUrlForContent(httpCheckerService.get());
    }
  }

  /**
   * This is the widest provider here. Because VerifyAd itself pulls in SendAdImpressions and
   * SendAdErrors, one get call builds two of each. PlayAds holds one set directly, and its
   * VerifyAd holds the other.
   */
  public static final class ProvidePlayAdsProvidesAdapter extends ProvidesBinding<PlayAds>
      implements Provider<PlayAds> {
    private final UseCasesModule module;
    private Binding<VastFetcher> vastFetcher;
    private Binding<VerifyAd> verifyAd;
    private Binding<SendAdImpressions> sendAdImpressions;
    private Binding<SendAdErrors> sendAdErrors;
    private Binding<SendAdEvents> sendAdEvents;

    public ProvidePlayAdsProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.adsplayer.PlayAds", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "providePlayAds");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // VastFetcher is not contributed by this module, so it has to be bound elsewhere before
      // linking succeeds.
      vastFetcher = (Binding<VastFetcher>) linker.requestBinding("com.valbelio.itvplayer.services.VastFetcher", UseCasesModule.class, getClass().getClassLoader());
      verifyAd = (Binding<VerifyAd>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.VerifyAd", UseCasesModule.class, getClass().getClassLoader());
      sendAdImpressions = (Binding<SendAdImpressions>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.SendAdImpressions", UseCasesModule.class, getClass().getClassLoader());
      sendAdErrors = (Binding<SendAdErrors>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.SendAdErrors", UseCasesModule.class, getClass().getClassLoader());
      sendAdEvents = (Binding<SendAdEvents>) linker.requestBinding("com.valbelio.itvplayer.usecases.ad.SendAdEvents", UseCasesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(vastFetcher);
      getBindings.add(verifyAd);
      getBindings.add(sendAdImpressions);
      getBindings.add(sendAdErrors);
      getBindings.add(sendAdEvents);
    }

    @Override public PlayAds get() {
      // The dependencies are resolved left to right in the order providePlayAds declares its
      // parameters. A failure in any one of them aborts the whole construction.
      return module.providePlayAds(vastFetcher.get(), verifyAd.get(), sendAdImpressions.get(), sendAdErrors.get(), sendAdEvents.get());
    }
  }

  /**
   * Binds the PlayerEventsGenerator interface to whatever providePlayerWithAdsGenerator returns.
   * The adapter's name follows that method's name, not the bound type.
   */
  public static final class ProvidePlayerWithAdsGeneratorProvidesAdapter extends ProvidesBinding<PlayerEventsGenerator>
      implements Provider<PlayerEventsGenerator> {
    private final UseCasesModule module;
    private Binding<BufferEventDetector> bufferEventDetector;

    public ProvidePlayerWithAdsGeneratorProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.adsplayer.events.PlayerEventsGenerator", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "providePlayerWithAdsGenerator");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      bufferEventDetector = (Binding<BufferEventDetector>) linker.requestBinding("com.valbelio.itvplayer.usecases.adsplayer.events.BufferEventDetector", UseCasesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bufferEventDetector);
    }

    @Override public PlayerEventsGenerator get() {
      // Every call produces a new generator around a new BufferEventDetector, because neither
      // binding is a singleton.
      return module.providePlayerWithAdsGenerator(bufferEventDetector.get());
    }
  }

  /**
   * With no dependencies, attach and getDependencies are not overridden, so linking requests
   * nothing for this key.
   */
  public static final class ProvideBufferEventDetectorProvidesAdapter extends ProvidesBinding<BufferEventDetector>
      implements Provider<BufferEventDetector> {
    private final UseCasesModule module;

    public ProvideBufferEventDetectorProvidesAdapter(UseCasesModule module) {
      super("com.valbelio.itvplayer.usecases.adsplayer.events.BufferEventDetector", false, "com.valbelio.itvplayer.usecases.UseCasesModule", "provideBufferEventDetector");
      this.module = module;
      setLibrary(true);
    }

    @Override public BufferEventDetector get() {
      // Each call returns a new detector.
      return module.provideBufferEventDetector();
    }
  }
}
