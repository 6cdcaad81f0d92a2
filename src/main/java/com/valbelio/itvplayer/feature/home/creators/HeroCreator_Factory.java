/*
 * Builds HeroCreator objects for Dagger. The three providers passed to create or to the
 * constructor are stored, and each get call pulls a Context, a TimeFormat and a
 * PremiumInfoProvider from them. It passes those to newInstance, which calls the HeroCreator
 * constructor. Nothing is cached here, so every get call yields a new HeroCreator.
 */
package com.valbelio.itvplayer.feature.home.creators;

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
public final class HeroCreator_Factory implements Factory<HeroCreator> {
  /**
   * Kept for the factory's lifetime and queried once per get call; the provider decides whether
   * the same Context comes back each time.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public HeroCreator_Factory(Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.contextProvider = contextProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  @Override
  public HeroCreator get() {
    return newInstance(contextProvider.get(), timeFormatProvider.get(), premiumInfoProvider.get());
  }

  public static HeroCreator_Factory create(Provider<Context> contextProvider,
      Provider<TimeFormat> timeFormatProvider, Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new HeroCreator_Factory(contextProvider, timeFormatProvider, premiumInfoProvider);
  }

  public static HeroCreator newInstance(Context context, TimeFormat timeFormat,
      PremiumInfoProvider premiumInfoProvider) {
    return new HeroCreator(context, timeFormat, premiumInfoProvider);
  }
}
