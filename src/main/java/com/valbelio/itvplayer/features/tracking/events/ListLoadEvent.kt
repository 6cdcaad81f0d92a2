/*
 * Sealed base for list loads, whose eventType is AUTO when a subclass passes none.
 */
package com.valbelio.itvplayer.features.tracking.events

sealed class ListLoadEvent(
  val eventType: ListLoadEventType = ListLoadEventType.AUTO,
)
