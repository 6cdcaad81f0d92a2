package com.valbelio.itvplayer.feature.collection.creator;

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CollectionTileCreator instances from two providers, a TileTalkback and a
 * PremiumInfoProvider, which get() queries in that order on every call. create wraps the given
 * providers in a new factory, and newInstance calls the CollectionTileCreator constructor directly
 * with values the caller supplies.
 */
public final class CollectionTileCreator_Factory implements Factory<CollectionTileCreator> {
  public final Provider<TileTalkback> tileTalkbackProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public CollectionTileCreator_Factory(Provider<TileTalkback> tileTalkbackProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.tileTalkbackProvider = tileTalkbackProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public CollectionTileCreator get() {
    // Each call makes a new CollectionTileCreator, since newInstance uses new.
    return newInstance(tileTalkbackProvider.get(), premiumInfoProvider.get());
  }

  public static CollectionTileCreator_Factory create(Provider<TileTalkback> tileTalkbackProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new CollectionTileCreator_Factory(tileTalkbackProvider, premiumInfoProvider);
  }

  public static CollectionTileCreator newInstance(TileTalkback tileTalkback,
      PremiumInfoProvider premiumInfoProvider) {
    return new CollectionTileCreator(tileTalkback, premiumInfoProvider);
  }
}
