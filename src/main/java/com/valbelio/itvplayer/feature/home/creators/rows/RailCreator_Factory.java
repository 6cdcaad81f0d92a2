/*
 * Supplies RailCreator instances: the factory keeps a TileCreator provider, and each get call
 * resolves one TileCreator from it and passes it to newInstance, which calls the RailCreator
 * constructor. Every get call produces a new RailCreator, and whether the TileCreator inside is
 * shared depends on the provider.
 */
package com.valbelio.itvplayer.feature.home.creators.rows;

import com.valbelio.itvplayer.feature.home.creators.tile.TileCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RailCreator_Factory implements Factory<RailCreator> {
  public final Provider<TileCreator> tileCreatorProvider;

  public RailCreator_Factory(Provider<TileCreator> tileCreatorProvider) {
    this.tileCreatorProvider = tileCreatorProvider;
  }

  @Override
  public RailCreator get() {
    return newInstance(tileCreatorProvider.get());
  }

  public static RailCreator_Factory create(Provider<TileCreator> tileCreatorProvider) {
    return new RailCreator_Factory(tileCreatorProvider);
  }

  public static RailCreator newInstance(TileCreator tileCreator) {
    return new RailCreator(tileCreator);
  }
}
