/*
 * Assembles the GoogleAnalyticsUserJourneyTracker for Dagger from three collaborators: a
 * ScreenEventMapper, a UserJourneyEventMapper and a GoogleAnalyticsWrapper, each held behind its
 * own provider. get() resolves all three and passes them to the static helper. The helper calls
 * the module's provideGoogleAnalyticsUserJourneyTracker and refuses a null result. The factory
 * stores only the module and the providers, never a built tracker.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics;

import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsUserJourneyTracker;
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper;
import com.valbelio.itvplayer.googleanalytics.mappers.userjourney.UserJourneyEventMapper;
import com.valbelio.itvplayer.googleanalytics.wrapper.GoogleAnalyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GoogleAnalyticsModule_ProvideGoogleAnalyticsUserJourneyTrackerFactory implements Factory<GoogleAnalyticsUserJourneyTracker> {
  public final GoogleAnalyticsModule module;

  public final Provider<ScreenEventMapper> screenEventMapperProvider;

  public final Provider<UserJourneyEventMapper> userJourneyEventMapperProvider;

  /**
   * Supplies the wrapper the tracker is built around; it is the last of the three resolved in
   * get().
   */
  public final Provider<GoogleAnalyticsWrapper> wrapperProvider;

  public GoogleAnalyticsModule_ProvideGoogleAnalyticsUserJourneyTrackerFactory(
      GoogleAnalyticsModule module, Provider<ScreenEventMapper> screenEventMapperProvider,
      Provider<UserJourneyEventMapper> userJourneyEventMapperProvider,
      Provider<GoogleAnalyticsWrapper> wrapperProvider) {
    this.module = module;
    this.screenEventMapperProvider = screenEventMapperProvider;
    this.userJourneyEventMapperProvider = userJourneyEventMapperProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public GoogleAnalyticsUserJourneyTracker get() {
    // Java evaluates these arguments left to right, so the screen mapper is resolved first, then
    // the user journey mapper, then the wrapper. An exception from any provider aborts the build
    // before the module is called.
    return provideGoogleAnalyticsUserJourneyTracker(module, screenEventMapperProvider.get(), userJourneyEventMapperProvider.get(), wrapperProvider.get());
  }

  public static GoogleAnalyticsModule_ProvideGoogleAnalyticsUserJourneyTrackerFactory create(
      GoogleAnalyticsModule module, Provider<ScreenEventMapper> screenEventMapperProvider,
      Provider<UserJourneyEventMapper> userJourneyEventMapperProvider,
      Provider<GoogleAnalyticsWrapper> wrapperProvider) {
    return new GoogleAnalyticsModule_ProvideGoogleAnalyticsUserJourneyTrackerFactory(module, screenEventMapperProvider, userJourneyEventMapperProvider, wrapperProvider);
  }

  public static GoogleAnalyticsUserJourneyTracker provideGoogleAnalyticsUserJourneyTracker(
      GoogleAnalyticsModule instance, ScreenEventMapper screenEventMapper,
      UserJourneyEventMapper userJourneyEventMapper, GoogleAnalyticsWrapper wrapper) {
    // Throws NullPointerException if the module returns null instead of a tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsUserJourneyTracker(screenEventMapper, userJourneyEventMapper, wrapper));
  }
}
