/*
 * Supplies ExoPlayer's DefaultBandwidthMeter, which ExoplayerSharedModule builds from an Android
 * Context; the meter estimates network bandwidth from data transfers. get() resolves the Context
 * from its provider, and the static helper calls the module's provides method, throwing on a null
 * result. The factory keeps nothing between calls, so each get() asks the module again.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records no scope, unlike the factories in this package that are tagged with PlayerScope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExoplayerSharedModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory implements Factory<DefaultBandwidthMeter> {
  public final ExoplayerSharedModule module;

  // Resolved on every get(), so the Context used is whatever the provider returns at that moment.
  public final Provider<Context> contextProvider;

  public ExoplayerSharedModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory(
      ExoplayerSharedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    return provideDefaultBandwidthMeter$exoplayer_release(module, contextProvider.get());
  }

  public static ExoplayerSharedModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory create(
      ExoplayerSharedModule module, Provider<Context> contextProvider) {
    return new ExoplayerSharedModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory(module, contextProvider);
  }

  public static DefaultBandwidthMeter provideDefaultBandwidthMeter$exoplayer_release(
      ExoplayerSharedModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultBandwidthMeter$exoplayer_release(context));
  }
}
