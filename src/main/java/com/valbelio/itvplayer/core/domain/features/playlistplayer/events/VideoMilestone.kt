package com.valbelio.itvplayer.core.domain.features.playlistplayer.events

/** The same type as the middle generation's. */
typealias VideoMilestone = com.valbelio.itvplayer.features.playlistplayer.events.VideoMilestone
