/*
 * Lets Dagger create TileTalkbackImpl from a PremiumInfoProvider and a TimeFormat. Each time get()
 * runs, it resolves the two stored providers and passes the results to newInstance, which calls
 * the TileTalkbackImpl constructor. create builds the factory from the two providers.
 */
package com.valbelio.itvplayer.core.ui.talkback;

import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TileTalkbackImpl_Factory implements Factory<TileTalkbackImpl> {
  /**
   * This field holds a Provider of PremiumInfoProvider, so calling get() on it yields the
   * PremiumInfoProvider itself, not another Provider.
   */
  public final Provider<PremiumInfoProvider> premiumInfoProvider;

  public final Provider<TimeFormat> timeFormatProvider;

  public TileTalkbackImpl_Factory(Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<TimeFormat> timeFormatProvider) {
    this.premiumInfoProvider = premiumInfoProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public TileTalkbackImpl get() {
    return newInstance(premiumInfoProvider.get(), timeFormatProvider.get());
  }

  public static TileTalkbackImpl_Factory create(Provider<PremiumInfoProvider> premiumInfoProvider,
      Provider<TimeFormat> timeFormatProvider) {
    return new TileTalkbackImpl_Factory(premiumInfoProvider, timeFormatProvider);
  }

  public static TileTalkbackImpl newInstance(PremiumInfoProvider premiumInfoProvider,
      TimeFormat timeFormat) {
    return new TileTalkbackImpl(premiumInfoProvider, timeFormat);
  }
}
