/*
 * Supplies BannerService instances from BannerServiceModule, feeding it a BannerServiceApiFactory
 * and ApplicationProperties. Each get() resolves both through their providers and passes them to
 * the static provision method. That method calls the module and throws NullPointerException on a
 * null result. ApplicationProperties reaches the module here as well as through the API factory's
 * own provider, so the module receives it directly as a separate argument.
 */
package com.valbelio.itvplayer.app.di.services.bannerservice;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.services.BannerService;
import com.valbelio.itvplayer.services.bannerservice.BannerServiceApiFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannerServiceModule_ProvideBannerServiceFactory implements Factory<BannerService> {
  public final BannerServiceModule module;

  // Yields the type that BannerServiceModule_ProvideBannerServiceApiFactoryFactory produces; it is
  // asked once per get().
  public final Provider<BannerServiceApiFactory> bannerServiceApiFactoryProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public BannerServiceModule_ProvideBannerServiceFactory(
      BannerServiceModule module,
      Provider<BannerServiceApiFactory> bannerServiceApiFactoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    this.module = module;
    this.bannerServiceApiFactoryProvider = bannerServiceApiFactoryProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
  }

  @Override
  public BannerService get() {
    // The API factory is obtained before the properties; a failure in either provider stops the
    // call before the module runs.
    return provideBannerService(module, bannerServiceApiFactoryProvider.get(), applicationPropertiesProvider.get());
  }

  public static BannerServiceModule_ProvideBannerServiceFactory create(
      BannerServiceModule module,
      Provider<BannerServiceApiFactory> bannerServiceApiFactoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider) {
    return new BannerServiceModule_ProvideBannerServiceFactory(module, bannerServiceApiFactoryProvider, applicationPropertiesProvider);
  }

  // Static route for callers holding both dependencies; module output that is null is rejected
  // here.
  public static BannerService provideBannerService(BannerServiceModule instance,
      BannerServiceApiFactory bannerServiceApiFactory,
      ApplicationProperties applicationProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerService(bannerServiceApiFactory, applicationProperties));
  }
}
