/*
 * Builds an STVPresenter each time get() is called by resolving a Navigator, a UserJourneyTracker
 * and a SponsorshipUpdater. It passes them to STVModule's provideSTVPresenter$ui_release. The
 * factory keeps only the module and three providers and caches no result.
 */
package com.valbelio.itvplayer.ui.di.main.livetv;

import com.valbelio.itvplayer.features.sponsorship.SponsorshipUpdater;
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.ui.Navigator;
import com.valbelio.itvplayer.ui.main.livetv.stv.STVPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class STVModule_ProvideSTVPresenter$ui_releaseFactory implements Factory<STVPresenter> {
  /**
   * Module whose method creates the presenter. The static provide method calls it on this
   * instance.
   */
  public final STVModule module;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<UserJourneyTracker> userJourneyTrackerProvider;

  public final Provider<SponsorshipUpdater> sponsorshipUpdaterProvider;

  public STVModule_ProvideSTVPresenter$ui_releaseFactory(STVModule module,
      Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.userJourneyTrackerProvider = userJourneyTrackerProvider;
    this.sponsorshipUpdaterProvider = sponsorshipUpdaterProvider;
  }

  @Override
  public STVPresenter get() {
    // Providers are resolved here, per call, in the same order as the module method's parameters.
    return provideSTVPresenter$ui_release(module, navigatorProvider.get(), userJourneyTrackerProvider.get(), sponsorshipUpdaterProvider.get());
  }

  public static STVModule_ProvideSTVPresenter$ui_releaseFactory create(STVModule module,
      Provider<Navigator> navigatorProvider,
      Provider<UserJourneyTracker> userJourneyTrackerProvider,
      Provider<SponsorshipUpdater> sponsorshipUpdaterProvider) {
    return new STVModule_ProvideSTVPresenter$ui_releaseFactory(module, navigatorProvider, userJourneyTrackerProvider, sponsorshipUpdaterProvider);
  }

  public static STVPresenter provideSTVPresenter$ui_release(STVModule instance, Navigator navigator,
      UserJourneyTracker userJourneyTracker, SponsorshipUpdater sponsorshipUpdater) {
    // Throws if STVModule returns null, turning a bad binding into an immediate failure at the
    // point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideSTVPresenter$ui_release(navigator, userJourneyTracker, sponsorshipUpdater));
  }
}
