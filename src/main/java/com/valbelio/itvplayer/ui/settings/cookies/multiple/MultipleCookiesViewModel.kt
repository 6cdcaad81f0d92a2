package com.valbelio.itvplayer.ui.settings.cookies.multiple

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.cookies.CookiesPreferencesWriter
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo
import com.valbelio.itvplayer.ui.settings.cookies.toPairList
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel that reads and saves the user's cookie preferences as [CookieInfo] items.
 */
class MultipleCookiesViewModel @Inject constructor(
    private val cookiesPreferencesReader: CookiesPreferencesReader,
    private val cookiesPreferencesWriter: CookiesPreferencesWriter,
) : ViewModel() {

    /**
     * @return a [List] of [CookieInfo] with the current state set as per users preference.
     */
    suspend fun getCookiesWithCurrentState(): List<CookieInfo> {
        // One CookieInfo per reader pair, in the same order, so states can be edited and later
        // saved.
        return cookiesPreferencesReader.getCookiesWithCurrentState()
            .map { CookieInfo(it.first, it.second) }
    }

    /**
     * Attempts to write the states of the given [cookies]; any error is logged.
     */
    fun saveCookies(cookies: List<CookieInfo>) {
        // Returns before the write finishes; the write is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            try {
                cookiesPreferencesWriter.writeCookieStates(cookies.toPairList())
            } catch (ex: Throwable) {
                // Failures are only logged; the caller is never told the write failed.
                DebugLog.e(TAG, "Error $ex", ex)
            }
        }
    }

    companion object {
        private const val TAG = "MultipleCookiesViewModel"
    }
}
