/*
 * Keeps three pieces of state, which onPlayRequested resets: the playlist's breaks, the breaks
 * already played, and the playing break, with ContentBreak.NULL_BREAK meaning none. onPlayBreak or
 * onPlayPostroll sets the playing break, onBreakComplete moves it to the played list, and
 * getBreaks derives each watched flag from that list. onBreakComplete throws unless a break is
 * playing, so it has to follow one of the play calls.
 */
package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.content.ContentBreak
import com.valbelio.itvplayer.entities.content.ContentBreakType
import com.valbelio.itvplayer.entities.content.Playlist

/**
 * Tracks the content breaks of the requested playlist, which break is playing and
 * which breaks have been played.
 */
class BreaksTrackerImpl : BreaksTracker {
  private var contentBreaks: List<ContentBreak> = emptyList()
  private var playedContentBreaks: List<ContentBreak> = emptyList()
  private var playingContentBreak: ContentBreak = ContentBreak.NULL_BREAK

  override fun onPlayRequested(playlist: Playlist) {
    contentBreaks = playlist.contentBreaks
    // Breaks that the playlist already marks as watched count as played from the start.
    playedContentBreaks = contentBreaks.filter { it.isWatched }
    playingContentBreak = ContentBreak.NULL_BREAK
  }

  override fun onBreakComplete() {
    enforceCorrectInvocationOfOnBreakComplete()
    playedContentBreaks = playedContentBreaks + playingContentBreak
    playingContentBreak = ContentBreak.NULL_BREAK
  }

  private fun enforceCorrectInvocationOfOnBreakComplete() {
    if (playingContentBreak === ContentBreak.NULL_BREAK) {
      throw IllegalStateException("onBreakComplete was called when not in break")
    }
  }

  override fun getBreaks(): List<ContentBreak> {
    return contentBreaks.map {
      // The watched flag comes only from the played list, so a break completed in this session
      // reads as watched even if the playlist said otherwise.
      it.copy(isWatched = it in playedContentBreaks)
    }
  }

  override val currentContentBreak: ContentBreak?
    get() = if (playingContentBreak == ContentBreak.NULL_BREAK) null else playingContentBreak

  private val postroll: ContentBreak?
    get() = contentBreaks.firstOrNull { it.type == ContentBreakType.POSTROLL }

  override fun hasPostroll(): Boolean {
    return postroll != null
  }

  override fun isInPostroll(): Boolean {
    return playingContentBreak !== ContentBreak.NULL_BREAK && playingContentBreak.type == ContentBreakType.POSTROLL
  }

  override fun onPlayBreak(contentBreak: ContentBreak) {
    // The check uses equality, so the break passed in must equal one from the requested playlist;
    // otherwise this throws.
    if (contentBreak !in contentBreaks) {
      throw IllegalStateException("break $contentBreak not found in $contentBreaks")
    }

    playingContentBreak = contentBreak
  }

  override fun onPlayPostroll(): ContentBreak {
    val postroll = this.postroll ?: throw IllegalStateException("No postroll found in $contentBreaks")
    playingContentBreak = postroll

    return postroll
  }
}
