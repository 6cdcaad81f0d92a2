/*
 * Supplies a FeedResultMapper by gathering twelve dependencies: nine repositories, a
 * SchedulersApplier, a PremiumInfoProvider and a GetCategoryPageUseCase. Each dependency sits
 * behind its own Provider field, set once in the constructor. get() resolves all twelve and passes
 * them, with the held CategoryPageModule, to the static provideFeedResultMapper, which calls the
 * module and rejects a null result. The wiring is positional, but all twelve types differ, so
 * reordering parameters in one place gives a type error rather than a silent swap.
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
 * The scope annotation is metadata only. get() builds a fresh mapper through the module on each
 * call, so sharing one mapper across a TemplateEngineScope depends on how this factory is wrapped.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryPageModule_ProvideFeedResultMapperFactory implements Factory<FeedResultMapper> {
  /**
   * The module whose provideFeedResultMapper does the real construction. It is the only input not
   * held behind a Provider.
   */
  public final CategoryPageModule module;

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

  /**
   * Providers are stored, not called, so building the factory resolves nothing. The repositories
   * are only requested when get() runs.
   */
  public CategoryPageModule_ProvideFeedResultMapperFactory(CategoryPageModule module,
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
    // Dependencies are requested strictly in argument order, from feedRepositoryProvider to
    // getCategoryPageUseCaseProvider. For example, if the fifth one, schedulersApplierProvider,
    // throws, the four repositories already obtained are dropped. The remaining seven providers
    // are never asked and the module is never called. Each call asks every provider anew, so
    // building one mapper costs twelve provider calls.
    return provideFeedResultMapper(module, feedRepositoryProvider.get(), productionRepositoryProvider.get(), userRepositoryProvider.get(), recommendationsRepositoryProvider.get(), schedulersApplierProvider.get(), continueWatchingRepositoryProvider.get(), fullSeriesSliderRepositoryProvider.get(), sliderRepositoryProvider.get(), myListRepositoryProvider.get(), becauseYouWatchedRepositoryProvider.get(), premiumInfoProvider.get(), getCategoryPageUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It takes the module plus the
   * twelve providers in the same order.
   */
  public static CategoryPageModule_ProvideFeedResultMapperFactory create(CategoryPageModule module,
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
    return new CategoryPageModule_ProvideFeedResultMapperFactory(module, feedRepositoryProvider, productionRepositoryProvider, userRepositoryProvider, recommendationsRepositoryProvider, schedulersApplierProvider, continueWatchingRepositoryProvider, fullSeriesSliderRepositoryProvider, sliderRepositoryProvider, myListRepositoryProvider, becauseYouWatchedRepositoryProvider, premiumInfoProvider, getCategoryPageUseCaseProvider);
  }

  /**
   * Lets code that already holds the concrete dependencies build a mapper without Providers. get()
   * also goes through here, so both paths share the null check.
   */
  public static FeedResultMapper provideFeedResultMapper(CategoryPageModule instance,
      FeedRepository feedRepository, ProductionRepository productionRepository,
      UserRepository userRepository, RecommendationsRepository recommendationsRepository,
      SchedulersApplier schedulersApplier, ContinueWatchingRepository continueWatchingRepository,
      FullSeriesSliderRepository fullSeriesSliderRepository, SliderRepository sliderRepository,
      MyListRepository myListRepository, BecauseYouWatchedRepository becauseYouWatchedRepository,
      PremiumInfoProvider premiumInfoProvider, GetCategoryPageUseCase getCategoryPageUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers can rely on a non-null FeedResultMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedResultMapper(feedRepository, productionRepository, userRepository, recommendationsRepository, schedulersApplier, continueWatchingRepository, fullSeriesSliderRepository, sliderRepository, myListRepository, becauseYouWatchedRepository, premiumInfoProvider, getCategoryPageUseCase));
  }
}
