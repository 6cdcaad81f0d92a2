package com.valbelio.itvplayer.core.domain.infrastructure.threading

/** The same type as the middle generation's. */
typealias SchedulersApplier = com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
