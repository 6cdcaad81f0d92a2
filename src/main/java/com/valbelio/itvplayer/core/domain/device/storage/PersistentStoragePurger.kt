package com.valbelio.itvplayer.core.domain.device.storage

/** The same type as the middle generation's. */
typealias PersistentStoragePurger = com.valbelio.itvplayer.device.storage.PersistentStoragePurger
