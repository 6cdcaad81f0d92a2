/*
 * Supplies the HttpDataSource.Factory that ExoplayerSharedModule builds from an Android Context
 * and a DefaultBandwidthMeter. get() resolves the Context first and the meter second. The static
 * helper then passes both to the module's provides method and throws NullPointerException if it
 * returns null. No instance is kept here, so each get() resolves both dependencies and calls the
 * module again.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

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
public final class ExoplayerSharedModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory implements Factory<HttpDataSource.Factory> {
  public final ExoplayerSharedModule module;

  public final Provider<Context> contextProvider;

  // The meter comes through its own provider, so whether this data source factory shares a meter
  // with other consumers depends on how that provider is bound.
  public final Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  public ExoplayerSharedModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory(
      ExoplayerSharedModule module, Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory$exoplayer_release(module, contextProvider.get(), defaultBandwidthMeterProvider.get());
  }

  public static ExoplayerSharedModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory create(
      ExoplayerSharedModule module, Provider<Context> contextProvider,
      Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider) {
    return new ExoplayerSharedModule_ProvideHttpDataSourceFactory$exoplayer_releaseFactory(module, contextProvider, defaultBandwidthMeterProvider);
  }

  // Direct form for callers that already hold a Context and a meter; the argument order matches
  // the module method.
  public static HttpDataSource.Factory provideHttpDataSourceFactory$exoplayer_release(ExoplayerSharedModule instance,
      Context context, DefaultBandwidthMeter defaultBandwidthMeter) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory$exoplayer_release(context, defaultBandwidthMeter));
  }
}
