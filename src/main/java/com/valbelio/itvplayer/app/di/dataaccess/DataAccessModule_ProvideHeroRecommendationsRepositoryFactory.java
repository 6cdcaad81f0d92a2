/*
 * Supplies a HeroRecommendationsRepository by calling
 * DataAccessModule.provideHeroRecommendationsRepository with a HeroRecommendationsService and a
 * Cache taken from their providers. get resolves both dependencies and hands them to the static
 * helper, which rejects a null result. The binding is marked Singleton, but this factory keeps no
 * instance, so any reuse of one repository depends on whatever wraps the factory.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.HeroRecommendationsRepository;
import com.valbelio.itvplayer.core.domain.services.HeroRecommendationsService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideHeroRecommendationsRepositoryFactory implements Factory<HeroRecommendationsRepository> {
  public final DataAccessModule module;

  public final Provider<HeroRecommendationsService> serviceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideHeroRecommendationsRepositoryFactory(DataAccessModule module,
      Provider<HeroRecommendationsService> serviceProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public HeroRecommendationsRepository get() {
    // Every call asks both providers again and calls the module method again; nothing is stored
    // between calls.
    return provideHeroRecommendationsRepository(module, serviceProvider.get(), cacheProvider.get());
  }

  /**
   * Lets a component build the factory from the module and the two dependency providers without
   * calling the constructor itself.
   */
  public static DataAccessModule_ProvideHeroRecommendationsRepositoryFactory create(
      DataAccessModule module, Provider<HeroRecommendationsService> serviceProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideHeroRecommendationsRepositoryFactory(module, serviceProvider, cacheProvider);
  }

  public static HeroRecommendationsRepository provideHeroRecommendationsRepository(
      DataAccessModule instance, HeroRecommendationsService service, Cache cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHeroRecommendationsRepository(service, cache));
  }
}
