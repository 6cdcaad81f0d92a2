/*
 * Builds the ApplicationInitializer from five collaborators: a CombinedLogger, an
 * AdvertisingIdInitializer, a ViewabilityInitializer, a RemoteConfigInitializer and a
 * UniqueAppIdProvider. get() resolves each one through its provider and passes them to
 * DomainModule's method via the static helper, which rejects a null return. Nothing is cached and
 * no scope is recorded, so every get() call yields whatever the module returns for freshly
 * resolved dependencies.
 */
package com.valbelio.itvplayer.core.domain;

import com.valbelio.itvplayer.core.domain.configuration.RemoteConfigInitializer;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger;
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer;
import com.valbelio.itvplayer.core.domain.uniqueappid.UniqueAppIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideApplicationInitializer$domainFactory implements Factory<ApplicationInitializer> {
  public final DomainModule module;

  public final Provider<CombinedLogger> combinedLoggerProvider;

  /**
   * Holds a Provider rather than an instance, so the advertising-id initializer is only obtained
   * at get() time, not when this factory is constructed.
   */
  public final Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider;

  public final Provider<ViewabilityInitializer> viewabilityInitializerProvider;

  public final Provider<RemoteConfigInitializer> remoteConfigInitializerProvider;

  public final Provider<UniqueAppIdProvider> uniqueAppIdProviderProvider;

  /**
   * Only stores references; none of the providers is invoked here, so the dependencies need not be
   * ready yet when this factory is built.
   */
  public DomainModule_ProvideApplicationInitializer$domainFactory(DomainModule module,
      Provider<CombinedLogger> combinedLoggerProvider,
      Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      Provider<ViewabilityInitializer> viewabilityInitializerProvider,
      Provider<RemoteConfigInitializer> remoteConfigInitializerProvider,
      Provider<UniqueAppIdProvider> uniqueAppIdProviderProvider) {
    this.module = module;
    this.combinedLoggerProvider = combinedLoggerProvider;
    this.advertisingIdInitializerProvider = advertisingIdInitializerProvider;
    this.viewabilityInitializerProvider = viewabilityInitializerProvider;
    this.remoteConfigInitializerProvider = remoteConfigInitializerProvider;
    this.uniqueAppIdProviderProvider = uniqueAppIdProviderProvider;
  }

  @Override
  public ApplicationInitializer get() {
    // Arguments resolve left to right, with the logger first and the unique-app-id provider last;
    // an exception from any provider stops everything before the module method runs.
    return provideApplicationInitializer$domain(module, combinedLoggerProvider.get(), advertisingIdInitializerProvider.get(), viewabilityInitializerProvider.get(), remoteConfigInitializerProvider.get(), uniqueAppIdProviderProvider.get());
  }

  public static DomainModule_ProvideApplicationInitializer$domainFactory create(DomainModule module,
      Provider<CombinedLogger> combinedLoggerProvider,
      Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      Provider<ViewabilityInitializer> viewabilityInitializerProvider,
      Provider<RemoteConfigInitializer> remoteConfigInitializerProvider,
      Provider<UniqueAppIdProvider> uniqueAppIdProviderProvider) {
    return new DomainModule_ProvideApplicationInitializer$domainFactory(module, combinedLoggerProvider, advertisingIdInitializerProvider, viewabilityInitializerProvider, remoteConfigInitializerProvider, uniqueAppIdProviderProvider);
  }

  /**
   * Lets callers that already hold the five dependencies obtain the initializer directly; a null
   * from the module raises NullPointerException.
   */
  public static ApplicationInitializer provideApplicationInitializer$domain(DomainModule instance,
      CombinedLogger combinedLogger, AdvertisingIdInitializer advertisingIdInitializer,
      ViewabilityInitializer viewabilityInitializer,
      RemoteConfigInitializer remoteConfigInitializer, UniqueAppIdProvider uniqueAppIdProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationInitializer$domain(combinedLogger, advertisingIdInitializer, viewabilityInitializer, remoteConfigInitializer, uniqueAppIdProvider));
  }
}
