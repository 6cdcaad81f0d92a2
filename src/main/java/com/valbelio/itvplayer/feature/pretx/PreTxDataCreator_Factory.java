/*
 * Supplies PreTxDataCreator instances to Dagger, combining a RailCreator and a ResourceProvider
 * taken from their providers on each get.
 */
package com.valbelio.itvplayer.feature.pretx;

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider;
import com.valbelio.itvplayer.tilefactory.tile.creator.RailCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreTxDataCreator_Factory implements Factory<PreTxDataCreator> {
  public final Provider<RailCreator> railCreatorProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public PreTxDataCreator_Factory(Provider<RailCreator> railCreatorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.railCreatorProvider = railCreatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  /**
   * The RailCreator is resolved before the ResourceProvider because Java evaluates arguments left
   * to right. A throw from the first provider means the second is never asked.
   */
  @Override
  public PreTxDataCreator get() {
    return newInstance(railCreatorProvider.get(), resourceProviderProvider.get());
  }

  public static PreTxDataCreator_Factory create(Provider<RailCreator> railCreatorProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new PreTxDataCreator_Factory(railCreatorProvider, resourceProviderProvider);
  }

  /**
   * Takes ready-made dependencies, so callers that bypass Dagger must supply both themselves.
   */
  public static PreTxDataCreator newInstance(RailCreator railCreator,
      ResourceProvider resourceProvider) {
    return new PreTxDataCreator(railCreator, resourceProvider);
  }
}
