/*
 * Builds a media3 DefaultMediaSourceFactory for Dagger from an HttpDataSource.Factory and a
 * LoadErrorHandlingPolicy, each pulled from its provider. The work is done by the PlayerModule
 * companion object, reached statically, so unlike the module-backed factories this class holds no
 * module instance and needs only the two providers.
 */
package com.valbelio.itvplayer.app.di.playback;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlayerModule_Companion_ProvidesDefaultMediaSourceFactoryFactory implements Factory<DefaultMediaSourceFactory> {
  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<LoadErrorHandlingPolicy> loadErrorHandlingPolicyProvider;

  public PlayerModule_Companion_ProvidesDefaultMediaSourceFactoryFactory(
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<LoadErrorHandlingPolicy> loadErrorHandlingPolicyProvider) {
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.loadErrorHandlingPolicyProvider = loadErrorHandlingPolicyProvider;
  }

  @Override
  public DefaultMediaSourceFactory get() {
    // Both providers are asked on every call, in argument order with the data source first and
    // then the policy, so each get() passes the companion whatever the providers return at that
    // moment.
    return providesDefaultMediaSourceFactory(httpDataSourceFactoryProvider.get(), loadErrorHandlingPolicyProvider.get());
  }

  public static PlayerModule_Companion_ProvidesDefaultMediaSourceFactoryFactory create(
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<LoadErrorHandlingPolicy> loadErrorHandlingPolicyProvider) {
    return new PlayerModule_Companion_ProvidesDefaultMediaSourceFactoryFactory(httpDataSourceFactoryProvider, loadErrorHandlingPolicyProvider);
  }

  public static DefaultMediaSourceFactory providesDefaultMediaSourceFactory(
      HttpDataSource.Factory httpDataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
    // A null from the companion method is turned into Dagger's NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.providesDefaultMediaSourceFactory(httpDataSourceFactory, loadErrorHandlingPolicy));
  }
}
