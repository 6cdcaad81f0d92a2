/*
 * Supplies TileCreator instances: create or the constructor stores providers for a Context, a
 * TimeFormat and a PremiumInfoProvider. Each get call resolves all three and forwards them to
 * newInstance, which calls the TileCreator constructor. It takes the same three dependencies, in
 * the same order, as the HeroCreator factory.
 */
package com.valbelio.itvplayer.feature.home.creators.tile;

import android.content.Context;

import com.valbelio.itvplayer.core.ui.time.TimeFormat;
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TileCreator_Factory implements Factory<TileCreator> {
  public final Provider<Context> contextProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public TileCreator_Factory(Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.contextProvider = contextProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public TileCreator get() {
    // Arguments are evaluated left to right, so the Context provider is queried first; if an
    // earlier provider throws, the later ones are never called.
    return newInstance(contextProvider.get(), timeFormatProvider.get(), premiumInfoProvider.get());
  }

  public static TileCreator_Factory create(Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new TileCreator_Factory(contextProvider, timeFormatProvider, premiumInfoProvider);
  }

  public static TileCreator newInstance(Context context, TimeFormat timeFormat,
      PremiumInfoProvider premiumInfoProvider) {
    return new TileCreator(context, timeFormat, premiumInfoProvider);
  }
}
