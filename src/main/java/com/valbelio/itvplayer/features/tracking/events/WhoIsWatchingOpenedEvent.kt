/*
 * Single shared instance recording that the WhoIsWatching screen opened; it carries no data.
 */
package com.valbelio.itvplayer.features.tracking.events

object WhoIsWatchingOpenedEvent : ScreenOpenedEvent()
