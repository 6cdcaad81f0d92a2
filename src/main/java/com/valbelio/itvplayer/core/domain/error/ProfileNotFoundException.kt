package com.valbelio.itvplayer.core.domain.error

/** The same type as the middle generation's. */
typealias ProfileNotFoundException = com.valbelio.itvplayer.error.ProfileNotFoundException
