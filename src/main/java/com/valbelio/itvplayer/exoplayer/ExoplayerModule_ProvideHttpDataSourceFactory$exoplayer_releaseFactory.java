/*
 * Provides an HttpDataSource.Factory by calling ExoplayerModule with a Context and a
 * DefaultBandwidthMeter. Both values come from providers that get() resolves, the context first.
 * The module's result passes a null check before it is returned, so the HTTP data source factory
 * that callers receive through get() is never null.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory implements Factory<HttpDataSource.Factory> {
  public final ExoplayerModule module;

  public final Provider<Context> contextProvider;

  /**
   * Typed to the concrete DefaultBandwidthMeter class, which matches the parameter type of the
   * module method.
   */
  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public ExoplayerModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    // Both providers are resolved on each call, so the module method runs again every time get()
    // is invoked.
    return provideHttpDataSourceFactory$exoplayer_release(module, contextProvider.get(), bandwidthMeterProvider.get());
  }

  public static ExoplayerModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    return new ExoplayerModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory(module, contextProvider, bandwidthMeterProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory$exoplayer_release(
      ExoplayerModule instance, Context context, DefaultBandwidthMeter bandwidthMeter) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory$exoplayer_release(context, bandwidthMeter));
  }
}
