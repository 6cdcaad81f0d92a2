/*
 * Supplies the DataSourceFactoryCreator that ExoplayerModule builds from a Context, an
 * HttpDataSource.Factory, a DefaultBandwidthMeter and a SimpleCache. The module object is fixed at
 * construction. The four inputs arrive through providers that get() resolves in that order on
 * every call. The static method forwards them to the module and null-checks the result, so a
 * module that returns null fails with a NullPointerException instead of passing null on.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerModule_ProvidesDataSourceFactory$exoplayer_releaseFactory implements Factory<DataSourceFactoryCreator> {
  public final ExoplayerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  /**
   * Supplies the media cache; the module receives whatever instance this provider returns on each
   * call.
   */
  public final Provider<SimpleCache> simpleCacheProvider;

  public ExoplayerModule_ProvidesDataSourceFactory$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<Context> contextProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.simpleCacheProvider = simpleCacheProvider;
  }

  @Override
  public DataSourceFactoryCreator get() {
    // Java evaluates the arguments left to right, so the providers are asked for the context, HTTP
    // factory, meter and cache in exactly that order before the module is called; an exception
    // from any of them stops the call before the module runs.
    return providesDataSourceFactory$exoplayer_release(module, contextProvider.get(), httpDataSourceFactoryProvider.get(), bandwidthMeterProvider.get(), simpleCacheProvider.get());
  }

  public static ExoplayerModule_ProvidesDataSourceFactory$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Context> contextProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    return new ExoplayerModule_ProvidesDataSourceFactory$exoplayer_releaseFactory(module, contextProvider, httpDataSourceFactoryProvider, bandwidthMeterProvider, simpleCacheProvider);
  }

  /**
   * Usable without the factory when the module and all four dependencies are already at hand; the
   * arguments go to the module in the same order as its own parameters.
   */
  public static DataSourceFactoryCreator providesDataSourceFactory$exoplayer_release(
      ExoplayerModule instance, Context context, HttpDataSource.Factory httpDataSourceFactory,
      DefaultBandwidthMeter bandwidthMeter, SimpleCache simpleCache) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataSourceFactory$exoplayer_release(context, httpDataSourceFactory, bandwidthMeter, simpleCache));
  }
}
