/*
 * Produces the UserExpirationChecker from a SessionModule and a TimeUtils provider. get() resolves
 * TimeUtils afresh on each call, passes it to the module, and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.usecases.session;

import com.valbelio.itvplayer.core.domain.session.UserExpirationChecker;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SessionModule_ProvideUserExpirationChecker$app_releaseFactory implements Factory<UserExpirationChecker> {
  public final SessionModule sessionModule;

  public final Provider<TimeUtils> timeUtilsProvider;

  public SessionModule_ProvideUserExpirationChecker$app_releaseFactory(SessionModule sessionModule,
      Provider<TimeUtils> timeUtilsProvider) {
    this.sessionModule = sessionModule;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  /**
   * The provider is resolved anew on each call, so each checker gets whatever TimeUtils the
   * provider returns at that moment.
   */
  @Override
  public UserExpirationChecker get() {
    return provideUserExpirationChecker$app_release(sessionModule, timeUtilsProvider.get());
  }

  public static SessionModule_ProvideUserExpirationChecker$app_releaseFactory create(
      SessionModule sessionModule, Provider<TimeUtils> timeUtilsProvider) {
    return new SessionModule_ProvideUserExpirationChecker$app_releaseFactory(sessionModule, timeUtilsProvider);
  }

  public static UserExpirationChecker provideUserExpirationChecker$app_release(
      SessionModule instance, TimeUtils timeUtils) {
    // checkNotNullFromProvides throws on a null result instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserExpirationChecker$app_release(timeUtils));
  }
}
