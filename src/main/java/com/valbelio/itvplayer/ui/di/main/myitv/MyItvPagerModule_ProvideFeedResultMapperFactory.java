/*
 * Assembles the FeedResultMapper for the Dagger graph from twelve dependencies: nine repositories
 * plus a SchedulersApplier, a PremiumInfoProvider and a GetCategoryPageUseCase. get() pulls each
 * dependency from its provider in a fixed order. It passes them, with the MyItvPagerModule
 * instance, to the static helper, which calls the module's provideFeedResultMapper and throws on a
 * null return. The providers are the only shared state and nothing is cached, so two get() calls
 * mean two separate module calls and two rounds of all twelve providers.
 */
package com.valbelio.itvplayer.ui.di.main.myitv;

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
 * Marks the binding as TemplateEngineScope for Dagger's records only; keeping one mapper per scope
 * depends on how the component wraps this factory, because get() always goes back to the module.
 */
@ScopeMetadata("com.valbelio.itvplayer.ui.di.template.TemplateEngineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MyItvPagerModule_ProvideFeedResultMapperFactory implements Factory<FeedResultMapper> {
  // Receiver of provideFeedResultMapper; the same module instance serves every get().
  public final MyItvPagerModule module;

  // Each of the twelve provider fields below is final and set once by the constructor, so the set
  // of dependencies cannot change after construction.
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

  // Parameter order here matches create and the module method; the providers are stored without
  // being called, which keeps construction cheap even though the mapper needs twelve inputs.
  public MyItvPagerModule_ProvideFeedResultMapperFactory(MyItvPagerModule module,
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
    // Resolution runs left to right, feedRepository through getCategoryPageUseCase, so a
    // dependency that fails to build stops the call before any later provider is asked. One get()
    // makes twelve provider calls plus one module call.
    return provideFeedResultMapper(module, feedRepositoryProvider.get(), productionRepositoryProvider.get(), userRepositoryProvider.get(), recommendationsRepositoryProvider.get(), schedulersApplierProvider.get(), continueWatchingRepositoryProvider.get(), fullSeriesSliderRepositoryProvider.get(), sliderRepositoryProvider.get(), myListRepositoryProvider.get(), becauseYouWatchedRepositoryProvider.get(), premiumInfoProvider.get(), getCategoryPageUseCaseProvider.get());
  }

  // Takes the same arguments in the same order as the constructor, which it calls directly.
  public static MyItvPagerModule_ProvideFeedResultMapperFactory create(MyItvPagerModule module,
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
    return new MyItvPagerModule_ProvideFeedResultMapperFactory(module, feedRepositoryProvider, productionRepositoryProvider, userRepositoryProvider, recommendationsRepositoryProvider, schedulersApplierProvider, continueWatchingRepositoryProvider, fullSeriesSliderRepositoryProvider, sliderRepositoryProvider, myListRepositoryProvider, becauseYouWatchedRepositoryProvider, premiumInfoProvider, getCategoryPageUseCaseProvider);
  }

  // Takes ready instances, so it can build the mapper without any providers; byw and gcpuc are
  // passed through unchanged as the tenth and twelfth arguments.
  public static FeedResultMapper provideFeedResultMapper(MyItvPagerModule instance,
      FeedRepository feedRepository, ProductionRepository productionRepository,
      UserRepository userRepository, RecommendationsRepository recommendationsRepository,
      SchedulersApplier schedulersApplier,
      ContinueWatchingRepository continueWatchingRepository,
      FullSeriesSliderRepository fullSeriesSliderRepository, SliderRepository sliderRepository,
      MyListRepository myListRepository, BecauseYouWatchedRepository byw,
      PremiumInfoProvider premiumInfoProvider, GetCategoryPageUseCase gcpuc) {
    // The module's result goes through checkNotNullFromProvides, so a null mapper never reaches
    // consumers and a NullPointerException is raised instead.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedResultMapper(feedRepository, productionRepository, userRepository, recommendationsRepository, schedulersApplier, continueWatchingRepository, fullSeriesSliderRepository, sliderRepository, myListRepository, byw, premiumInfoProvider, gcpuc));
  }
}
