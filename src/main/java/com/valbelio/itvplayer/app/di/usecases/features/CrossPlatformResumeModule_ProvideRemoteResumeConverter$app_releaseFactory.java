/*
 * Supplies the RemoteResumeConverter that the remote resume service factory takes, built by
 * CrossPlatformResumeModule from a TimeUtils instance. get resolves TimeUtils and passes it, with
 * the stored module, to the static helper. That helper forwards to the module and throws
 * NullPointerException when the module returns null.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.content.resume.RemoteResumeConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CrossPlatformResumeModule_ProvideRemoteResumeConverter$app_releaseFactory implements Factory<RemoteResumeConverter> {
  public final CrossPlatformResumeModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  public CrossPlatformResumeModule_ProvideRemoteResumeConverter$app_releaseFactory(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<TimeUtils> provider) {
    this.module = crossPlatformResumeModule;
    this.timeUtilsProvider = provider;
  }

  public static CrossPlatformResumeModule_ProvideRemoteResumeConverter$app_releaseFactory create(
      CrossPlatformResumeModule crossPlatformResumeModule, Provider<TimeUtils> provider) {
    return new CrossPlatformResumeModule_ProvideRemoteResumeConverter$app_releaseFactory(crossPlatformResumeModule, provider);
  }

  public static RemoteResumeConverter provideRemoteResumeConverter$app_release(
      CrossPlatformResumeModule crossPlatformResumeModule, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(crossPlatformResumeModule.provideRemoteResumeConverter$app_release(timeUtils));
  }

  @Override
  public RemoteResumeConverter get() {
    // No instance is kept, so each call resolves TimeUtils again and returns whatever the module
    // builds this time.
    return provideRemoteResumeConverter$app_release(module, timeUtilsProvider.get());
  }
}
