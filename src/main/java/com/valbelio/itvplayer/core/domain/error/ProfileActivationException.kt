package com.valbelio.itvplayer.core.domain.error

/** The same type as the middle generation's. */
typealias ProfileActivationException = com.valbelio.itvplayer.error.ProfileActivationException
