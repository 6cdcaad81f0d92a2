package com.valbelio.itvplayer.views.slidinguppanel;

import com.valbelio.itvplayer.cast.eventdispatchers.CastPlaybackEventListener;

/**
 * An empty listener for when we need a {@link CastPlaybackEventListener}
 */
public abstract class SimpleCastPlaybackEventListener implements CastPlaybackEventListener {

  /**
   * Every playback callback does nothing by default. Subclasses override just the events they
   * handle, and the rest stay silent.
   */
  @Override
  public void onPlaybackStarted() {
    // Not used
  }

  @Override
  public void onPlaybackEnded() {
    // Not used
  }

  @Override
  public void onNewContentStartedWhilePlaying() {
    // Not used
  }

  @Override
  public void onSeekingStarted() {
    // Not used
  }

  @Override
  public void onLoaded() {
    // Not used
  }

}
