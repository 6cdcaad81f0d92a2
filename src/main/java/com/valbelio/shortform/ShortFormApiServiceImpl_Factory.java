/*
 * A Dagger factory for ShortFormApiServiceImpl. It keeps providers for a ShortFormApi and a
 * ShortFormConverter and resolves both on every get, then constructs the service through
 * newInstance. Since nothing is stored between calls, each get returns a new service whose
 * dependencies are whatever the providers yield at that moment.
 */
package com.valbelio.shortform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortFormApiServiceImpl_Factory implements Factory<ShortFormApiServiceImpl> {
  public final Provider<ShortFormApi> shortFormApiProvider;

  public final Provider<ShortFormConverter> shortFormConverterProvider;

  public ShortFormApiServiceImpl_Factory(Provider<ShortFormApi> shortFormApiProvider,
      Provider<ShortFormConverter> shortFormConverterProvider) {
    this.shortFormApiProvider = shortFormApiProvider;
    this.shortFormConverterProvider = shortFormConverterProvider;
  }

  @Override
  public ShortFormApiServiceImpl get() {
    // The API comes first and the converter second, matching newInstance's parameters. A failure
    // in either provider stops construction.
    return newInstance(shortFormApiProvider.get(), shortFormConverterProvider.get());
  }

  public static ShortFormApiServiceImpl_Factory create(
      Provider<ShortFormApi> shortFormApiProvider,
      Provider<ShortFormConverter> shortFormConverterProvider) {
    return new ShortFormApiServiceImpl_Factory(shortFormApiProvider, shortFormConverterProvider);
  }

  public static ShortFormApiServiceImpl newInstance(ShortFormApi shortFormApi,
      ShortFormConverter shortFormConverter) {
    // Callers holding ready dependencies can use this directly without building a factory.
    return new ShortFormApiServiceImpl(shortFormApi, shortFormConverter);
  }
}
