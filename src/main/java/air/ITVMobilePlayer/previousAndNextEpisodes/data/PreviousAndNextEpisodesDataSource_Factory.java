/*
 * Dagger factory for PreviousAndNextEpisodesDataSource. get resolves an InventoryApi and a
 * PreviousAndNextEpisodesMapper from providers and hands them to newInstance, which calls the
 * constructor.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data;

import air.ITVMobilePlayer.services.InventoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousAndNextEpisodesDataSource_Factory implements Factory<PreviousAndNextEpisodesDataSource> {
  private final Provider<InventoryApi> inventoryApiProvider;

  private final Provider<PreviousAndNextEpisodesMapper> mapperProvider;

  public PreviousAndNextEpisodesDataSource_Factory(Provider<InventoryApi> inventoryApiProvider,
      Provider<PreviousAndNextEpisodesMapper> mapperProvider) {
    this.inventoryApiProvider = inventoryApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PreviousAndNextEpisodesDataSource get() {
    // Both providers are asked again on every call, so each data source receives whatever mapper
    // its provider returns at that moment.
    return newInstance(inventoryApiProvider.get(), mapperProvider.get());
  }

  /**
   * Keeps the providers without resolving them.
   */
  public static PreviousAndNextEpisodesDataSource_Factory create(
      Provider<InventoryApi> inventoryApiProvider,
      Provider<PreviousAndNextEpisodesMapper> mapperProvider) {
    return new PreviousAndNextEpisodesDataSource_Factory(inventoryApiProvider, mapperProvider);
  }

  public static PreviousAndNextEpisodesDataSource newInstance(InventoryApi inventoryApi,
      PreviousAndNextEpisodesMapper mapper) {
    return new PreviousAndNextEpisodesDataSource(inventoryApi, mapper);
  }
}
