/*
 * Supplies the PlayerScope ExoPlayerCreator binding, which combines an Android Context and
 * ExoPlayer AudioAttributes, both from providers, through ExoplayerModule's provider method. The
 * ExoPlayerWrapper factory in this package takes this binding as an input. A null here is turned
 * into an immediate NullPointerException by checkNotNullFromProvides.
 */
package com.valbelio.itvplayer.exoplayer;

import android.content.Context;

import com.valbelio.itvplayer.exoplayer.builder.ExoPlayerCreator;
import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.valbelio.itvplayer.exoplayer.PlayerScope")
@QualifierMetadata
@DaggerGenerated
public final class ExoplayerModule_ProvideExoPlayerCreator$exoplayer_releaseFactory implements Factory<ExoPlayerCreator> {
  public final ExoplayerModule module;

  public final Provider<Context> contextProvider;

  /**
   * Read along with contextProvider on every get(); this class does not inspect or alter the
   * attributes.
   */
  public final Provider<AudioAttributes> audioAttributesProvider;

  public ExoplayerModule_ProvideExoPlayerCreator$exoplayer_releaseFactory(ExoplayerModule module,
      Provider<Context> contextProvider, Provider<AudioAttributes> audioAttributesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public ExoPlayerCreator get() {
    // Context is resolved before AudioAttributes, matching the module method's parameter order.
    return provideExoPlayerCreator$exoplayer_release(module, contextProvider.get(), audioAttributesProvider.get());
  }

  public static ExoplayerModule_ProvideExoPlayerCreator$exoplayer_releaseFactory create(
      ExoplayerModule module, Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ExoplayerModule_ProvideExoPlayerCreator$exoplayer_releaseFactory(module, contextProvider, audioAttributesProvider);
  }

  public static ExoPlayerCreator provideExoPlayerCreator$exoplayer_release(
      ExoplayerModule instance, Context context, AudioAttributes audioAttributes) {
    // A null creator from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerCreator$exoplayer_release(context, audioAttributes));
  }
}
