package com.valbelio.itvplayer.core.model.content

/** The same type as the middle generation's. */
typealias ContentBreakType = com.valbelio.itvplayer.entities.content.ContentBreakType
