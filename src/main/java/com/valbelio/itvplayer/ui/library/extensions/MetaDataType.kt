/*
 * Classifies which of the series, the episode number and the episode title are present.
 */
package com.valbelio.itvplayer.ui.library.extensions

enum class MetaDataType {
  SERIES_AND_EPISODE_AND_TITLE,
  EPISODE_AND_TITLE,
  TITLE,
  SERIES_AND_EPISODE,
  EPISODE,
  NONE,
}
