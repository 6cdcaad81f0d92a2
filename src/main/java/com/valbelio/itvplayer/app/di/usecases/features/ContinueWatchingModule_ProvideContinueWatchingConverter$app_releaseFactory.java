/*
 * Supplies the ContinueWatchingConverter that the continue-watching service factory consumes,
 * built by ContinueWatchingModule from a TimeUtils instance. get takes TimeUtils from its provider
 * and passes it, with the stored module, to the static helper. That helper calls the module and
 * throws NullPointerException on a null result.
 */
package com.valbelio.itvplayer.app.di.usecases.features;

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;
import com.valbelio.itvplayer.services.content.continuewatching.ContinueWatchingConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContinueWatchingModule_ProvideContinueWatchingConverter$app_releaseFactory implements Factory<ContinueWatchingConverter> {
  public final ContinueWatchingModule module;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * The module and provider are kept as given; no dependency is resolved until get is called, so
   * building this factory does no other work.
   */
  public ContinueWatchingModule_ProvideContinueWatchingConverter$app_releaseFactory(
      ContinueWatchingModule continueWatchingModule, Provider<TimeUtils> provider) {
    this.module = continueWatchingModule;
    this.timeUtilsProvider = provider;
  }

  public static ContinueWatchingModule_ProvideContinueWatchingConverter$app_releaseFactory create(
      ContinueWatchingModule continueWatchingModule, Provider<TimeUtils> provider) {
    return new ContinueWatchingModule_ProvideContinueWatchingConverter$app_releaseFactory(continueWatchingModule, provider);
  }

  public static ContinueWatchingConverter provideContinueWatchingConverter$app_release(
      ContinueWatchingModule continueWatchingModule, TimeUtils timeUtils) {
    return Preconditions.checkNotNullFromProvides(continueWatchingModule.provideContinueWatchingConverter$app_release(timeUtils));
  }

  @Override
  public ContinueWatchingConverter get() {
    return provideContinueWatchingConverter$app_release(module, timeUtilsProvider.get());
  }
}
