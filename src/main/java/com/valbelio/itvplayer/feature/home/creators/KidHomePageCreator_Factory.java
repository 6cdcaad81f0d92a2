/*
 * Supplies KidHomePageCreator instances: get asks the stored TileCreator and GridTileCreator
 * providers for one value each and hands them to newInstance, which calls the KidHomePageCreator
 * constructor in that argument order. Nothing is cached, so repeated get calls build separate
 * objects, though the tile creators inside them may be shared if their providers return the same
 * instance.
 */
package com.valbelio.itvplayer.feature.home.creators;

import com.valbelio.itvplayer.feature.home.creators.tile.GridTileCreator;
import com.valbelio.itvplayer.feature.home.creators.tile.TileCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KidHomePageCreator_Factory implements Factory<KidHomePageCreator> {
  public final Provider<TileCreator> tileCreatorProvider;

  public final Provider<GridTileCreator> gridTileCreatorProvider;

  public KidHomePageCreator_Factory(Provider<TileCreator> tileCreatorProvider,
      Provider<GridTileCreator> gridTileCreatorProvider) {
    this.tileCreatorProvider = tileCreatorProvider;
    this.gridTileCreatorProvider = gridTileCreatorProvider;
  }

  @Override
  public KidHomePageCreator get() {
    return newInstance(tileCreatorProvider.get(), gridTileCreatorProvider.get());
  }

  public static KidHomePageCreator_Factory create(Provider<TileCreator> tileCreatorProvider,
      Provider<GridTileCreator> gridTileCreatorProvider) {
    return new KidHomePageCreator_Factory(tileCreatorProvider, gridTileCreatorProvider);
  }

  /**
   * Takes already resolved instances, so it can be called without any Provider.
   */
  public static KidHomePageCreator newInstance(TileCreator tileCreator,
      GridTileCreator gridTileCreator) {
    return new KidHomePageCreator(tileCreator, gridTileCreator);
  }
}
