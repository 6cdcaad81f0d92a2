/*
 * Creates EpisodePageViewMapper objects from a TimeFormat and a PremiumInfoProvider. Both are
 * resolved from their providers when get() runs and are passed to the constructor through
 * newInstance().
 */
package com.valbelio.itvplayer.feature.episode;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodePageViewMapper_Factory implements Factory<EpisodePageViewMapper> {
  public final Provider<TimeFormat> timeFormatProvider;

  // Holds a Provider of PremiumInfoProvider; the field name drops the usual Provider suffix, so
  // premiumInfoProvider.get() returns a PremiumInfoProvider, not another Provider.
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public EpisodePageViewMapper_Factory(Provider<TimeFormat> timeFormatProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    this.timeFormatProvider = timeFormatProvider;
    this.premiumInfoProvider = premiumInfoProvider;
  }

  // Each call builds a new mapper, with the time format fetched before the premium info.
  @Override
  public EpisodePageViewMapper get() {
    return newInstance(timeFormatProvider.get(), premiumInfoProvider.get());
  }

  public static EpisodePageViewMapper_Factory create(Provider<TimeFormat> timeFormatProvider,
      Provider<PremiumInfoProvider> premiumInfoProvider) {
    return new EpisodePageViewMapper_Factory(timeFormatProvider, premiumInfoProvider);
  }

  public static EpisodePageViewMapper newInstance(TimeFormat timeFormat,
      PremiumInfoProvider premiumInfoProvider) {
    return new EpisodePageViewMapper(timeFormat, premiumInfoProvider);
  }
}
