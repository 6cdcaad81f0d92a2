/*
 * Mirrors stored cookie consent into two volatile flags. A listener launched at construction
 * collects the cookie preferences flow on the IO dispatcher and updates the flags, and the getters
 * read them without suspending.
 */
package com.valbelio.itvplayer.googleanalytics

import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Singleton
class CookiesMonitorImpl @Inject constructor(
    private val preferencesReader: CookiesPreferencesReader,
    ioDispatcher: CoroutineDispatcher,
    appScope: CoroutineScope
) : CookiesMonitor {

    /**
     * Both flags start false, so consent reads as disabled until the first emission arrives.
     */
    @Volatile
    private var performanceEnabled = false
    @Volatile
    private var marketingOptInEnabled = false

    override fun isMarketingOptInEnabled() = marketingOptInEnabled

    override fun isPerformanceEnabled() = performanceEnabled

    init {
        appScope.launch(ioDispatcher) { runListener() }
    }

    private suspend fun runListener() {
        // If a cookie type is absent from an emission, its flag keeps the previous value.
        preferencesReader.getCookiesFlow().collectLatest { cookies ->
            cookies.forEach { cookie ->
                when (cookie.type) {
                    StoredCookie.Type.PERFORMANCE -> performanceEnabled = cookie.isEnabled
                    // PROMOTIONS consent backs the marketing opt-in flag.
                    StoredCookie.Type.PROMOTIONS -> marketingOptInEnabled = cookie.isEnabled
                }
            }
        }
    }
}
