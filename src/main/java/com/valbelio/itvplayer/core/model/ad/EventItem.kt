package com.valbelio.itvplayer.core.model.ad

import java.net.URL

/**
 * A class representing an event within an advertisement.
 * An ad event is defined by a qualifying percentage completion and a URL.
 */
data class EventItem constructor(
    /**
     * The type of the advertisement event.
     */
    override val type: Event.Type,
    /**
     * The URL for the event.
     */
    override val url: URL
) : Event
