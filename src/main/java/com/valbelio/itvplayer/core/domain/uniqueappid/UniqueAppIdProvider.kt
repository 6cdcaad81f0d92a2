/*
 * Gives one stable random id per installation, generated on the first request and read back from
 * persistent storage afterwards.
 */
package com.valbelio.itvplayer.core.domain.uniqueappid

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import java.util.UUID
import javax.inject.Inject

/** The id of this installation: made once, then kept in persistent storage. */
class UniqueAppIdProvider @Inject constructor(
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter
) {
    /**
     * On a miss, a random UUID is stored before it is returned, so later calls read the same
     * value.
     */
    fun getOrCreateAppId(): String =
        persistentStorageReader.getUniqueAppId()
            ?: UUID.randomUUID().toString().also { persistentStorageWriter.setUniqueAppId(it) }
}
