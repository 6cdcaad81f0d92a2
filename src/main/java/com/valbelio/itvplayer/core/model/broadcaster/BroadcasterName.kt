package com.valbelio.itvplayer.core.model.broadcaster

/** The current generation's name for the broadcaster enum of the entities package. */
typealias BroadcasterName = com.valbelio.itvplayer.entities.feed.BroadcasterName
