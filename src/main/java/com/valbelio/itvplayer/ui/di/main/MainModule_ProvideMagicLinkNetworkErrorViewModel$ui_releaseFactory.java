/*
 * Creates the MagicLinkNetworkErrorViewModel for MainActivityScope. Its single UserJourneyTracker
 * dependency is fetched from its provider and passed to MainModule's factory method. create and
 * the constructor are interchangeable. The static method is the shared path, used both by get()
 * and by callers that already hold a tracker.
 */
package com.valbelio.itvplayer.ui.di.main;

import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker;
import com.valbelio.itvplayer.registration.signin.networkerror.MagicLinkNetworkErrorViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.valbelio.itvplayer.ui.di.main.MainActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMagicLinkNetworkErrorViewModel$ui_releaseFactory implements Factory<MagicLinkNetworkErrorViewModel> {
  public final MainModule module;

  // Stored as a provider, not an instance, so the tracker is resolved when get() runs and not when
  // this factory is built.
  public final Provider<UserJourneyTracker> trackerProvider;

  public MainModule_ProvideMagicLinkNetworkErrorViewModel$ui_releaseFactory(MainModule module,
      Provider<UserJourneyTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MagicLinkNetworkErrorViewModel get() {
    return provideMagicLinkNetworkErrorViewModel$ui_release(module, trackerProvider.get());
  }

  public static MainModule_ProvideMagicLinkNetworkErrorViewModel$ui_releaseFactory create(
      MainModule module, Provider<UserJourneyTracker> trackerProvider) {
    return new MainModule_ProvideMagicLinkNetworkErrorViewModel$ui_releaseFactory(module, trackerProvider);
  }

  public static MagicLinkNetworkErrorViewModel provideMagicLinkNetworkErrorViewModel$ui_release(
      MainModule instance, UserJourneyTracker tracker) {
    // Passes the tracker through unchanged; a null result from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMagicLinkNetworkErrorViewModel$ui_release(tracker));
  }
}
