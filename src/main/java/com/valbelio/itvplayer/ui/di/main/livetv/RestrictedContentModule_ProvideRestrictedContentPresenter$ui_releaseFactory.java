/*
 * Supplies a RestrictedContentPresenter by taking a Navigator, a UserJourneyTracker and a
 * SponsorshipUpdater from their providers. It hands them to RestrictedContentModule's
 * provideRestrictedContentPresenter$ui_release method. Only the module and providers are stored,
 * so each get() triggers a fresh module call. The static provide method accepts already-resolved
 * instances for callers that do not go through providers.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.main.livetv.restrictedcontent.RestrictedContentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictedContentModule_ProvideRestrictedContentPresenter$ui_releaseFactory implements Factory<RestrictedContentPresenter> {
  /**
   * Receiver for the module's provider method; this factory never constructs the presenter itself.
   */
  public final RestrictedContentModule module;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public RestrictedContentModule_ProvideRestrictedContentPresenter$ui_releaseFactory(
      RestrictedContentModule module, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
  }

  @Override
  public RestrictedContentPresenter get() {
    // Dependencies are fetched in the order navigator, tracker, updater at the moment get() runs,
    // not when the factory is built.
    return provideRestrictedContentPresenter$ui_release(module, navigatorProvider.get(), userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so wiring code can build the factory through a static
   * call.
   */
  public static RestrictedContentModule_ProvideRestrictedContentPresenter$ui_releaseFactory create(
      RestrictedContentModule module, Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider) {
    return new RestrictedContentModule_ProvideRestrictedContentPresenter$ui_releaseFactory(module, navigatorProvider, userJourneyTrackerProvider, sponsorshipUpdaterProvider);
  }

  public static RestrictedContentPresenter provideRestrictedContentPresenter$ui_release(
      RestrictedContentModule instance, Navigator navigator, UserJourneyTracker userJourneyTracker,
      SponsorshipUpdater sponsorshipUpdater) {
    // Rejects a null return from the module method with an exception, so a missing presenter never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictedContentPresenter$ui_release(navigator, userJourneyTracker, sponsorshipUpdater));
  }
}
