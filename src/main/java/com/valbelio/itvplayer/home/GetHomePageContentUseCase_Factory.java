/*
 * Builds GetHomePageContentUseCase objects for Dagger from twelve dependency providers: nine
 * repositories, a container mapper, a profile observer and a premium info provider. create only
 * stores the providers. Each get() pulls one value from every provider and hands them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get() yields a
 * distinct use case object.
 */
package com.valbelio.itvplayer.home;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.repositories.AdvertisingBannerRepository;
import com.valbelio.itvplayer.repositories.BecauseYouWatchedRepository;
import com.valbelio.itvplayer.repositories.ChildContentRepository;
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.repositories.FeedRepository;
import com.valbelio.itvplayer.repositories.MyListRepository;
import com.valbelio.itvplayer.repositories.RecommendationsRepository;
import com.valbelio.itvplayer.repositories.TargetedContainerRepository;
import com.valbelio.itvplayer.repositories.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomePageContentUseCase_Factory implements Factory<GetHomePageContentUseCase> {
  /**
   * Providers are held rather than instances so that each dependency is resolved only when get()
   * runs. A provider may hand back a shared or a new object depending on how its own binding is
   * scoped.
   */
  public final Provider<TargetedContainerRepository> containerRepositoryProvider;

  public final Provider<FeedRepository> feedRepositoryProvider;

  public final Provider<ContainerMapper> containerMapperProvider;

  public final Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public final Provider<MyListRepository> myListRepositoryProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  public final Provider<ChildContentRepository> childContentRepositoryProvider;

  public final Provider<BecauseYouWatchedRepository> becauseYouWatchedRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it is still a
   * Provider<PremiumInfoProvider> and must be unwrapped with get().
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  /**
   * The argument order is fixed and matches create and newInstance. Every parameter has a distinct
   * type, so swapping two of them fails to compile rather than wiring the wrong dependency.
   */
  public GetHomePageContentUseCase_Factory(
      Provider<TargetedContainerRepository> containerRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ContainerMapper> containerMapperProvider,
      Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<ChildContentRepository> childContentRepositoryProvider,
      Provider<BecauseYouWatchedRepository> becauseYouWatchedRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.containerRepositoryProvider = containerRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.containerMapperProvider = containerMapperProvider;
    this.advertisingBannerRepositoryProvider = advertisingBannerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.myListRepositoryProvider = myListRepositoryProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.childContentRepositoryProvider = childContentRepositoryProvider;
    this.becauseYouWatchedRepositoryProvider = becauseYouWatchedRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public GetHomePageContentUseCase get() {
    // Java evaluates the twelve provider calls left to right before construction. If any provider
    // throws, no use case is built and the providers after it are never called. Calling get()
    // twice asks every provider twice, so a scoped dependency comes back as the same object while
    // an unscoped one is rebuilt.
    return newInstance(containerRepositoryProvider.get(), feedRepositoryProvider.get(), containerMapperProvider.get(), advertisingBannerRepositoryProvider.get(), userRepositoryProvider.get(), recommendationsRepositoryProvider.get(), myListRepositoryProvider.get(), continueWatchingRepositoryProvider.get(), currentProfileObserverProvider.get(), childContentRepositoryProvider.get(), becauseYouWatchedRepositoryProvider.get(), premiumInfoProvider.get());
  }

  /**
   * The static entry point for building the factory. It only wraps the providers and resolves
   * nothing, so it cannot fail on a dependency value, and errors surface only at the first get().
   */
  public static GetHomePageContentUseCase_Factory create(
      Provider<TargetedContainerRepository> containerRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<ContainerMapper> containerMapperProvider,
      Provider<AdvertisingBannerRepository> advertisingBannerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<MyListRepository> myListRepositoryProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<ChildContentRepository> childContentRepositoryProvider,
      Provider<BecauseYouWatchedRepository> becauseYouWatchedRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new GetHomePageContentUseCase_Factory(containerRepositoryProvider, feedRepositoryProvider, containerMapperProvider, advertisingBannerRepositoryProvider, userRepositoryProvider, recommendationsRepositoryProvider, myListRepositoryProvider, continueWatchingRepositoryProvider, currentProfileObserverProvider, childContentRepositoryProvider, becauseYouWatchedRepositoryProvider, premiumInfoProvider);
  }

  /**
   * Public so code that already holds concrete dependencies can build the use case without going
   * through providers. It adds no null checks of its own.
   */
  public static GetHomePageContentUseCase newInstance(TargetedContainerRepository containerRepository,
      FeedRepository feedRepository, ContainerMapper containerMapper,
      AdvertisingBannerRepository advertisingBannerRepository, UserRepository userRepository,
      RecommendationsRepository recommendationsRepository, MyListRepository myListRepository,
      ContinueWatchingRepository continueWatchingRepository,
      CurrentProfileObserver currentProfileObserver, ChildContentRepository childContentRepository,
      BecauseYouWatchedRepository becauseYouWatchedRepository,
      PremiumInfoProvider premiumInfoProvider) {
    // Passes each argument straight to the constructor in the same order. Any validation of the
    // dependencies happens inside the use case, not in this factory.
    return new GetHomePageContentUseCase(containerRepository, feedRepository, containerMapper, advertisingBannerRepository, userRepository, recommendationsRepository, myListRepository, continueWatchingRepository, currentProfileObserver, childContentRepository, becauseYouWatchedRepository, premiumInfoProvider);
  }
}
