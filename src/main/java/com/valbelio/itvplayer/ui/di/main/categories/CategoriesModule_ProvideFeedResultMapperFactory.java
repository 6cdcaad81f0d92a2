/*
 * Supplies a FeedResultMapper to Dagger by holding the CategoriesModule and one Provider for each
 * of the twelve dependencies that the module's provideFeedResultMapper method takes. The
 * constructor and the static create method only store these references, so nothing is resolved
 * until get() runs. Each get() call pulls one value from every provider and hands them, with the
 * module, to the static provideFeedResultMapper. That method calls the module and rejects a null
 * result. This class keeps no copy of any mapper, so every get() invokes the module method again.
 */
package com.valbelio.itvplayer.ui.di.main.categories;

import com.valbelio.itvplayer.domain.category.GetCategoryPageUseCase;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier;
import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.repositories.FullSeriesSliderRepository;
import com.valbelio.itvplayer.repositories.MyListRepository;
import com.valbelio.itvplayer.repositories.ProductionRepository;
import com.valbelio.itvplayer.repositories.RecommendationsRepository;
import com.valbelio.itvplayer.repositories.SliderRepository;
import com.valbelio.itvplayer.repositories.UserRepository;
import com.valbelio.itvplayer.ui.template.feed.FeedResultMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The TemplateEngineScope name is recorded here only as annotation metadata; nothing in this class
 * enforces it, since get() goes back to the module on every call.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideFeedResultMapperFactory implements Factory<FeedResultMapper> {
  // Module whose provideFeedResultMapper actually builds the mapper; it is passed unchanged to the
  // static method on every get().
  public final CategoriesModule module;

  // Each Provider field is read only inside get(), once per call. A Provider that creates new
  // objects therefore gives every mapper its own fresh dependency.
  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<ProductionRepository> productionRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public final Provider<SchedulersApplier> schedulersApplierProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<FullSeriesSliderRepository> fullSeriesSliderRepositoryProvider;

  public final Provider<SliderRepository> sliderRepositoryProvider;

  public final Provider<MyListRepository> myListRepositoryProvider;

  public final Provider<BecauseYouWatchedRepository> becauseYouWatchedRepositoryProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<GetCategoryPageUseCase> getCategoryPageUseCaseProvider;

  // Stores the module and providers without calling any of them, so building this factory never
  // triggers construction of the repositories or the use case.
  public CategoriesModule_ProvideFeedResultMapperFactory(CategoriesModule module,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<FullSeriesSliderRepository> fullSeriesSliderRepositoryProvider,
      Provider<SliderRepository> sliderRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<BecauseYouWatchedRepository> becauseYouWatchedRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<GetCategoryPageUseCase> getCategoryPageUseCaseProvider) {
    this.module = module;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.schedulersApplierProvider = schedulersApplierProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.fullSeriesSliderRepositoryProvider = fullSeriesSliderRepositoryProvider;
    this.sliderRepositoryProvider = sliderRepositoryProvider;
    this.myListRepositoryProvider = myListRepositoryProvider;
    this.becauseYouWatchedRepositoryProvider = becauseYouWatchedRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.getCategoryPageUseCaseProvider = getCategoryPageUseCaseProvider;
  }

  @Override
  public FeedResultMapper get() {
    // Resolves the providers left to right in the module method's parameter order, from
    // feedRepository to getCategoryPageUseCase. If any Provider throws, the later ones are not
    // called and no mapper is built.
    return provideFeedResultMapper(module, feedRepositoryProvider.get(), productionRepositoryProvider.get(), userRepositoryProvider.get(), recommendationsRepositoryProvider.get(), schedulersApplierProvider.get(), continueWatchingRepositoryProvider.get(), fullSeriesSliderRepositoryProvider.get(), sliderRepositoryProvider.get(), myListRepositoryProvider.get(), becauseYouWatchedRepositoryProvider.get(), premiumInfoProvider.get(), getCategoryPageUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor, returning a new factory around the
  // given module and providers.
  public static CategoriesModule_ProvideFeedResultMapperFactory create(CategoriesModule module,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ProductionRepository> productionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<SchedulersApplier> schedulersApplierProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<FullSeriesSliderRepository> fullSeriesSliderRepositoryProvider,
      Provider<SliderRepository> sliderRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<BecauseYouWatchedRepository> becauseYouWatchedRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<GetCategoryPageUseCase> getCategoryPageUseCaseProvider) {
    return new CategoriesModule_ProvideFeedResultMapperFactory(module, feedRepositoryProvider, productionRepositoryProvider, userRepositoryProvider, recommendationsRepositoryProvider, schedulersApplierProvider, continueWatchingRepositoryProvider, fullSeriesSliderRepositoryProvider, sliderRepositoryProvider, myListRepositoryProvider, becauseYouWatchedRepositoryProvider, premiumInfoProvider, getCategoryPageUseCaseProvider);
  }

  // Lets a caller that already holds the twelve concrete dependencies get a mapper without
  // Provider wrappers; get() also routes through here, so both paths share the same null check.
  public static FeedResultMapper provideFeedResultMapper(CategoriesModule instance,
      FeedRepository feedRepository, ProductionRepository productionRepository,
      UserRepository userRepository, RecommendationsRepository recommendationsRepository,
      SchedulersApplier schedulersApplier, ContinueWatchingRepository continueWatchingRepository,
      FullSeriesSliderRepository fullSeriesSliderRepository, SliderRepository sliderRepository,
      MyListRepository myListRepository, BecauseYouWatchedRepository becauseYouWatchedRepository,
      PremiumInfoProvider premiumInfoProvider, GetCategoryPageUseCase getCategoryPageUseCase) {
    // checkNotNullFromProvides returns the module's mapper unchanged, or throws
    // NullPointerException if the module returned null, so callers of this factory never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedResultMapper(feedRepository, productionRepository, userRepository, recommendationsRepository, schedulersApplier, continueWatchingRepository, fullSeriesSliderRepository, sliderRepository, myListRepository, becauseYouWatchedRepository, premiumInfoProvider, getCategoryPageUseCase));
  }
}
