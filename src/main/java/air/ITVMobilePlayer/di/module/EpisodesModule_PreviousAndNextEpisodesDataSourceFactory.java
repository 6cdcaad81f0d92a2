/*
 * Produces a PreviousAndNextEpisodesDataSource from an InventoryApi and a
 * PreviousAndNextEpisodesMapper. get reads both providers and hands them, with the module, to the
 * static previousAndNextEpisodesDataSource. That method calls
 * EpisodesModule.previousAndNextEpisodesDataSource and throws NullPointerException on a null
 * result. The constructor and create only store the module and the two providers.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesDataSource;
import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesMapper;
import air.ITVMobilePlayer.services.InventoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpisodesModule_PreviousAndNextEpisodesDataSourceFactory implements Factory<PreviousAndNextEpisodesDataSource> {
  private final EpisodesModule module;

  private final Provider<InventoryApi> inventoryApiProvider;

  private final Provider<PreviousAndNextEpisodesMapper> previousAndNextEpisodesMapperProvider;

  public EpisodesModule_PreviousAndNextEpisodesDataSourceFactory(EpisodesModule module,
      Provider<InventoryApi> inventoryApiProvider,
      Provider<PreviousAndNextEpisodesMapper> previousAndNextEpisodesMapperProvider) {
    this.module = module;
    this.inventoryApiProvider = inventoryApiProvider;
    this.previousAndNextEpisodesMapperProvider = previousAndNextEpisodesMapperProvider;
  }

  @Override
  public PreviousAndNextEpisodesDataSource get() {
    // Java evaluates arguments left to right, so on each call the InventoryApi provider is read
    // before the mapper provider. No result is kept between calls.
    return previousAndNextEpisodesDataSource(module, inventoryApiProvider.get(), previousAndNextEpisodesMapperProvider.get());
  }

  public static EpisodesModule_PreviousAndNextEpisodesDataSourceFactory create(
      EpisodesModule module, Provider<InventoryApi> inventoryApiProvider,
      Provider<PreviousAndNextEpisodesMapper> previousAndNextEpisodesMapperProvider) {
    return new EpisodesModule_PreviousAndNextEpisodesDataSourceFactory(module, inventoryApiProvider, previousAndNextEpisodesMapperProvider);
  }

  public static PreviousAndNextEpisodesDataSource previousAndNextEpisodesDataSource(
      EpisodesModule instance, InventoryApi inventoryApi,
      PreviousAndNextEpisodesMapper previousAndNextEpisodesMapper) {
    // Only a null return is rejected; any non-null data source from the module is passed straight
    // back.
    return Preconditions.checkNotNullFromProvides(instance.previousAndNextEpisodesDataSource(inventoryApi, previousAndNextEpisodesMapper));
  }
}
