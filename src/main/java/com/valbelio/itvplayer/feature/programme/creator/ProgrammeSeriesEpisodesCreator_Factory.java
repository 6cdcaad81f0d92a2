/*
 * Supplies ProgrammeSeriesEpisodesCreator instances to Dagger from providers of
 * ProgrammeTileCreator and ResourceProvider. get resolves both and passes them to newInstance, the
 * one place that invokes the creator's constructor.
 */
package com.valbelio.itvplayer.feature.programme.creator;

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.feature.programme.ProgrammeTileCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgrammeSeriesEpisodesCreator_Factory
    implements Factory<ProgrammeSeriesEpisodesCreator> {
  public final Provider<ProgrammeTileCreator> programmeTileCreatorProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  /**
   * Both providers are public final fields, set once here and never reassigned, so every later get
   * draws from the same two sources.
   */
  public ProgrammeSeriesEpisodesCreator_Factory(
      Provider<ProgrammeTileCreator> programmeTileCreatorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.programmeTileCreatorProvider = programmeTileCreatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * Builds a fresh creator on each call.
   */
  @Override
  public ProgrammeSeriesEpisodesCreator get() {
    return newInstance(programmeTileCreatorProvider.get(), resourceProviderProvider.get());
  }

  /**
   * Static alternative to the constructor with identical effect.
   */
  public static ProgrammeSeriesEpisodesCreator_Factory create(
      Provider<ProgrammeTileCreator> programmeTileCreatorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ProgrammeSeriesEpisodesCreator_Factory(programmeTileCreatorProvider, resourceProviderProvider);
  }

  public static ProgrammeSeriesEpisodesCreator newInstance(ProgrammeTileCreator programmeTileCreator,
      ResourceProvider resourceProvider) {
    return new ProgrammeSeriesEpisodesCreator(programmeTileCreator, resourceProvider);
  }
}
