/*
 * Episode tap in a list; feed name and position go to ListItemClickEvent, while name, programme
 * and episode ids stay here.
 */
package com.valbelio.itvplayer.features.tracking.events

class EpisodeClickEvent(
    feedName: String,
    position: Int,
    val name: String,
    val programmeId: String,
    val episodeId: String
) : ListItemClickEvent(feedName, position)
