/*
 * Turns settings cookie items back into cookie and state pairs, one pair per item, in list order.
 */
@file:JvmName("CookieInfoKt")

package com.valbelio.itvplayer.ui.settings.cookies

import com.valbelio.itvplayer.cookies.CookieState
import com.valbelio.itvplayer.entities.cookies.Cookie
import kotlin.Pair

fun List<CookieInfo>.toPairList(): List<Pair<Cookie, CookieState>> {
    val destination: MutableList<Pair<Cookie, CookieState>> = ArrayList(size)
    for (item in this) {
        // The state is mapped by enum name, so a name that CookieState lacks makes valueOf throw.
        val pair: Pair<Cookie, CookieState> = Pair(
            first = item.cookie,
            second = CookieState.valueOf(item.state.name)
        )
        destination.add(pair)
    }
    return destination as List<Pair<Cookie, CookieState>>
}
