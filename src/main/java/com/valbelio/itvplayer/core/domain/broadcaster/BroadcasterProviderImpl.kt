/*
 * Resolves the current broadcaster by matching the name in persistent storage against the
 * BroadcasterName values, reading storage again on every access.
 */
package com.valbelio.itvplayer.core.domain.broadcaster

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BroadcasterProviderImpl @Inject constructor(
    private val persistentStorageReader: PersistentStorageReader
) : BroadcasterProvider {
    override val name: BroadcasterName
        get() {
        val broadcaster = persistentStorageReader.broadcasterName.lowercase(Locale.ROOT)
        // Any stored name with no case-insensitive match on a value falls back to ITV.
        return BroadcasterName.entries.firstOrNull { it.value.equals(broadcaster, ignoreCase = true) } ?: BroadcasterName.ITV
    }
}
