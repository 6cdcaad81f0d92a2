/*
 * Builds the BannerResultMapper for the Dagger graph by fetching six dependencies from their
 * providers and passing them, with the MyItvPagerModule instance, to the module's
 * provideBannerResultMapper method. get() and the static helper form one path: get() resolves the
 * providers, and the helper delegates to the module and throws if it returns null. The scope
 * recorded in the metadata is not applied in this class, so each get() makes a new call to the
 * module.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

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

/**
 * Records that the binding carries TemplateEngineScope; any once-per-scope caching must come from
 * a wrapper around this factory, because get() itself keeps no result.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyItvPagerModule_ProvideBannerResultMapperFactory implements Factory<BannerResultMapper> {
  // The module is held for the life of this factory and is the receiver of every
  // provideBannerResultMapper call.
  public final MyItvPagerModule module;

  public final Provider<BannerRepository> bannerRepositoryProvider;

  public final Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Stores the six providers without invoking them, so dependency creation is deferred until
  // get().
  public MyItvPagerModule_ProvideBannerResultMapperFactory(MyItvPagerModule module,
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
    // Providers are resolved left to right, bannerRepository first and schedulersApplier last; a
    // provider that throws stops the call before the module is reached.
    return provideBannerResultMapper(module, bannerRepositoryProvider.get(), advertisingBannerRepositoryProvider.get(), userRepositoryProvider.get(), premiumInfoProvider.get(), persistentStorageReaderProvider.get(), schedulersApplierProvider.get());
  }

  public static MyItvPagerModule_ProvideBannerResultMapperFactory create(MyItvPagerModule module,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new MyItvPagerModule_ProvideBannerResultMapperFactory(module, bannerRepositoryProvider, advertisingBannerRepositoryProvider, userRepositoryProvider, premiumInfoProvider, persistentStorageReaderProvider, schedulersApplierProvider);
  }

  // Callers that already hold instances can use this directly; a null from the module becomes a
  // NullPointerException here rather than a null in the graph.
  public static BannerResultMapper provideBannerResultMapper(MyItvPagerModule instance,
      BannerRepository bannerRepository,
      AdvertisingBannerRepository advertisingBannerRepository, UserRepository userRepository,
      PremiumInfoProvider premiumInfoProvider,
      PersistentStorageReader persistentStorageReader, SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerResultMapper(bannerRepository, advertisingBannerRepository, userRepository, premiumInfoProvider, persistentStorageReader, schedulersApplier));
  }
}
