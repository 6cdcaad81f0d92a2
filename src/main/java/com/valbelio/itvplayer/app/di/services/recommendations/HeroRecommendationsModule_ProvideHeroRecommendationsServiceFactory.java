/*
 * Builds a HeroRecommendationsService by calling
 * HeroRecommendationsModule.provideHeroRecommendationsService with four dependencies: an API
 * factory, a recommendations mapper, a BroadcasterProvider and a PremiumInfoProvider. get resolves
 * all four from their providers, then the static helper calls the module and rejects null. The API
 * factory and mapper types are the ones returned by the module's other provide methods, and the
 * service type is what DataAccessModule's repository binding consumes. The scope metadata is
 * empty, so the binding is unscoped and each get call produces whatever the module returns that
 * time.
 */
package com.valbelio.itvplayer.app.di.services.recommendations;

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.services.HeroRecommendationsService;
import com.valbelio.itvplayer.services.recommendations.HeroRecommendationsApiFactory;
import com.valbelio.itvplayer.services.recommendations.PersoRecommendationsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeroRecommendationsModule_ProvideHeroRecommendationsServiceFactory implements Factory<HeroRecommendationsService> {
  public final HeroRecommendationsModule module;

  public final Provider<HeroRecommendationsApiFactory> apiFactoryProvider;

  public final Provider<PersoRecommendationsMapper> mapperProvider;

  /**
   * This holds a Provider of BroadcasterProvider, so get returns the BroadcasterProvider object
   * that is passed on to the module.
   */
  public final Provider<BroadcasterProvider> broadcasterProvider;

  /**
   * Likewise, get here returns the PremiumInfoProvider object itself.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public HeroRecommendationsModule_ProvideHeroRecommendationsServiceFactory(
      HeroRecommendationsModule module, Provider<HeroRecommendationsApiFactory> apiFactoryProvider,
      Provider<PersoRecommendationsMapper> mapperProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public HeroRecommendationsService get() {
    // All four providers are resolved in parameter order before the module runs, so an exception
    // from any of them stops the build before the service is created.
    return provideHeroRecommendationsService(module, apiFactoryProvider.get(), mapperProvider.get(), broadcasterProvider.get(), premiumInfoProvider.get());
  }

  /**
   * The argument order must match the constructor's order, because all four are handed on
   * positionally.
   */
  public static HeroRecommendationsModule_ProvideHeroRecommendationsServiceFactory create(
      HeroRecommendationsModule module, Provider<HeroRecommendationsApiFactory> apiFactoryProvider,
      Provider<PersoRecommendationsMapper> mapperProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new HeroRecommendationsModule_ProvideHeroRecommendationsServiceFactory(module, apiFactoryProvider, mapperProvider, broadcasterProvider, premiumInfoProvider);
  }

  public static HeroRecommendationsService provideHeroRecommendationsService(
      HeroRecommendationsModule instance, HeroRecommendationsApiFactory apiFactory,
      PersoRecommendationsMapper mapper, BroadcasterProvider broadcasterProvider,
      PremiumInfoProvider premiumInfoProvider) {
    // A null service from the module becomes a NullPointerException here, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHeroRecommendationsService(apiFactory, mapper, broadcasterProvider, premiumInfoProvider));
  }
}
