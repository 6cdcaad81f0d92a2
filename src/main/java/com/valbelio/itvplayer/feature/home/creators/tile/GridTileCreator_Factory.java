/*
 * Supplies GridTileCreator instances, each built by newInstance from a Context that get resolves
 * from the stored provider at call time.
 */
package com.valbelio.itvplayer.feature.home.creators.tile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GridTileCreator_Factory implements Factory<GridTileCreator> {
  public final Provider<Context> contextProvider;

  public GridTileCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GridTileCreator get() {
    // The Context is fetched on every call rather than at construction, so the provider is not
    // queried until a GridTileCreator is first needed.
    return newInstance(contextProvider.get());
  }

  public static GridTileCreator_Factory create(Provider<Context> contextProvider) {
    return new GridTileCreator_Factory(contextProvider);
  }

  public static GridTileCreator newInstance(Context context) {
    return new GridTileCreator(context);
  }
}
