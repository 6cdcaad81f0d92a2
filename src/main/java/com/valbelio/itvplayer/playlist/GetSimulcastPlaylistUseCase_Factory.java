/*
 * Dagger factory that builds GetSimulcastPlaylistUseCase objects, pulling a PrsRepository from its
 * provider on each get() and passing it to the constructor through newInstance.
 */
package com.valbelio.itvplayer.playlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSimulcastPlaylistUseCase_Factory implements Factory<GetSimulcastPlaylistUseCase> {
  public final Provider<PrsRepository> prsRepositoryProvider;

  public GetSimulcastPlaylistUseCase_Factory(Provider<PrsRepository> prsRepositoryProvider) {
    this.prsRepositoryProvider = prsRepositoryProvider;
  }

  @Override
  public GetSimulcastPlaylistUseCase get() {
    // No caching: each call yields a new use case.
    return newInstance(prsRepositoryProvider.get());
  }

  public static GetSimulcastPlaylistUseCase_Factory create(
      Provider<PrsRepository> prsRepositoryProvider) {
    return new GetSimulcastPlaylistUseCase_Factory(prsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a PrsRepository the caller already holds, without any null
   * check.
   */
  public static GetSimulcastPlaylistUseCase newInstance(PrsRepository prsRepository) {
    return new GetSimulcastPlaylistUseCase(prsRepository);
  }
}
