/*
 * Supplies buffering-dialog settings by reading each one from PersistentStorageReader on every
 * property access. Nothing is cached, so every read returns whatever storage holds at that moment.
 */
package com.valbelio.itvplayer.features.bufferingdialog

import com.valbelio.itvplayer.device.storage.PersistentStorageReader

class BufferingDialogConfigProviderImpl(private val persistentStorageReader: PersistentStorageReader) :
    BufferingDialogConfigProvider {
    override val bufferingSecondsBeforeDialog: Long
        get() = persistentStorageReader.getBufferingDialogSeconds()
    override val dialogTitle: String
        get() = persistentStorageReader.getBufferingDialogTitle()
    override val dialogMessage: String
        get() = persistentStorageReader.getBufferingDialogMessage()
}
