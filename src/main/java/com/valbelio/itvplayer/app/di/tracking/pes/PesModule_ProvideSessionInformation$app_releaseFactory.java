/*
 * Derives SessionInformation from a SessionRepository via PesModule's
 * provideSessionInformation$app_release. Both event-sender factories take this type as their first
 * dependency.
 */
package com.valbelio.itvplayer.app.di.tracking.pes;

import com.valbelio.itvplayer.tracking.pes.SessionInformation;
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PesModule_ProvideSessionInformation$app_releaseFactory implements Factory<SessionInformation> {
  public final PesModule module;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  public PesModule_ProvideSessionInformation$app_releaseFactory(PesModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionInformation get() {
    // The repository is fetched on every call and the module method invoked again. Whether callers
    // share one SessionInformation depends on that method and the repository provider, not on this
    // class.
    return provideSessionInformation$app_release(module, sessionRepositoryProvider.get());
  }

  public static PesModule_ProvideSessionInformation$app_releaseFactory create(PesModule module,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PesModule_ProvideSessionInformation$app_releaseFactory(module, sessionRepositoryProvider);
  }

  public static SessionInformation provideSessionInformation$app_release(PesModule instance,
      SessionRepository sessionRepository) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // event senders.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionInformation$app_release(sessionRepository));
  }
}
