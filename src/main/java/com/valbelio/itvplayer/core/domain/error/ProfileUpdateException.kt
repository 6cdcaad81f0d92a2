package com.valbelio.itvplayer.core.domain.error

/** The same type as the middle generation's. */
typealias ProfileUpdateException = com.valbelio.itvplayer.error.ProfileUpdateException
