/*
 * Passes each biometric setting straight to the storage reader or writer and holds no value of its
 * own. What a getter gives before anything is stored is therefore decided by the storage.
 */
package com.valbelio.itvplayer.dataaccess.storage

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import javax.inject.Inject

/**
 * Keeps the biometric sign-in settings in persistent storage.
 */
class BiometricEnabledPersister @Inject constructor(
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
) {
    fun isBiometricEnabled(): Boolean = persistentStorageReader.isBiometricEnabled()

    fun setBiometricEnabled(enable: Boolean) = persistentStorageWriter.setBiometricEnabled(enable)

    /**
     * The first-time flag is never changed by a read; callers must clear it with the setter.
     */
    fun isFirstTimeBiometricSetup(): Boolean = persistentStorageReader.isFirstTimeBiometricSetup()

    fun setIsFirstTimeBiometricSetup(firstTime: Boolean) =
        persistentStorageWriter.setIsFirstTimeBiometricSetup(firstTime)
}
