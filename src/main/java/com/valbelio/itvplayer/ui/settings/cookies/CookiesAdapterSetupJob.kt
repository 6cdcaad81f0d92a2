package com.valbelio.itvplayer.ui.settings.cookies

import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.R

/**
 * Helper class to set up the [ManageCookiesAdapter] and assign it to the
 * [fragment]'s [RecyclerView].
 *
 * @property fragment The [ManageCookiesFragment] to assign the [ManageCookiesAdapter] to.
 * @property recyclerView The [ManageCookiesFragment]'s [RecyclerView] to pass the adapter to.
 */
class CookiesAdapterSetupJob(
    private val fragment: ManageCookiesFragment,
    private val recyclerView: RecyclerView
) {

    /**
     * This suspends on getCookies, so it must run in a coroutine. A failed fetch leaves the old
     * adapter attached.
     */
    suspend fun setUp() {
        val resources = recyclerView.resources

        // Anything but the phone layout gets controls that apply changes immediately
        fragment.cookiesChanged = !resources.getBoolean(R.bool.isOnPhone)

        // Fetching the mapped [CookieInfo] objects
        val cookies: List<CookieInfo> = fragment.viewModel.getCookies()

        // Recreating the cookies adapter and attaching it to the [RecyclerView]
        fragment.adapter = ManageCookiesAdapter(
            isTablet = fragment.cookiesChanged,
            cookiesInfo = cookies,
            showCookieExplanation = fragment::navigateToCheckedCookieDetails,
            trackCookieChange = fragment::updateCookie
        )

        // Attached only after cookiesChanged and the adapter are both set, so the list never shows
        // an adapter built with stale controls.
        recyclerView.adapter = fragment.adapter
    }
}
