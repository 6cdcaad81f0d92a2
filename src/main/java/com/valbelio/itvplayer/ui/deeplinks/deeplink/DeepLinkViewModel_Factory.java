/*
 * Produces DeepLinkViewModel objects from an AppSessionRepository and a Logger. get() reads both
 * from the stored providers and passes them to newInstance, which calls the constructor. create()
 * only captures the providers, and newInstance serves callers that already hold both values.
 */
package com.valbelio.itvplayer.ui.deeplinks.deeplink;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  public final Provider<AppSessionRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public DeepLinkViewModel_Factory(Provider<AppSessionRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Builds a new view model on every call, querying both providers again each time.
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<AppSessionRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new DeepLinkViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static DeepLinkViewModel newInstance(AppSessionRepository repository, Logger logger) {
    return new DeepLinkViewModel(repository, logger);
  }
}
