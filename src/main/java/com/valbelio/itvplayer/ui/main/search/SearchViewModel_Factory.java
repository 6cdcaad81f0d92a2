/*
 * Builds SearchViewModel instances for Dagger from eight providers. get asks each provider for one
 * value, in the order of the constructor's parameters, and hands the values to newInstance, which
 * calls the SearchViewModel constructor directly. create only stores the providers, so nothing is
 * resolved until get runs. The scope metadata declares no scope, and every get call constructs a
 * fresh view model.
 */
package com.valbelio.itvplayer.ui.main.search;

import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.ui.di.main.DeviceSizeInfoProvider;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator;
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<SearchModel> searchModelProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SearchUserJourneyTrackerHelper> userJourneyTrackerHelperProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public final Provider<DeviceSizeInfoProvider> deviceSizeInfoProvider;

  public final Provider<DialogNavigator> dialogNavigatorProvider;

  public final Provider<ImpressionTracker> impressionTrackerProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public SearchViewModel_Factory(Provider<SearchModel> searchModelProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SearchUserJourneyTrackerHelper> userJourneyTrackerHelperProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<DeviceSizeInfoProvider> deviceSizeInfoProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.searchModelProvider = searchModelProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.userJourneyTrackerHelperProvider = userJourneyTrackerHelperProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
    this.deviceSizeInfoProvider = deviceSizeInfoProvider;
    this.dialogNavigatorProvider = dialogNavigatorProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  // Values are fetched left to right. If, for example, the sponsorship updater provider throws,
  // the later providers for device size, dialogs, impressions and premium info are never asked.
  @Override
  public SearchViewModel get() {
    return newInstance(searchModelProvider.get(), userJourneyTrackerProvider.get(), userJourneyTrackerHelperProvider.get(), sponsorshipUpdaterProvider.get(), deviceSizeInfoProvider.get(), dialogNavigatorProvider.get(), impressionTrackerProvider.get(), premiumInfoProvider.get());
  }

  // Does the same work as the constructor, but returns the concrete factory type, so callers can
  // also reach its provider fields.
  public static SearchViewModel_Factory create(Provider<SearchModel> searchModelProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SearchUserJourneyTrackerHelper> userJourneyTrackerHelperProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider,
      Provider<DeviceSizeInfoProvider> deviceSizeInfoProvider,
      Provider<DialogNavigator> dialogNavigatorProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new SearchViewModel_Factory(searchModelProvider, userJourneyTrackerProvider, userJourneyTrackerHelperProvider, sponsorshipUpdaterProvider, deviceSizeInfoProvider, dialogNavigatorProvider, impressionTrackerProvider, premiumInfoProvider);
  }

  // Lets callers that already hold the dependencies build a view model without providers. The
  // arguments go straight to the constructor in the same order, and none is checked for null
  // first.
  public static SearchViewModel newInstance(SearchModel searchModel,
      UserJourneyTracker userJourneyTracker,
      SearchUserJourneyTrackerHelper userJourneyTrackerHelper,
      SponsorshipUpdater sponsorshipUpdater, DeviceSizeInfoProvider deviceSizeInfoProvider,
      DialogNavigator dialogNavigator, ImpressionTracker impressionTracker,
      PremiumInfoProvider premiumInfoProvider) {
    return new SearchViewModel(searchModel, userJourneyTracker, userJourneyTrackerHelper, sponsorshipUpdater, deviceSizeInfoProvider, dialogNavigator, impressionTracker, premiumInfoProvider);
  }
}
