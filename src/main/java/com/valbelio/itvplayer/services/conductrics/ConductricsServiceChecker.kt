package com.valbelio.itvplayer.services.conductrics

import com.valbelio.itvplayer.age.AgeRelatedContent
import com.valbelio.itvplayer.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.serviceenabler.ServiceChecker

/**
 * An implementation of [ServiceChecker] that checks if the Conductrics service is enabled through
 * the user's cookies preferences, the stored Conductrics flag, and whether the user is an adult.
 */
class ConductricsServiceChecker(
    private val cookiesPreferencesReader: CookiesPreferencesReader,
    private val persistentStorageReader: PersistentStorageReader,
    private val ageRelatedContent: AgeRelatedContent
) : ServiceChecker {
    override suspend fun isServiceEnabled(): Boolean = with(
        cookiesPreferencesReader
    ) {
        // Uses `and`, not `&&`, so all three checks always run even when an earlier one is false.
        arePerformanceCookiesEnabled() and
            persistentStorageReader.isConductricsEnabled() and
            ageRelatedContent.isUserAdult()
    }
}
