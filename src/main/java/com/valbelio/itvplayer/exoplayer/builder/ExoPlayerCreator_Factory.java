/*
 * Builds an ExoPlayerCreator from an Android Context and an ExoPlayer AudioAttributes value, both
 * pulled from their providers on each get(). It calls the constructor directly through
 * newInstance(), and no null check is applied to the result, since a constructor cannot return
 * null.
 */
package com.valbelio.itvplayer.exoplayer.builder;

import android.content.Context;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoPlayerCreator_Factory implements Factory<ExoPlayerCreator> {
  public final Provider<Context> contextProvider;

  public final Provider<AudioAttributes> audioAttributesProvider;

  public ExoPlayerCreator_Factory(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  // The context is resolved before the audio attributes; nothing is stored, so each call returns a
  // new creator.
  @Override
  public ExoPlayerCreator get() {
    return newInstance(contextProvider.get(), audioAttributesProvider.get());
  }

  public static ExoPlayerCreator_Factory create(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ExoPlayerCreator_Factory(contextProvider, audioAttributesProvider);
  }

  public static ExoPlayerCreator newInstance(Context context, AudioAttributes audioAttributes) {
    return new ExoPlayerCreator(context, audioAttributes);
  }
}
