/*
 * Lists the tracking event kinds, and each constant carries a fixed tag string. Constant names and
 * tags often differ in spelling, so read the tag and do not derive it from the name.
 */
package com.valbelio.itvplayer.tracking.pes.data

enum class Type(val tag: String) {
  OPEN("open"),
  PLAYLIST_LOADED("playlistLoaded"),
  START_AGAIN("startAgain"),
  /**
   * The tag spells "startUpComplete" with a capital U, which the constant name does not show.
   */
  STARTUP_COMPLETE_EVENT("startUpComplete"),
  TRANSITION_START("transitionStart"),
  TRANSITION_END("transitionEnd"),
  BUFFER_START("bufferStart"),
  BUFFER_END("bufferEnd"),
  FATAL_ERROR("fatalError"),
  HEARTBEAT("heartbeat"),
  SEEK("seek"),
  OUT_OF_BOUNDS_SEEK("x-out-of-bounds-seek"),
  OUT_OF_BOUNDS_HEARTBEAT("x-out-of-bounds-heartbeat"),
  /**
   * The tag for STOP has an "x-" prefix, so it is not simply "stop".
   */
  STOP("x-stop"),
  SUBTITLE_CHANGE("x-subStatus"),
  DOWNLOAD_START("downloadStart"),
  DOWNLOAD_END("downloadEnd"),
  DOWNLOAD_CANCELLED("downloadCancelled"),
  DOWNLOAD_ERROR("downloadError"),
  /**
   * The tags for the three licence constants use the spelling "licence", while the constant names
   * use LICENSE.
   */
  LICENSE_ACQUISITION_START("licenceAcquisitionStart"),
  LICENSE_ACQUISITION_END("licenceAcquisitionEnd"),
  LICENSE_ACQUISITION_ERROR("licenceAcquisitionError"),
  ERROR("error"),
  PAUSE("pause"),
  RESUME("resume"),
  AD_PRESENTED("adPresented"),
  AUDIO_DESC_CHANGE("x-audioDescriptionStatus"),
  PIP_STARTED("x-pipStarted"),
  PIP_STOPPED("x-pipStopped"),
  IN_APP_PIP_STARTED("x-inAppPipStarted"),
  IN_APP_PIP_STOPPED("x-inAppPipStopped"),
  RESOLUTION_PLAYBACK_ATTEMPT("x-resolutionPlaybackAttempt"),
  RESOLUTION_PLAYBACK_FAILURE("x-resolutionPlaybackFailure"),
  DOWNLOAD_HEARTBEAT("downloadHeartbeat")
}
