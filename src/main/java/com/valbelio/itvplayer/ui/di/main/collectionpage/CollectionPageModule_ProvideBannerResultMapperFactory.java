/*
 * Supplies a BannerResultMapper by fetching six dependencies and passing them to
 * CollectionPageModule.provideBannerResultMapper: the banner and advertising banner repositories,
 * the user repository, premium info, the persistent storage reader and the schedulers applier.
 * create or the constructor stores the module and the Providers. get then takes one value from
 * each Provider in argument order, and the static provideBannerResultMapper calls the module and
 * rejects a null result. No value is cached between get calls, so each call makes a new call into
 * the module.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.AdvertisingBannerRepository;
import com.valbelio.itvplayer.repositories.BannerRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.template.banner.BannerResultMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectionPageModule_ProvideBannerResultMapperFactory implements Factory<BannerResultMapper> {
  // Module whose provideBannerResultMapper builds the mapper; get calls a method on it, so it must
  // be non-null by the time get runs.
  public final CollectionPageModule module;

  // Fetched only inside get, so no repository is requested until a mapper is actually needed.
  public final Provider<BannerRepository> bannerRepositoryProvider;

  public final Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public CollectionPageModule_ProvideBannerResultMapperFactory(CollectionPageModule module,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.advertisingBannerRepositoryProvider = advertisingBannerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public BannerResultMapper get() {
    // Each call makes six Provider lookups, in the listed order from the banner repository to the
    // schedulers applier, before the module method runs.
    return provideBannerResultMapper(module, bannerRepositoryProvider.get(), advertisingBannerRepositoryProvider.get(), userRepositoryProvider.get(), premiumInfoProvider.get(), persistentStorageReaderProvider.get(), schedulersApplierProvider.get());
  }

  // Shortcut for the constructor with the same arguments.
  public static CollectionPageModule_ProvideBannerResultMapperFactory create(
      CollectionPageModule module, Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CollectionPageModule_ProvideBannerResultMapperFactory(module, bannerRepositoryProvider, advertisingBannerRepositoryProvider, userRepositoryProvider, premiumInfoProvider, persistentStorageReaderProvider, schedulersApplierProvider);
  }

  // Takes values that are already fetched rather than Providers, so a caller can build a mapper
  // from instances it already holds.
  public static BannerResultMapper provideBannerResultMapper(CollectionPageModule instance,
      BannerRepository bannerRepository,
      AdvertisingBannerRepository advertisingBannerRepository, UserRepository userRepository,
      PremiumInfoProvider premiumInfoProvider, PersistentStorageReader persistentStorageReader,
      SchedulersApplier schedulersApplier) {
    // Throws NullPointerException if the module returns null, so a missing mapper is reported when
    // it is provided and not later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerResultMapper(bannerRepository, advertisingBannerRepository, userRepository, premiumInfoProvider, persistentStorageReader, schedulersApplier));
  }
}
