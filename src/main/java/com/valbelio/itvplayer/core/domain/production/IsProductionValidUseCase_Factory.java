/*
 * Creates IsProductionValidUseCase objects from a clock and an expiry-date source. The stored
 * providers are resolved only inside get, and the results are handed to newInstance, which builds
 * a new instance on each call.
 */
package com.valbelio.itvplayer.core.domain.production;

import com.valbelio.itvplayer.core.domain.core.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsProductionValidUseCase_Factory implements Factory<IsProductionValidUseCase> {
  public final Provider<TimeProvider> timeProvider;

  public final Provider<ProvideExpiryDate> expiryDateProvider;

  public IsProductionValidUseCase_Factory(Provider<TimeProvider> timeProvider,
      Provider<ProvideExpiryDate> expiryDateProvider) {
    this.timeProvider = timeProvider;
    this.expiryDateProvider = expiryDateProvider;
  }

  @Override
  public IsProductionValidUseCase get() {
    // The clock comes first here, while the dialog time-remaining factory takes the expiry source
    // first. Each factory follows its own target's constructor order.
    return newInstance(timeProvider.get(), expiryDateProvider.get());
  }

  public static IsProductionValidUseCase_Factory create(Provider<TimeProvider> timeProvider,
      Provider<ProvideExpiryDate> expiryDateProvider) {
    return new IsProductionValidUseCase_Factory(timeProvider, expiryDateProvider);
  }

  public static IsProductionValidUseCase newInstance(TimeProvider timeProvider,
      ProvideExpiryDate provideExpiryDate) {
    return new IsProductionValidUseCase(timeProvider, provideExpiryDate);
  }
}
