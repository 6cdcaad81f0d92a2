package com.valbelio.itvplayer.core.model.downloads

/** The same type as the middle generation's. */
typealias ExoStreamKey = com.valbelio.itvplayer.entities.downloads.ExoStreamKey
