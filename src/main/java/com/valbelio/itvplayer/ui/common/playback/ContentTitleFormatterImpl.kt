/*
 * Produces a playable item's display title by delegating to the
 * getFormattedTitleWithoutEpisodeNumberPrefix extension with the injected resource provider and
 * time format; it keeps no state and adds no logic of its own.
 */
package com.valbelio.itvplayer.ui.common.playback

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.features.playback.ContentTitleFormatter
import com.valbelio.itvplayer.ui.library.extensions.getFormattedTitleWithoutEpisodeNumberPrefix

class ContentTitleFormatterImpl(
  private val resourceProvider: ResourceProvider,
  private val timeFormat: TimeFormat
) : ContentTitleFormatter {
  override fun formatFor(playableItem: PlayableItem): String {
    return playableItem.getFormattedTitleWithoutEpisodeNumberPrefix(
      resourceProvider,
      timeFormat
    )
  }
}
