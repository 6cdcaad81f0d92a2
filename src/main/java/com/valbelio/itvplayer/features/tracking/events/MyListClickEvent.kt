/*
 * List click that passes feedName and position to ListItemClickEvent and adds name and
 * programmeId.
 */
package com.valbelio.itvplayer.features.tracking.events

class MyListClickEvent(
    feedName: String,
    position: Int,
    val name: String,
    val programmeId: String
) : ListItemClickEvent(feedName, position)
