/*
 * Supplies the DataSourceFactoryCreator that ExoplayerSharedModule assembles from four inputs: an
 * Android Context, an HttpDataSource.Factory, a DefaultBandwidthMeter and a SimpleCache from
 * ExoPlayer's cache package. The constructor and create() only store the four providers. get()
 * resolves them in argument order and passes the values, with the module, to the static helper.
 * The helper calls the provides method and throws if it returns null.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoplayerSharedModule_ProvidesDataSourceFactory$exoplayer_releaseFactory implements Factory<DataSourceFactoryCreator> {
  // Receiver for the provides method; get() reaches it only through the static helper.
  public final ExoplayerSharedModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public final Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  // Resolved last in get(), after the Context, the HTTP factory and the meter.
  public final Provider<SimpleCache> simpleCacheProvider;

  public ExoplayerSharedModule_ProvidesDataSourceFactory$exoplayer_releaseFactory(
      ExoplayerSharedModule module, Provider<Context> contextProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
    this.simpleCacheProvider = simpleCacheProvider;
  }

  @Override
  public DataSourceFactoryCreator get() {
    // Arguments are evaluated left to right: Context, HTTP factory, meter, then cache. A provider
    // that throws stops the rest from being resolved, and the module method is not called.
    return providesDataSourceFactory$exoplayer_release(module, contextProvider.get(), httpDataSourceFactoryProvider.get(), defaultBandwidthMeterProvider.get(), simpleCacheProvider.get());
  }

  public static ExoplayerSharedModule_ProvidesDataSourceFactory$exoplayer_releaseFactory create(
      ExoplayerSharedModule module, Provider<Context> contextProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider,
      Provider<SimpleCache> simpleCacheProvider) {
    return new ExoplayerSharedModule_ProvidesDataSourceFactory$exoplayer_releaseFactory(module, contextProvider, httpDataSourceFactoryProvider, defaultBandwidthMeterProvider, simpleCacheProvider);
  }

  // Takes values that are already resolved, so a creator can be built without any Provider; the
  // module method receives them in this same order.
  public static DataSourceFactoryCreator providesDataSourceFactory$exoplayer_release(
      ExoplayerSharedModule instance, Context context, HttpDataSource.Factory httpDataSourceFactory,
      DefaultBandwidthMeter defaultBandwidthMeter, SimpleCache simpleCache) {
    // A null result from the module becomes a NullPointerException here instead of reaching
    // whoever injects the creator.
    return Preconditions.checkNotNullFromProvides(instance.providesDataSourceFactory$exoplayer_release(context, httpDataSourceFactory, defaultBandwidthMeter, simpleCache));
  }
}
