package com.valbelio.itvplayer.core.domain.session

/** The same type as the middle generation's. */
typealias ClientIdProvider = com.valbelio.itvplayer.session.ClientIdProvider
