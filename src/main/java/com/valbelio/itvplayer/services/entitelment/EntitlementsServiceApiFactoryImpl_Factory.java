/*
 * Supplies EntitlementsServiceApiFactoryImpl instances that need only an OkHttpClient, passing the
 * provider's value through newInstance to the constructor.
 */
package com.valbelio.itvplayer.services.entitelment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * This class does not enforce the Singleton scope recorded here. get() keeps no instance and
 * builds a new one per call, so reuse of one instance has to happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntitlementsServiceApiFactoryImpl_Factory implements Factory<EntitlementsServiceApiFactoryImpl> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public EntitlementsServiceApiFactoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EntitlementsServiceApiFactoryImpl get() {
    // A null provider surfaces as a NullPointerException here rather than in the constructor.
    return newInstance(okHttpClientProvider.get());
  }

  public static EntitlementsServiceApiFactoryImpl_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new EntitlementsServiceApiFactoryImpl_Factory(okHttpClientProvider);
  }

  public static EntitlementsServiceApiFactoryImpl newInstance(OkHttpClient okHttpClient) {
    return new EntitlementsServiceApiFactoryImpl(okHttpClient);
  }
}
