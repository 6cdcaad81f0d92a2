/*
 * Turns ExoPlayer failures into ExoplayerError values. Every bundle comes from ErrorBundleCreator
 * with the PLAYER error type, a numeric code and a message, and the original exception is kept as
 * the cause. For playback exceptions, the code and message depend on the exception's type. Media
 * source load failures always use the load-error code and the IOException's own message.
 */
package com.valbelio.itvplayerlibrary.exoplayer;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.PlayerErrorType;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsError;
import com.valbelio.itvplayerlibrary.shared.player.error.ErrorBundleCreator;
import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;

class ExoplayerErrorFactory {

  private final ErrorBundleCreator errorBundleCreator;

  ExoplayerErrorFactory(ErrorBundleCreator errorBundleCreator) {
    this.errorBundleCreator = errorBundleCreator;
  }


  /**
   * Creates an error for a playback exception
   */
  ExoplayerError create(@NonNull ExoPlaybackException exoPlaybackException) {
    // The code and the message are each worked out from the same exception type by separate
    // switches below.
    Bundle bundle = errorBundleCreator.createErrorBundle(
        PlayerErrorType.PLAYER,
        getErrorCode(exoPlaybackException),
        getMessage(exoPlaybackException)
    );
    return new ExoplayerError(bundle, exoPlaybackException);
  }

  /**
   * Returns the error code based on the error type
   */
  private int getErrorCode(ExoPlaybackException exoPlaybackException) {
    int errorCode;
    // Renderer maps to RENDERER_ERROR and source to SOURCE_ERROR; any other type, TYPE_UNEXPECTED
    // included, falls to UNEXPECTED_INTERNAL_ERROR.
    switch (exoPlaybackException.type) {
      case ExoPlaybackException.TYPE_RENDERER:
        errorCode = PlayerWithAdsError.PlayerErrorCode.RENDERER_ERROR.getCode();
        break;
      case ExoPlaybackException.TYPE_SOURCE:
        errorCode = PlayerWithAdsError.PlayerErrorCode.SOURCE_ERROR.getCode();
        break;
      default:
        errorCode = PlayerWithAdsError.PlayerErrorCode.UNEXPECTED_INTERNAL_ERROR.getCode();
        break;
    }

    return errorCode;
  }

  /**
   * Returns the message based on the error type
   */
  private String getMessage(ExoPlaybackException exoPlaybackException) {
    String message;
    // The message is taken from the typed inner exception, so it is null when that exception
    // carries no message; any type not listed gives an empty string.
    switch (exoPlaybackException.type) {
      case ExoPlaybackException.TYPE_SOURCE:
        message = exoPlaybackException.getSourceException().getMessage();
        break;
      case ExoPlaybackException.TYPE_RENDERER:
        message = exoPlaybackException.getRendererException().getMessage();
        break;
      case ExoPlaybackException.TYPE_UNEXPECTED:
        message = exoPlaybackException.getUnexpectedException().getMessage();
        break;
      default:
        message = "";
    }

    return message;
  }

  /**
   * Creates an error for a media source load failure
   */
  ExoplayerError createForMediaSourceLoadError(IOException exoPlaybackException) {
    // The code is fixed at MEDIA_SOURCE_LOAD_ERROR whatever subclass of IOException arrives.
    Bundle bundle = errorBundleCreator.createErrorBundle(
        PlayerErrorType.PLAYER,
        PlayerWithAdsError.PlayerErrorCode.MEDIA_SOURCE_LOAD_ERROR.getCode(),
        exoPlaybackException.getMessage()
    );
    return new ExoplayerError(bundle, exoPlaybackException);
  }
}
