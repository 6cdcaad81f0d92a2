package com.valbelio.itvplayer.dataaccess.storage

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject

/**
 * Keeps the id of the active profile in persistent storage; a null id clears it.
 */
class ProfilePersister @Inject constructor(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
) {
    fun activeProfileId(profileId: String?) = persistentStorageWriter.setActiveProfileId(profileId)

    fun activeProfileId(): String? = persistentStorageReader.getActiveProfileId()
}
