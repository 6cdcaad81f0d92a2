/*
 * Supplies a BannerResultMapper for the category page by passing six dependencies to
 * CategoryPageModule: banner and advertising banner repositories, the user repository, premium
 * info, a persistent storage reader and a schedulers applier. It holds a CategoryPageModule, while
 * every other factory in this package shown here holds a CategoriesModule. Construction stores the
 * providers only. Each get() resolves all six and calls the static provideBannerResultMapper,
 * which delegates to the module and rejects null.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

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
public final class CategoryPageModule_ProvideBannerResultMapperFactory implements Factory<BannerResultMapper> {
  // The CategoryPageModule whose provideBannerResultMapper builds the mapper; it is passed
  // unchanged on every get().
  public final CategoryPageModule module;

  // This Provider and the five below are each read exactly once per get() call and never at
  // construction time.
  public final Provider<BannerRepository> bannerRepositoryProvider;

  public final Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  // Stores references only, so creating this factory does not construct any repository or storage
  // reader.
  public CategoryPageModule_ProvideBannerResultMapperFactory(CategoryPageModule module,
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
    // Fetches dependencies in the module method's order, bannerRepository first and
    // schedulersApplier last; a throwing Provider stops the call before later ones run.
    return provideBannerResultMapper(module, bannerRepositoryProvider.get(), advertisingBannerRepositoryProvider.get(), userRepositoryProvider.get(), premiumInfoProvider.get(), persistentStorageReaderProvider.get(), schedulersApplierProvider.get());
  }

  // Static counterpart of the constructor that wraps the given module and providers in a new
  // factory.
  public static CategoryPageModule_ProvideBannerResultMapperFactory create(
      CategoryPageModule module, Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CategoryPageModule_ProvideBannerResultMapperFactory(module, bannerRepositoryProvider, advertisingBannerRepositoryProvider, userRepositoryProvider, premiumInfoProvider, persistentStorageReaderProvider, schedulersApplierProvider);
  }

  // Entry point for callers holding concrete dependencies; get() uses it too, so the null check
  // applies on both paths.
  public static BannerResultMapper provideBannerResultMapper(CategoryPageModule instance,
      BannerRepository bannerRepository,
      AdvertisingBannerRepository advertisingBannerRepository, UserRepository userRepository,
      PremiumInfoProvider premiumInfoProvider, PersistentStorageReader persistentStorageReader,
      SchedulersApplier schedulersApplier) {
    // Returns the module's mapper unchanged, or throws NullPointerException if the module produced
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerResultMapper(bannerRepository, advertisingBannerRepository, userRepository, premiumInfoProvider, persistentStorageReader, schedulersApplier));
  }
}
