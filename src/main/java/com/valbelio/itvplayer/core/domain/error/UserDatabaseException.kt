package com.valbelio.itvplayer.core.domain.error

/** The same type as the middle generation's. */
typealias UserDatabaseException = com.valbelio.itvplayer.database.UserDatabaseService.UserDatabaseException
