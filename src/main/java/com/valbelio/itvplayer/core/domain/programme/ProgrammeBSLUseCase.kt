/*
 * Decides whether a programme page shows in BSL mode and stores the user's BSL choice.
 */
package com.valbelio.itvplayer.core.domain.programme

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import javax.inject.Inject

class ProgrammeBSLUseCase @Inject constructor(
    private val reader: PersistentStorageReader,
    private val writer: PersistentStorageWriter
) {

    /**
     * At least one title must have a BSL playlist url. Then either opening from the BSL category
     * or the stored mode enables it.
     */
    fun isBSLEnabled(
        isFromBSLCategory: Boolean,
        entity: ProgrammePageDomainEntity
    ): Boolean = entity.titles.any { it.bslPlaylistUrl != null }
            && (isFromBSLCategory || reader.isBslModeEnabled())

    /**
     * Without BSL content the stored mode is left untouched.
     */
    fun setBSLMode(isBSLEnabled:Boolean, bslMode:Boolean) {
        if(isBSLEnabled)
            writer.setBslMode(bslMode)
    }
}
