package com.valbelio.itvplayer.firebase.analytics

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Responsible for deciding whether the analytics module itself needs to be activated.
 * Analytics module would be activated only if:
 *  1. Performance cookies are enabled
 *  2. The Firebase analytics flag in the app config is enabled
 */
class FirebaseAnalyticsServiceChecker @Inject constructor(
    private val cookiesPreferencesReader: CookiesPreferencesReader,
    private val appConfigFlagReader: AppConfigFlagReader,
) : ServiceChecker {
    override suspend fun isServiceEnabled(): Boolean {
        // The && short-circuits, so the app config flag is read only when performance cookies are
        // enabled. Both must be true.
        return cookiesPreferencesReader.arePerformanceCookiesEnabled() &&
            appConfigFlagReader.firebaseAnalyticsEnabled
    }

    /**
     * Whether Firebase Analytics may run, now and again each time the stored cookie choices change.
     */
    fun observeFirebaseAnalyticsEnabled(): Flow<Boolean> =
        flow { emitAll(cookiesPreferencesReader.getCookiesFlow()) }
            .map { isServiceEnabled() }
            .distinctUntilChanged()
}
