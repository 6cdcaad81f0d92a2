/*
 * Describes a click on a VOD list item, adding its name, hero flag, programme id and optional
 * episode id to the feed name and position.
 */
package com.valbelio.itvplayer.features.tracking.events

class VodClickEvent(
    feedName: String,
    position: Int,
    val name: String,
    val isHero: Boolean,
    val programmeId: String,
    val episodeId: String?
) : ListItemClickEvent(feedName, position)
