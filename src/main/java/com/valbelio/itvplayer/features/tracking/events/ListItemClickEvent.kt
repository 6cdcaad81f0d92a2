/*
 * Sealed base for list item clicks, holding the feed name and the clicked item's position.
 */
package com.valbelio.itvplayer.features.tracking.events

sealed class ListItemClickEvent(
  val feedName: String,
  val position: Int
)
