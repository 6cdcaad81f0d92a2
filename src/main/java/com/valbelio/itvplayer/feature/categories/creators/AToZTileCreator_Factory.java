/*
 * Builds AToZTileCreator instances from two providers, a TileTalkback and a PremiumInfoProvider,
 * queried in that order on each get() call. create wraps the given providers in a new factory, and
 * newInstance calls the AToZTileCreator constructor directly with values supplied by the caller.
 */
package com.valbelio.itvplayer.feature.categories.creators;

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AToZTileCreator_Factory implements Factory<AToZTileCreator> {
  public final Provider<TileTalkback> tileTalkbackProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public AToZTileCreator_Factory(Provider<TileTalkback> tileTalkbackProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.tileTalkbackProvider = tileTalkbackProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public AToZTileCreator get() {
    // Each call makes a new AToZTileCreator, since newInstance uses new.
    return newInstance(tileTalkbackProvider.get(), premiumInfoProvider.get());
  }

  public static AToZTileCreator_Factory create(Provider<TileTalkback> tileTalkbackProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new AToZTileCreator_Factory(tileTalkbackProvider, premiumInfoProvider);
  }

  public static AToZTileCreator newInstance(TileTalkback tileTalkback,
      PremiumInfoProvider premiumInfoProvider) {
    return new AToZTileCreator(tileTalkback, premiumInfoProvider);
  }
}
