/*
 * Supplies PlayRequestSender objects: get asks the PlayCustomDataCreator provider, then the
 * MediaInfoCreator provider, for one value each and passes both, in that order, to the constructor
 * via newInstance.
 */
package com.valbelio.itvplayer.core.cast.internals.play;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayRequestSender_Factory implements Factory<PlayRequestSender> {
  public final Provider<PlayCustomDataCreator> playCustomDataCreatorProvider;

  public final Provider<MediaInfoCreator> mediaInfoCreatorProvider;

  public PlayRequestSender_Factory(Provider<PlayCustomDataCreator> playCustomDataCreatorProvider,
      Provider<MediaInfoCreator> mediaInfoCreatorProvider) {
    this.playCustomDataCreatorProvider = playCustomDataCreatorProvider;
    this.mediaInfoCreatorProvider = mediaInfoCreatorProvider;
  }

  @Override
  public PlayRequestSender get() {
    // A fresh sender is made on every call; whether the two creators are shared between senders
    // depends only on what the providers return.
    return newInstance(playCustomDataCreatorProvider.get(), mediaInfoCreatorProvider.get());
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static PlayRequestSender_Factory create(
      Provider<PlayCustomDataCreator> playCustomDataCreatorProvider,
      Provider<MediaInfoCreator> mediaInfoCreatorProvider) {
    return new PlayRequestSender_Factory(playCustomDataCreatorProvider, mediaInfoCreatorProvider);
  }

  public static PlayRequestSender newInstance(PlayCustomDataCreator playCustomDataCreator,
      MediaInfoCreator mediaInfoCreator) {
    return new PlayRequestSender(playCustomDataCreator, mediaInfoCreator);
  }
}
