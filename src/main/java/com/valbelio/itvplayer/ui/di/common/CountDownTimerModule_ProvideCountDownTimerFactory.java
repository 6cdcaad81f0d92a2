/*
 * Supplies CountDownTimer objects by calling CountDownTimerModule.provideCountDownTimer with a
 * TimeFormat taken from the stored provider. get() forwards to the static provideCountDownTimer,
 * which can also be used directly with a module and a format in hand.
 */
package com.valbelio.itvplayer.ui.di.common;

import com.valbelio.itvplayer.core.ui.countdowntimer.CountDownTimer;
import com.valbelio.itvplayer.core.ui.time.TimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CountDownTimerModule_ProvideCountDownTimerFactory implements Factory<CountDownTimer> {
  public final CountDownTimerModule module;

  public final Provider<TimeFormat> formatProvider;

  public CountDownTimerModule_ProvideCountDownTimerFactory(CountDownTimerModule module,
      Provider<TimeFormat> formatProvider) {
    this.module = module;
    this.formatProvider = formatProvider;
  }

  @Override
  public CountDownTimer get() {
    return provideCountDownTimer(module, formatProvider.get());
  }

  public static CountDownTimerModule_ProvideCountDownTimerFactory create(
      CountDownTimerModule module, Provider<TimeFormat> formatProvider) {
    return new CountDownTimerModule_ProvideCountDownTimerFactory(module, formatProvider);
  }

  public static CountDownTimer provideCountDownTimer(CountDownTimerModule instance,
      TimeFormat format) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null timer.
    return Preconditions.checkNotNullFromProvides(instance.provideCountDownTimer(format));
  }
}
