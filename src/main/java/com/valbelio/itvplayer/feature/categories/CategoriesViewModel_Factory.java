/*
 * Builds CategoriesViewModel instances from fourteen providers, one per constructor argument. The
 * constructor and the static create method only store the providers. get() asks every provider for
 * a value and passes the results to newInstance, which calls the view-model constructor directly.
 * newInstance can also be called with ready-made dependencies, bypassing the providers. Argument
 * order is the same in the constructor, create, get and newInstance, and it must match
 * CategoriesViewModel's constructor; adding or removing a dependency means changing all four
 * together.
 */
package com.valbelio.itvplayer.feature.categories;

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager;
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase;
import com.valbelio.itvplayer.core.domain.category.GetCategoryPageUseCase;
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider;
import com.valbelio.itvplayer.core.domain.device.AccessibilityService;
import com.valbelio.itvplayer.core.domain.device.DeviceSizeProvider;
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider;
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository;
import com.valbelio.itvplayer.core.domain.user.UserRegionRepository;
import com.valbelio.itvplayer.feature.categories.creators.CategoriesPageCreator;
import com.valbelio.itvplayer.tilefactory.tile.creator.AdServedTileUpdater;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  /**
   * The fields hold providers, not the dependencies themselves; nothing is fetched until get()
   * runs, so building this factory creates none of the fourteen dependencies.
   */
  public final Provider<GetCategoryPageUseCase> getCategoryPageUseCaseProvider;

  public final Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider;

  public final Provider<CategoriesPageCreator> categoriesPageCreatorProvider;

  public final Provider<SponsorshipRepository> sponsorshipRepositoryProvider;

  /**
   * Despite its name, this field is a Provider of PremiumInfoProvider, so get() must be called on
   * it to reach the PremiumInfoProvider; the same holds for experimentProvider, deviceSizeProvider
   * and devFlagsProvider.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<ExperimentProvider> experimentProvider;

  public final Provider<AccessibilityService> accessibilityServiceProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<DeviceSizeProvider> deviceSizeProvider;

  public final Provider<UserRegionRepository> userRegionRepositoryProvider;

  public final Provider<AdServedTileUpdater> adServedTileUpdaterProvider;

  public final Provider<ItvAccountManager> itvAccountManagerProvider;

  public final Provider<DevFlagsProvider> devFlagsProvider;

  /**
   * Stores each provider exactly as given, with no null checks and no calls; a null provider only
   * fails later, when get() reaches it.
   */
  public CategoriesViewModel_Factory(
      Provider<GetCategoryPageUseCase> getCategoryPageUseCaseProvider,
      Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider,
      Provider<CategoriesPageCreator> categoriesPageCreatorProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ExperimentProvider> experimentProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<UserRegionRepository> userRegionRepositoryProvider,
      Provider<AdServedTileUpdater> adServedTileUpdaterProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    this.getCategoryPageUseCaseProvider = getCategoryPageUseCaseProvider;
    this.observeCurrentUserStatusUseCaseProvider = observeCurrentUserStatusUseCaseProvider;
    this.categoriesPageCreatorProvider = categoriesPageCreatorProvider;
    this.sponsorshipRepositoryProvider = sponsorshipRepositoryProvider;
    this.premiumInfoProvider = premiumInfoProvider;
    this.experimentProvider = experimentProvider;
    this.accessibilityServiceProvider = accessibilityServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.deviceSizeProvider = deviceSizeProvider;
    this.userRegionRepositoryProvider = userRegionRepositoryProvider;
    this.adServedTileUpdaterProvider = adServedTileUpdaterProvider;
    this.itvAccountManagerProvider = itvAccountManagerProvider;
    this.devFlagsProvider = devFlagsProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order; if
    // one throws, the ones after it are not queried and no view model is built. Each call goes
    // through newInstance, which uses new, so two calls make 28 provider lookups and give two
    // distinct view models.
    return newInstance(getCategoryPageUseCaseProvider.get(), observeCurrentUserStatusUseCaseProvider.get(), categoriesPageCreatorProvider.get(), sponsorshipRepositoryProvider.get(), premiumInfoProvider.get(), experimentProvider.get(), accessibilityServiceProvider.get(), coroutineDispatcherProvider.get(), userJourneyTrackerProvider.get(), deviceSizeProvider.get(), userRegionRepositoryProvider.get(), adServedTileUpdaterProvider.get(), itvAccountManagerProvider.get(), devFlagsProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<GetCategoryPageUseCase> getCategoryPageUseCaseProvider,
      Provider<ObserveCurrentUserStatusUseCase> observeCurrentUserStatusUseCaseProvider,
      Provider<CategoriesPageCreator> categoriesPageCreatorProvider,
      Provider<SponsorshipRepository> sponsorshipRepositoryProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<ExperimentProvider> experimentProvider,
      Provider<AccessibilityService> accessibilityServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<DeviceSizeProvider> deviceSizeProvider,
      Provider<UserRegionRepository> userRegionRepositoryProvider,
      Provider<AdServedTileUpdater> adServedTileUpdaterProvider,
      Provider<ItvAccountManager> itvAccountManagerProvider,
      Provider<DevFlagsProvider> devFlagsProvider) {
    // Static equivalent of the constructor with the same parameters in the same order; it adds no
    // caching, so two calls give two separate factories.
    return new CategoriesViewModel_Factory(getCategoryPageUseCaseProvider, observeCurrentUserStatusUseCaseProvider, categoriesPageCreatorProvider, sponsorshipRepositoryProvider, premiumInfoProvider, experimentProvider, accessibilityServiceProvider, coroutineDispatcherProvider, userJourneyTrackerProvider, deviceSizeProvider, userRegionRepositoryProvider, adServedTileUpdaterProvider, itvAccountManagerProvider, devFlagsProvider);
  }

  public static CategoriesViewModel newInstance(
      GetCategoryPageUseCase getCategoryPageUseCase,
      ObserveCurrentUserStatusUseCase observeCurrentUserStatusUseCase,
      CategoriesPageCreator categoriesPageCreator,
      SponsorshipRepository sponsorshipRepository, PremiumInfoProvider premiumInfoProvider,
      ExperimentProvider experimentProvider, AccessibilityService accessibilityService,
      CoroutineDispatcher coroutineDispatcher, UserJourneyTracker userJourneyTracker,
      DeviceSizeProvider deviceSizeProvider, UserRegionRepository userRegionRepository,
      AdServedTileUpdater adServedTileUpdater, ItvAccountManager itvAccountManager,
      DevFlagsProvider devFlagsProvider) {
    // Positions matter: a swap between two arguments is caught at compile time only when neither
    // parameter type is assignable to the other. No providers are involved here, so callers such
    // as tests can pass dependencies they build themselves.
    return new CategoriesViewModel(getCategoryPageUseCase, observeCurrentUserStatusUseCase, categoriesPageCreator, sponsorshipRepository, premiumInfoProvider, experimentProvider, accessibilityService, coroutineDispatcher, userJourneyTracker, deviceSizeProvider, userRegionRepository, adServedTileUpdater, itvAccountManager, devFlagsProvider);
  }
}
