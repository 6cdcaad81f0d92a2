/*
 * Creates IsProductionValidUseCase instances for Dagger from a TimeProvider held behind a
 * provider. get resolves the time source on each call and passes it to newInstance.
 */
package com.valbelio.itvplayer.domain.production;

import com.valbelio.itvplayer.domain.core.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsProductionValidUseCase_Factory implements Factory<IsProductionValidUseCase> {
  public final Provider<TimeProvider> timeProvider;

  public IsProductionValidUseCase_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public IsProductionValidUseCase get() {
    // No instance is cached here, so every call builds a new use case around whatever TimeProvider
    // the binding currently returns.
    return newInstance(timeProvider.get());
  }

  public static IsProductionValidUseCase_Factory create(Provider<TimeProvider> timeProvider) {
    return new IsProductionValidUseCase_Factory(timeProvider);
  }

  public static IsProductionValidUseCase newInstance(TimeProvider timeProvider) {
    return new IsProductionValidUseCase(timeProvider);
  }
}
