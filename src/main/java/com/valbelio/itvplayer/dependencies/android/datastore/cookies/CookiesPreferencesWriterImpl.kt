/*
 * Saves cookie consent choices and reports each step to UserJourneyTracker. Both overrides build a
 * list of StoredCookie and pass it to saveCookies. For each item, saveCookies sends a submit
 * event, writes the flag under the mapper's key, and then sends a success or error event that
 * matches the write result.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.cookies

import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent
import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import javax.inject.Inject

class CookiesPreferencesWriterImpl @Inject constructor(
    private val dataStore: CookiesDataStore,
    private val keyMapper: CookiesKeyMapper,
    private val userJourneyTracker: UserJourneyTracker,
) : CookiesPreferencesWriter {

    /**
     * map writes every item before all checks the results, so one failed write does not stop the
     * rest. The result is true only when every write returned true, and it is also true for an
     * empty list.
     */
    suspend fun saveCookies(list: List<StoredCookie>) =
        list.map { item ->
            trackCookieFormEvent(item)
            val key = keyMapper.mapTypeToKey(item.type)
            val saved = dataStore.saveValue(key, item.isEnabled)
            trackCookieFormEvent(item, saved)
            saved
        }.all { saved -> saved }

    // A null result means the form was submitted; true/false report the save outcome.
    fun trackCookieFormEvent(item: StoredCookie, saved: Boolean? = null) {
        // The cookie type chooses the performance or marketing event family, and saved chooses
        // submit, success or error. Each event carries the chosen enabled state.
        val event = when (item.type) {
            StoredCookie.Type.PERFORMANCE -> {
                when (saved) {
                    null -> CookieFormEvent.PerformanceCookieFormSubmitEvent(item.isEnabled)
                    true -> CookieFormEvent.PerformanceCookieFormSuccessEvent(item.isEnabled)
                    false -> CookieFormEvent.PerformanceCookieFormErrorEvent(item.isEnabled)
                }
            }
            StoredCookie.Type.PROMOTIONS -> {
                when (saved) {
                    null -> CookieFormEvent.MarketingCookieFormSubmitEvent(item.isEnabled)
                    true -> CookieFormEvent.MarketingCookieFormSuccessEvent(item.isEnabled)
                    false -> CookieFormEvent.MarketingCookieFormErrorEvent(item.isEnabled)
                }
            }
        }

        userJourneyTracker.sendUserJourneyEvent(event)
    }

    override suspend fun updateAllCookies(acceptAll: Boolean): Boolean {
        // Builds one entry per cookie type, all set to acceptAll. For example, acceptAll=false
        // writes false for both PERFORMANCE and PROMOTIONS.
        val newCookies = StoredCookie.Type.values().toList().map {
            StoredCookie(
                type = it,
                isEnabled = acceptAll,
            )
        }

        return saveCookies(newCookies)
    }

    override suspend fun writeCookieStates(cookies: List<StoredCookie>): Boolean =
        saveCookies(cookies)
}
