/*
 * Creates a SponsorshipRepository from a sponsorship service, the UserRepository, an HttpClient
 * and a CoroutineScope. On each get() these are taken from their providers in that order and
 * passed to DataAccessModule.provideSponsorshipRepository. The coroutine scope comes from the
 * graph like every other dependency, so this factory creates no scope of its own.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient;
import com.valbelio.itvplayer.core.domain.repositories.UserRepository;
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService;
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataAccessModule_ProvideSponsorshipRepositoryFactory implements Factory<SponsorshipRepository> {
  public final DataAccessModule module;

  public final Provider<SponsorshipService> sponsorshipServiceProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * The HTTP client is taken from the graph and passed straight through to the module method.
   */
  public final Provider<HttpClient> httpClientProvider;

  /**
   * Scope passed to the module method; which scope arrives depends on how the graph binds
   * CoroutineScope.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public DataAccessModule_ProvideSponsorshipRepositoryFactory(DataAccessModule module,
      Provider<SponsorshipService> sponsorshipServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HttpClient> httpClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.sponsorshipServiceProvider = sponsorshipServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SponsorshipRepository get() {
    // Lookups run left to right, so an exception from the sponsorship service provider means the
    // user repository, client and scope are never requested.
    return provideSponsorshipRepository(module, sponsorshipServiceProvider.get(), userRepositoryProvider.get(), httpClientProvider.get(), coroutineScopeProvider.get());
  }

  public static DataAccessModule_ProvideSponsorshipRepositoryFactory create(DataAccessModule module,
      Provider<SponsorshipService> sponsorshipServiceProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<HttpClient> httpClientProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Mirrors the constructor argument for argument.
    return new DataAccessModule_ProvideSponsorshipRepositoryFactory(module, sponsorshipServiceProvider, userRepositoryProvider, httpClientProvider, coroutineScopeProvider);
  }

  public static SponsorshipRepository provideSponsorshipRepository(DataAccessModule instance,
      SponsorshipService sponsorshipService, UserRepository userRepository, HttpClient httpClient,
      CoroutineScope coroutineScope) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSponsorshipRepository(sponsorshipService, userRepository, httpClient, coroutineScope));
  }
}
