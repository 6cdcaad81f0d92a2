package com.valbelio.itvplayer.features.tracking.events

/**
 * Captures a click of a clickthrough URL item
 */
class UrlClickEvent(feedName: String, position: Int, val name: String, val isHero: Boolean, val url: String)
    : ListItemClickEvent(feedName, position)
