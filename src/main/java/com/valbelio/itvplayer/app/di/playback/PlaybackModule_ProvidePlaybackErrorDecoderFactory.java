/*
 * Supplies a PlaybackErrorDecoder to Dagger by feeding a JsonParser from its provider into the
 * module's providePlaybackErrorDecoder method.
 */
package com.valbelio.itvplayer.app.di.playback;

import com.valbelio.itvplayer.common.json.JsonParser;
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides an instance of the {@link PlaybackErrorDecoder} implementation.
 */
public final class PlaybackModule_ProvidePlaybackErrorDecoderFactory implements Factory<PlaybackErrorDecoder> {
  public final PlaybackModule module;

  public final Provider<JsonParser> jsonParserProvider;

  public PlaybackModule_ProvidePlaybackErrorDecoderFactory(PlaybackModule module,
      Provider<JsonParser> jsonParserProvider) {
    this.module = module;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public PlaybackErrorDecoder get() {
    // The parser is fetched on every call and the module method runs again, so two get() calls
    // make two decoder requests to the module; any reuse depends on the provider and the module,
    // not on this class.
    return providePlaybackErrorDecoder(module, jsonParserProvider.get());
  }

  public static PlaybackModule_ProvidePlaybackErrorDecoderFactory create(PlaybackModule module,
      Provider<JsonParser> jsonParserProvider) {
    return new PlaybackModule_ProvidePlaybackErrorDecoderFactory(module, jsonParserProvider);
  }

  public static PlaybackErrorDecoder providePlaybackErrorDecoder(PlaybackModule instance,
      JsonParser jsonParser) {
    // Dagger's check throws a NullPointerException if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackErrorDecoder(jsonParser));
  }
}
