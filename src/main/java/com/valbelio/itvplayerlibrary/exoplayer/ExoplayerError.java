/*
 * Pairs the error bundle built for the player layer with the exception that caused it, exposing
 * both read-only through PlayerError.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.os.Bundle;

import com.valbelio.itvplayer.usecases.player.PlayerError;

class ExoplayerError implements PlayerError {

  private final Bundle bundle;
  private final Exception cause;

  ExoplayerError(Bundle bundle, Exception cause) {
    this.bundle = bundle;
    this.cause = cause;
  }

  @Override
  public Bundle getBundle() {
    return bundle;
  }

  @Override
  public Exception getCause() {
    return cause;
  }
}
