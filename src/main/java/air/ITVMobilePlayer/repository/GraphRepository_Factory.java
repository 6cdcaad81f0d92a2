/*
 * Builds GraphRepository objects for Dagger. get() resolves the InventoryApi provider and forwards
 * the value to newInstance, which calls the constructor.
 */
package air.ITVMobilePlayer.repository;

import air.ITVMobilePlayer.services.InventoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GraphRepository_Factory implements Factory<GraphRepository> {
  private final Provider<InventoryApi> inventoryApiProvider;

  public GraphRepository_Factory(Provider<InventoryApi> inventoryApiProvider) {
    this.inventoryApiProvider = inventoryApiProvider;
  }

  @Override
  public GraphRepository get() {
    // No instance is cached here, so each call returns a new repository built from a freshly
    // resolved API.
    return newInstance(inventoryApiProvider.get());
  }

  public static GraphRepository_Factory create(Provider<InventoryApi> inventoryApiProvider) {
    return new GraphRepository_Factory(inventoryApiProvider);
  }

  public static GraphRepository newInstance(InventoryApi inventoryApi) {
    return new GraphRepository(inventoryApi);
  }
}
