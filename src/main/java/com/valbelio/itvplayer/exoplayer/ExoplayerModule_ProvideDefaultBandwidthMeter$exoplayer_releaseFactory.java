/*
 * Turns ExoplayerModule's bandwidth meter method into a Factory. The module object is held
 * directly, while the Context is pulled from a provider on every get(). That Context is passed to
 * the module, and the module's result is null-checked before it is returned.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ExoplayerModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory implements Factory<DefaultBandwidthMeter> {
  public final ExoplayerModule module;

  public final Provider<Context> contextProvider;

  public ExoplayerModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory(
      ExoplayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBandwidthMeter get() {
    // This factory adds no caching; whether repeated calls share one meter depends on the module
    // method.
    return provideDefaultBandwidthMeter$exoplayer_release(module, contextProvider.get());
  }

  public static ExoplayerModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Context> contextProvider) {
    return new ExoplayerModule_ProvideDefaultBandwidthMeter$exoplayer_releaseFactory(module, contextProvider);
  }

  public static DefaultBandwidthMeter provideDefaultBandwidthMeter$exoplayer_release(
      ExoplayerModule instance, Context context) {
    // A null result from the module ends in a NullPointerException rather than a null meter.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultBandwidthMeter$exoplayer_release(context));
  }
}
