/*
 * Builds a GetPreviousAndNextEpisodesIdsUseCase from a PreviousAndNextEpisodesDataSource. get
 * pulls the data source from its provider and passes it, with the module, to the static
 * getPreviousAndNextEpisodesIds. That method calls EpisodesModule.getPreviousAndNextEpisodesIds
 * and rejects a null result. The constructor and create only store references, so nothing is
 * resolved until get.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesDataSource;
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase.GetPreviousAndNextEpisodesIdsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodesModule_GetPreviousAndNextEpisodesIdsFactory implements Factory<GetPreviousAndNextEpisodesIdsUseCase> {
  private final EpisodesModule module;

  private final Provider<PreviousAndNextEpisodesDataSource> previousAndNextEpisodesDataSourceProvider;

  public EpisodesModule_GetPreviousAndNextEpisodesIdsFactory(EpisodesModule module,
      Provider<PreviousAndNextEpisodesDataSource> previousAndNextEpisodesDataSourceProvider) {
    this.module = module;
    this.previousAndNextEpisodesDataSourceProvider = previousAndNextEpisodesDataSourceProvider;
  }

  @Override
  public GetPreviousAndNextEpisodesIdsUseCase get() {
    // The data source provider is resolved first, on every call, so any work it does to produce
    // the data source happens before the module method runs.
    return getPreviousAndNextEpisodesIds(module, previousAndNextEpisodesDataSourceProvider.get());
  }

  public static EpisodesModule_GetPreviousAndNextEpisodesIdsFactory create(EpisodesModule module,
      Provider<PreviousAndNextEpisodesDataSource> previousAndNextEpisodesDataSourceProvider) {
    return new EpisodesModule_GetPreviousAndNextEpisodesIdsFactory(module, previousAndNextEpisodesDataSourceProvider);
  }

  public static GetPreviousAndNextEpisodesIdsUseCase getPreviousAndNextEpisodesIds(
      EpisodesModule instance, PreviousAndNextEpisodesDataSource previousAndNextEpisodesDataSource) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.getPreviousAndNextEpisodesIds(previousAndNextEpisodesDataSource));
  }
}
