/*
 * Builds CompleteProfileInfoCheck objects for the Dagger graph from a flag-reader provider and a
 * user-session provider. The create method returns a factory holding both providers. Each later
 * get resolves them and passes the results to newInstance, which calls the check's constructor.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks;

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader;
import com.valbelio.itvplayer.core.domain.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteProfileInfoCheck_Factory implements Factory<CompleteProfileInfoCheck> {
  public final Provider<AppConfigFlagReader> appConfigFlagReaderProvider;

  public final Provider<UserSession> userSessionProvider;

  public CompleteProfileInfoCheck_Factory(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<UserSession> userSessionProvider) {
    this.appConfigFlagReaderProvider = appConfigFlagReaderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public CompleteProfileInfoCheck get() {
    // Each call asks both providers again and builds a new check. The factory keeps no instance,
    // so any reuse depends on how the providers' bindings are scoped.
    return newInstance(appConfigFlagReaderProvider.get(), userSessionProvider.get());
  }

  public static CompleteProfileInfoCheck_Factory create(
      Provider<AppConfigFlagReader> appConfigFlagReaderProvider,
      Provider<UserSession> userSessionProvider) {
    return new CompleteProfileInfoCheck_Factory(appConfigFlagReaderProvider, userSessionProvider);
  }

  public static CompleteProfileInfoCheck newInstance(AppConfigFlagReader appConfigFlagReader,
      UserSession userSession) {
    // Static, so a check can be built from already-resolved dependencies without a factory, using
    // the same argument order as get.
    return new CompleteProfileInfoCheck(appConfigFlagReader, userSession);
  }
}
