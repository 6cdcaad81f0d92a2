package com.valbelio.itvplayer.dependencies.android.sharedpreferences.migrator

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStoragePurger
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys

/**
 * Moves the legacy "cookie policy shown" flag to the last cookie policy version shown: a policy
 * that was shown counts as the stored policy version, unless a version shown is already kept.
 * The legacy flag is removed once it has been read.
 */
class CookiesPrefsMigrator(
    private val sharedPreferenceKeys: SharedPreferenceKeys,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStoragePurger: PersistentStoragePurger
) : PrefsMigrator {

    @Suppress("DEPRECATION")
    override suspend fun migrate() {
        if (!persistentStorageReader.wasCookiePolicyShown()) return

        if (persistentStorageReader.getLastCookiePolicyVersionShown() == 0) {
            persistentStorageWriter.setLastCookiePolicyVersionShown(
                persistentStorageReader.getCookiePolicyVersionNumber()
            )
        }
        persistentStoragePurger.purgeKeys(sharedPreferenceKeys.KEY_COOKIE_POLICY_SHOWN)
    }

    companion object {
        /**
         * Name under which this migrator is bound for injection.
         */
        const val DEPENDENCY_INJECTION_NAME = "COOKIES"
    }
}
