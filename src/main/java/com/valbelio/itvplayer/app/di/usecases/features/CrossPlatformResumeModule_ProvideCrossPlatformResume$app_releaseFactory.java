/*
 * Supplies a CrossPlatformResume that CrossPlatformResumeModule builds from six dependencies: the
 * user and continue-watching repositories, a ResumeRepository, TimeUtils, a ConnectionInfoProvider
 * and a CurrentProfileObserver. Construction only stores the module and the six providers. get
 * resolves the providers and hands the instances to the static helper, which calls the module and
 * throws NullPointerException if it returns null. The ResumeRepository is the same type that the
 * resume-repository factory in this package supplies.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider;
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResume;
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.ResumeRepository;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrossPlatformResumeModule_ProvideCrossPlatformResume$app_releaseFactory implements Factory<CrossPlatformResume> {
  /**
   * Held from construction and passed as the receiver of every module call.
   */
  public final CrossPlatformResumeModule module;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ResumeRepository> resumeRepositoryProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<ConnectionInfoProvider> connectionInfoProviderProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  /**
   * Parameter order matters: provider through provider6 are bound to the user, resume,
   * continue-watching, TimeUtils, connection-info and profile-observer providers in that order,
   * and create and the static helper use the same order.
   */
  public CrossPlatformResumeModule_ProvideCrossPlatformResume$app_releaseFactory(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<UserRepository> provider,
      Provider<ResumeRepository> provider2, Provider<ContinueWatchingRepository> provider3,
      Provider<TimeUtils> provider4, Provider<ConnectionInfoProvider> provider5,
      Provider<CurrentProfileObserver> provider6) {
    this.module = crossPlatformResumeModule;
    this.userRepositoryProvider = provider;
    this.resumeRepositoryProvider = provider2;
    this.continueWatchingRepositoryProvider = provider3;
    this.timeUtilsProvider = provider4;
    this.connectionInfoProviderProvider = provider5;
    this.currentProfileObserverProvider = provider6;
  }

  public static CrossPlatformResumeModule_ProvideCrossPlatformResume$app_releaseFactory create(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<UserRepository> provider,
      Provider<ResumeRepository> provider2, Provider<ContinueWatchingRepository> provider3,
      Provider<TimeUtils> provider4, Provider<ConnectionInfoProvider> provider5,
      Provider<CurrentProfileObserver> provider6) {
    return new CrossPlatformResumeModule_ProvideCrossPlatformResume$app_releaseFactory(crossPlatformResumeModule, provider, provider2, provider3, provider4, provider5, provider6);
  }

  /**
   * Takes the six instances already resolved, so it can build a CrossPlatformResume without
   * providers; the null check still applies.
   */
  public static CrossPlatformResume provideCrossPlatformResume$app_release(
      CrossPlatformResumeModule crossPlatformResumeModule, UserRepository userRepository,
      ResumeRepository resumeRepository, ContinueWatchingRepository continueWatchingRepository,
      TimeUtils timeUtils, ConnectionInfoProvider connectionInfoProvider,
      CurrentProfileObserver currentProfileObserver) {
    return Preconditions.checkNotNullFromProvides(crossPlatformResumeModule.provideCrossPlatformResume$app_release(userRepository, resumeRepository, continueWatchingRepository, timeUtils, connectionInfoProvider, currentProfileObserver));
  }

  @Override
  public CrossPlatformResume get() {
    // All six providers are resolved left to right before the module runs; if any of them throws,
    // the module is never called and nothing is returned.
    return provideCrossPlatformResume$app_release(module, userRepositoryProvider.get(), resumeRepositoryProvider.get(), continueWatchingRepositoryProvider.get(), timeUtilsProvider.get(), connectionInfoProviderProvider.get(), currentProfileObserverProvider.get());
  }
}
