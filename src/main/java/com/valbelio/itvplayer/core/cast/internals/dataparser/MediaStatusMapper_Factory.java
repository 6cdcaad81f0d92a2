/*
 * Builds MediaStatusMapper objects from two providers: get pulls one CastCustomDataParser and one
 * PlayerStateMapper and hands them to newInstance, which calls the constructor. Nothing is cached
 * here, so each get yields a new mapper.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaStatusMapper_Factory implements Factory<MediaStatusMapper> {
  public final Provider<CastCustomDataParser> castCustomDataParserProvider;

  public final Provider<PlayerStateMapper> playerStateMapperProvider;

  public MediaStatusMapper_Factory(Provider<CastCustomDataParser> castCustomDataParserProvider,
      Provider<PlayerStateMapper> playerStateMapperProvider) {
    this.castCustomDataParserProvider = castCustomDataParserProvider;
    this.playerStateMapperProvider = playerStateMapperProvider;
  }

  @Override
  public MediaStatusMapper get() {
    // Arguments are evaluated left to right, so the parser provider is asked first; if either get
    // throws, no mapper is built.
    return newInstance(castCustomDataParserProvider.get(), playerStateMapperProvider.get());
  }

  public static MediaStatusMapper_Factory create(
      Provider<CastCustomDataParser> castCustomDataParserProvider,
      Provider<PlayerStateMapper> playerStateMapperProvider) {
    return new MediaStatusMapper_Factory(castCustomDataParserProvider, playerStateMapperProvider);
  }

  /**
   * Builds directly from ready-made collaborators without touching any provider.
   */
  public static MediaStatusMapper newInstance(CastCustomDataParser castCustomDataParser,
      PlayerStateMapper playerStateMapper) {
    return new MediaStatusMapper(castCustomDataParser, playerStateMapper);
  }
}
