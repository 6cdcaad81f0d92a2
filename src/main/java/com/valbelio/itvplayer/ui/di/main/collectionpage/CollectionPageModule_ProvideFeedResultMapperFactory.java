/*
 * Supplies a FeedResultMapper, which CollectionPageModule.provideFeedResultMapper builds from a
 * SliderRepository, a UserRepository and a SchedulersApplier. The factory is built through create
 * or the constructor. Each get takes one value from each of the three Providers, the slider
 * repository first, and the static provideFeedResultMapper passes them to the module, throwing
 * NullPointerException if the module returns null. Nothing is cached, so two get calls make two
 * calls to the module.
 */
package com.valbelio.itvplayer.ui.di.main.collectionpage;

import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.SliderRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapper;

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
public final class CollectionPageModule_ProvideFeedResultMapperFactory implements Factory<FeedResultMapper> {
  public final CollectionPageModule module;

  // Kept as a Provider so the repository is fetched when get runs rather than when the factory is
  // built.
  public final Provider<SliderRepository> sliderRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public CollectionPageModule_ProvideFeedResultMapperFactory(CollectionPageModule module,
      Provider<SliderRepository> sliderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    this.module = module;
    this.sliderRepositoryProvider = sliderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
  }

  @Override
  public FeedResultMapper get() {
    // The order of the arguments fixes the lookup order: slider repository, then user repository,
    // then schedulers applier.
    return provideFeedResultMapper(module, sliderRepositoryProvider.get(), userRepositoryProvider.get(), schedulersApplierProvider.get());
  }

  public static CollectionPageModule_ProvideFeedResultMapperFactory create(
      CollectionPageModule module, Provider<SliderRepository> sliderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider) {
    return new CollectionPageModule_ProvideFeedResultMapperFactory(module, sliderRepositoryProvider, userRepositoryProvider, schedulersApplierProvider);
  }

  // Lets a caller that already holds the three dependencies build a mapper without any Providers.
  public static FeedResultMapper provideFeedResultMapper(CollectionPageModule instance,
      SliderRepository sliderRepository, UserRepository userRepository,
      SchedulersApplier schedulersApplier) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedResultMapper(sliderRepository, userRepository, schedulersApplier));
  }
}
