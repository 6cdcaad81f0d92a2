package com.valbelio.itvplayer.core.domain.infrastructure.streams

/** The same type as the middle generation's. */
typealias Irrelevant = com.valbelio.itvplayer.infrastructure.streams.Irrelevant
