package com.valbelio.itvplayer.core.domain.infrastructure.networking

/** The core.domain request takes the middle generation's method enum. */
typealias HttpMethod = com.valbelio.itvplayer.infrastructure.networking.HttpMethod
