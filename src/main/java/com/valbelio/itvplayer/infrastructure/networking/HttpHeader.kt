package com.valbelio.itvplayer.infrastructure.networking

/** The middle generation's request builder takes the core.domain header. */
typealias HttpHeader = com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpHeader
