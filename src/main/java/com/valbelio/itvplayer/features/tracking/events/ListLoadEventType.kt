/*
 * Two kinds of list load: AUTO, the ListLoadEvent default, and MANUAL.
 */
package com.valbelio.itvplayer.features.tracking.events

enum class ListLoadEventType {
  AUTO,
  MANUAL
}
