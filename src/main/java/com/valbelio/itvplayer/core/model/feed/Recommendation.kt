package com.valbelio.itvplayer.core.model.feed

/** The same type as the middle generation's. */
typealias Recommendation = com.valbelio.itvplayer.entities.feed.Recommendation
