package com.valbelio.itvplayer.coroutine

/** The middle generation's name for the core.domain dispatcher provider. */
typealias CoroutinesDispatcherProvider = com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
