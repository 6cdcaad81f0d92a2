/*
 * Supplies a RecommendationsService by passing five dependencies to RecommendationsModule. The
 * constructor stores the module with a provider for each dependency: the API factory, a persistent
 * storage reader, a mapper, a broadcaster provider and premium info. Each get() reads all five
 * providers in that order and passes the values to the static provideRecommendationsService, which
 * calls the module and rejects null. The order of arguments matches the module method's
 * parameters, so adding or reordering one means changing the constructor, create, get and the
 * static method together.
 */
package com.valbelio.itvplayer.app.di.services.recommendations;

import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.services.RecommendationsService;
import com.valbelio.itvplayer.services.recommendations.RecommendationsApiFactory;
import com.valbelio.itvplayer.services.recommendations.RecommendationsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecommendationsModule_ProvideRecommendationsServiceFactory implements Factory<RecommendationsService> {
  public final RecommendationsModule module;

  public final Provider<RecommendationsApiFactory> apiFactoryProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<RecommendationsMapper> mapperProvider;

  /**
   * This is a provider of BroadcasterProvider; the static method's parameter with the same name is
   * the BroadcasterProvider value itself.
   */
  public final Provider<BroadcasterProvider> broadcasterProvider;

  /**
   * As with broadcasterProvider, this wraps a PremiumInfoProvider, and get() yields that object.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public RecommendationsModule_ProvideRecommendationsServiceFactory(RecommendationsModule module,
      Provider<RecommendationsApiFactory> apiFactoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<RecommendationsMapper> mapperProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.mapperProvider = mapperProvider;
    this.broadcasterProvider = broadcasterProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  /**
   * Every provider is queried on each call, so the service reflects the storage, broadcaster and
   * premium values current at that moment; no result is kept for reuse.
   */
  @Override
  public RecommendationsService get() {
    return provideRecommendationsService(module, apiFactoryProvider.get(), persistentStorageReaderProvider.get(), mapperProvider.get(), broadcasterProvider.get(), premiumInfoProvider.get());
  }

  public static RecommendationsModule_ProvideRecommendationsServiceFactory create(
      RecommendationsModule module, Provider<RecommendationsApiFactory> apiFactoryProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<RecommendationsMapper> mapperProvider,
      Provider<BroadcasterProvider> broadcasterProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new RecommendationsModule_ProvideRecommendationsServiceFactory(module, apiFactoryProvider, persistentStorageReaderProvider, mapperProvider, broadcasterProvider, premiumInfoProvider);
  }

  /**
   * Parameters named broadcasterProvider and premiumInfoProvider here are plain values already
   * taken from their providers. checkNotNullFromProvides throws a NullPointerException if the
   * module returns null.
   */
  public static RecommendationsService provideRecommendationsService(
      RecommendationsModule instance, RecommendationsApiFactory apiFactory,
      PersistentStorageReader persistentStorageReader, RecommendationsMapper mapper,
      BroadcasterProvider broadcasterProvider, PremiumInfoProvider premiumInfoProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsService(apiFactory, persistentStorageReader, mapper, broadcasterProvider, premiumInfoProvider));
  }
}
