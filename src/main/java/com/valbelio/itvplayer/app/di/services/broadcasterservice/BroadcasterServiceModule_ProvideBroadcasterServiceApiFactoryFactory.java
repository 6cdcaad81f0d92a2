/*
 * Provides a BroadcasterServiceApiFactory by passing an OkHttpClient from its provider to
 * BroadcasterServiceModule.provideBroadcasterServiceApiFactory and rejecting a null result. Only
 * the HTTP client is an input; ApplicationProperties is not needed at this step, unlike the
 * broadcaster service binding that consumes this factory's output.
 */
package com.valbelio.itvplayer.app.di.services.broadcasterservice;

import com.valbelio.itvplayer.services.broadcasterservice.BroadcasterServiceApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class BroadcasterServiceModule_ProvideBroadcasterServiceApiFactoryFactory implements Factory<BroadcasterServiceApiFactory> {
  public final BroadcasterServiceModule module;

  public final Provider<OkHttpClient> clientProvider;

  public BroadcasterServiceModule_ProvideBroadcasterServiceApiFactoryFactory(
      BroadcasterServiceModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BroadcasterServiceApiFactory get() {
    // The client provider is resolved on each call, so this factory holds no built instance of its
    // own.
    return provideBroadcasterServiceApiFactory(module, clientProvider.get());
  }

  public static BroadcasterServiceModule_ProvideBroadcasterServiceApiFactoryFactory create(
      BroadcasterServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new BroadcasterServiceModule_ProvideBroadcasterServiceApiFactoryFactory(module, clientProvider);
  }

  public static BroadcasterServiceApiFactory provideBroadcasterServiceApiFactory(
      BroadcasterServiceModule instance, OkHttpClient client) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcasterServiceApiFactory(client));
  }
}
