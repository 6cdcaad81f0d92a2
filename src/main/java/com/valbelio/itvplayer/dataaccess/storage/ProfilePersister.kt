package com.valbelio.itvplayer.dataaccess.storage

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject

/**
 * Keeps the id of the active profile in persistent storage; a null id clears it. As the
 * [AccountPersister] it also keeps the signed-in user's id and clears the selected region.
 */
class ProfilePersister @Inject constructor(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
) : AccountPersister {
    override fun activeProfileId(profileId: String?) = persistentStorageWriter.setActiveProfileId(profileId)

    override fun activeProfileId(): String? = persistentStorageReader.getActiveProfileId()

    override fun activeUserId(): String? = persistentStorageReader.getSignedInUserId()

    override fun activeUserId(userId: String?) = persistentStorageWriter.setSignedInUserId(userId)

    override fun clearRegion() = persistentStorageWriter.setSelectedRegion(null)

    /** Forgets the user, the active profile and the region. */
    override fun reset() {
        activeUserId(null)
        activeProfileId(null)
        clearRegion()
    }
}
