/*
 * Builds a GraphRepository for injection from an InventoryApi, leaving construction to
 * RepositoryModule.graphRepository. create() and the constructor only store the module and the
 * provider. The InventoryApi is pulled each time get() runs, and the static graphRepository method
 * checks the module's result for null.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.repository.GraphRepository;
import air.ITVMobilePlayer.services.InventoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GraphRepositoryFactory implements Factory<GraphRepository> {
  private final RepositoryModule module;

  private final Provider<InventoryApi> inventoryApiProvider;

  public RepositoryModule_GraphRepositoryFactory(
      RepositoryModule module, Provider<InventoryApi> inventoryApiProvider) {
    this.module = module;
    this.inventoryApiProvider = inventoryApiProvider;
  }

  @Override
  public GraphRepository get() {
    return graphRepository(module, inventoryApiProvider.get());
  }

  public static RepositoryModule_GraphRepositoryFactory create(
      RepositoryModule module, Provider<InventoryApi> inventoryApiProvider) {
    return new RepositoryModule_GraphRepositoryFactory(module, inventoryApiProvider);
  }

  public static GraphRepository graphRepository(
      RepositoryModule instance, InventoryApi inventoryApi) {
    // A null repository from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.graphRepository(inventoryApi));
  }
}
