/*
 * Supplies ProgrammePageRepositoryImpl objects to Dagger from a programme page service provider
 * and a cache provider. The providers are stored as given and are not checked for null, so a null
 * one fails with a NullPointerException only when get runs.
 */
package com.valbelio.itvplayer.dataaccess.repositories;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProgrammePageService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgrammePageRepositoryImpl_Factory implements Factory<ProgrammePageRepositoryImpl> {
  public final Provider<ProgrammePageService> programmePageServiceProvider;

  public final Provider<Cache> cacheProvider;

  public ProgrammePageRepositoryImpl_Factory(
      Provider<ProgrammePageService> programmePageServiceProvider, Provider<Cache> cacheProvider) {
    this.programmePageServiceProvider = programmePageServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProgrammePageRepositoryImpl get() {
    return newInstance(programmePageServiceProvider.get(), cacheProvider.get());
  }

  public static ProgrammePageRepositoryImpl_Factory create(
      Provider<ProgrammePageService> programmePageServiceProvider, Provider<Cache> cacheProvider) {
    return new ProgrammePageRepositoryImpl_Factory(programmePageServiceProvider, cacheProvider);
  }

  public static ProgrammePageRepositoryImpl newInstance(ProgrammePageService programmePageService,
      Cache cache) {
    return new ProgrammePageRepositoryImpl(programmePageService, cache);
  }
}
