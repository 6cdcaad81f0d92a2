/*
 * Download tap on a list item, holding name, programme and episode ids; feed name and position go
 * to ListItemClickEvent.
 */
package com.valbelio.itvplayer.features.tracking.events

class DownloadClickEvent(
    feedName: String,
    position: Int,
    val name: String,
    val programmeId: String,
    val episodeId: String
) : ListItemClickEvent(feedName, position)
