package com.valbelio.itvplayer.shared.hsvmodel.broadcast

import com.valbelio.itvplayer.entities.feed.BroadcasterName

import persistence.PersistentStorageReader

class BroadcasterProviderImpl(private val persistentStorageReader: PersistentStorageReader) : BroadcasterProvider {

    override fun getName(): BroadcasterName {
        val broadcaster = persistentStorageReader.getBroadcaster()
            .lowercase()
        // Exact match, first entry in declaration order wins; values must be lowercase to
        // match.
        return BroadcasterName.values().firstOrNull { it.value == broadcaster }
            ?: BroadcasterName.UNKNOWN
    }

}
