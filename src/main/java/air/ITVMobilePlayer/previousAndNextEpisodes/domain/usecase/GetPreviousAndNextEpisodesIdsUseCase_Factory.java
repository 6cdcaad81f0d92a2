/*
 * Builds GetPreviousAndNextEpisodesIdsUseCase objects for Dagger. The factory keeps a provider of
 * the data source. On each get() it resolves that provider and passes the result to the use case
 * constructor through newInstance.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase;

import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousAndNextEpisodesIdsUseCase_Factory implements Factory<GetPreviousAndNextEpisodesIdsUseCase> {
  /**
   * Nothing is fetched from this provider until get() runs.
   */
  private final Provider<PreviousAndNextEpisodesDataSource> previousAndNextEpisodesDataSourceProvider;

  public GetPreviousAndNextEpisodesIdsUseCase_Factory(
      Provider<PreviousAndNextEpisodesDataSource> previousAndNextEpisodesDataSourceProvider) {
    this.previousAndNextEpisodesDataSourceProvider = previousAndNextEpisodesDataSourceProvider;
  }

  @Override
  public GetPreviousAndNextEpisodesIdsUseCase get() {
    // Every call builds a new use case, because no instance is kept here, and the provider is
    // asked again each time.
    return newInstance(previousAndNextEpisodesDataSourceProvider.get());
  }

  public static GetPreviousAndNextEpisodesIdsUseCase_Factory create(
      Provider<PreviousAndNextEpisodesDataSource> previousAndNextEpisodesDataSourceProvider) {
    return new GetPreviousAndNextEpisodesIdsUseCase_Factory(previousAndNextEpisodesDataSourceProvider);
  }

  public static GetPreviousAndNextEpisodesIdsUseCase newInstance(
      PreviousAndNextEpisodesDataSource previousAndNextEpisodesDataSource) {
    return new GetPreviousAndNextEpisodesIdsUseCase(previousAndNextEpisodesDataSource);
  }
}
