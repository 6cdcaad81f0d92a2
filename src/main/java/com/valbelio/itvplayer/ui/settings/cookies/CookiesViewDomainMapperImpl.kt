/*
 * Converts between stored cookie preferences and the rows shown on the cookie settings screen.
 * mapToCookieInfo always builds three rows in the order essential, performance, promotions, and
 * fills the last two from the stored values. mapToStoredCookie turns edited rows back into stored
 * preferences and keeps only performance and promotions. Both directions rely on createCookieInfo,
 * which turns a nullable flag into a display state.
 */
package com.valbelio.itvplayer.ui.settings.cookies

import com.valbelio.itvplayer.core.model.cookies.StoredCookie
import com.valbelio.itvplayer.ui.R
import javax.inject.Inject

class CookiesViewDomainMapperImpl @Inject constructor() : CookiesViewDomainMapper {

    /**
     * The output order is fixed whatever the input order is. The essential row is passed null, so
     * it always comes out REQUIRED.
     */
    override fun mapToCookieInfo(cookies: List<StoredCookie>): List<CookieInfo> =
        mutableListOf(
            createCookieInfo(
                CookieInfo.Type.ESSENTIAL,
                R.string.cookie_essential_title,
                R.string.cookie_essential_description,
                null
            )
        ).apply {
            // These keep the last match of each type, so if the input holds two PERFORMANCE
            // entries, the later one wins.
            var performanceCookie: CookieInfo? = null
            var promotionsCookie: CookieInfo? = null
            cookies.forEach { storedCookie ->
                when (storedCookie.type) {
                    StoredCookie.Type.PERFORMANCE -> {
                        performanceCookie = createCookieInfo(
                            CookieInfo.Type.PERFORMANCE,
                            R.string.cookie_performance_title,
                            R.string.cookie_performance_description,
                            storedCookie.isEnabled
                        )
                    }
                    StoredCookie.Type.PROMOTIONS -> {
                        promotionsCookie = createCookieInfo(
                            CookieInfo.Type.PROMOTIONS,
                            R.string.cookie_promotions_title,
                            R.string.cookie_promotions_description,
                            storedCookie.isEnabled
                        )
                    }
                }
            }
            // A type missing from the input still gets a row, set to OFF. For example, an empty
            // input yields REQUIRED, OFF, OFF.
            performanceCookie?.let { this.add(it) } ?: add(
                createCookieInfo(
                    CookieInfo.Type.PERFORMANCE,
                    R.string.cookie_performance_title,
                    R.string.cookie_performance_description,
                    false
                )
            )
            promotionsCookie?.let { this.add(it) } ?: add(
                createCookieInfo(
                    CookieInfo.Type.PROMOTIONS,
                    R.string.cookie_promotions_title,
                    R.string.cookie_promotions_description,
                    false
                )
            )
        }.toList()

    /**
     * Rows are matched by title resource rather than by type, so the essential row and any other
     * unmatched title are dropped. The output follows the input order and keeps duplicates. ON
     * maps to true, and every other state maps to false.
     */
    override fun mapToStoredCookie(cookies: List<CookieInfo>): List<StoredCookie> =
        mutableListOf<StoredCookie>().apply {
            cookies.forEach { cookie ->
                when (cookie.title) {
                    R.string.cookie_performance_title -> {
                        add(
                            StoredCookie(
                                StoredCookie.Type.PERFORMANCE,
                                cookie.state == CookieInfo.State.ON
                            )
                        )
                    }
                    R.string.cookie_promotions_title -> {
                        add(
                            StoredCookie(
                                StoredCookie.Type.PROMOTIONS,
                                cookie.state == CookieInfo.State.ON
                            )
                        )
                    }
                }
            }
        }.toList()

    private companion object {

        // A null value marks a cookie that cannot be switched off.
        fun createCookieInfo(
            type: CookieInfo.Type,
            title: Int,
            description: Int,
            enabled: Boolean?
        ): CookieInfo {
            // The when covers all three values of a Boolean?, so every input gets a state.
            val state = when (enabled) {
                true -> CookieInfo.State.ON
                false -> CookieInfo.State.OFF
                null -> CookieInfo.State.REQUIRED
            }
            return CookieInfo(type, title, description, state)
        }
    }
}
