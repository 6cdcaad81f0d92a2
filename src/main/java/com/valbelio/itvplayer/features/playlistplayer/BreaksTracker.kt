package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.Playlist

/**
 * Call onPlayRequested first; every other method works on the breaks of the playlist it stored.
 */
interface BreaksTracker {
  /**
   * Should be notified as soon as a playlist "play" is requested so relevant information
   * can be extracted and tracked from the playlist object data.
   */
  fun onPlayRequested(playlist: Playlist)

  /**
   * Must only be called while [getCurrentContentBreak] still returns non-null.
   */
  fun onBreakComplete()

  /**
   * Marks the postroll of the playlist as the playing break and returns it.
   */
  fun onPlayPostroll(): ContentBreak?

  /**
   * Configure which content break is playing.
   */
  fun onPlayBreak(contentBreak: ContentBreak)

  /**
   * @return true if the requested playlist has a postroll.
   */
  fun hasPostroll(): Boolean

  /**
   * @return the playing break, or null while no break is playing.
   */
  val currentContentBreak: ContentBreak?

  fun isInPostroll(): Boolean

  /**
   * Breaks of the requested playlist, with isWatched reflecting breaks completed since that
   * request.
   */
  fun getBreaks(): List<ContentBreak>
}
