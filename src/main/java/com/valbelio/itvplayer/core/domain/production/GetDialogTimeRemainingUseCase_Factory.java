/*
 * Builds GetDialogTimeRemainingUseCase objects from two deferred dependencies: an expiry-date
 * source and a clock. The constructor and create only store the providers. get resolves both
 * providers and passes the values to newInstance. newInstance calls the use case constructor
 * directly, for callers that already hold both values.
 */
package com.valbelio.itvplayer.core.domain.production;

import com.valbelio.itvplayer.core.domain.core.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDialogTimeRemainingUseCase_Factory implements Factory<GetDialogTimeRemainingUseCase> {
  public final Provider<ProvideExpiryDate> expiryDateProvider;

  public final Provider<TimeProvider> timeProvider;

  public GetDialogTimeRemainingUseCase_Factory(Provider<ProvideExpiryDate> expiryDateProvider,
      Provider<TimeProvider> timeProvider) {
    this.expiryDateProvider = expiryDateProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public GetDialogTimeRemainingUseCase get() {
    // Java evaluates arguments left to right, so the expiry source is fetched before the clock,
    // and every call builds a new use case object.
    return newInstance(expiryDateProvider.get(), timeProvider.get());
  }

  public static GetDialogTimeRemainingUseCase_Factory create(
      Provider<ProvideExpiryDate> expiryDateProvider, Provider<TimeProvider> timeProvider) {
    return new GetDialogTimeRemainingUseCase_Factory(expiryDateProvider, timeProvider);
  }

  public static GetDialogTimeRemainingUseCase newInstance(ProvideExpiryDate provideExpiryDate,
      TimeProvider timeProvider) {
    return new GetDialogTimeRemainingUseCase(provideExpiryDate, timeProvider);
  }
}
