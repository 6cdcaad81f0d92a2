package com.valbelio.itvplayer.ui.settings.cookies

import android.os.Parcelable
import androidx.annotation.StringRes
import com.valbelio.itvplayer.cookies.ApplicationCookies
import com.valbelio.itvplayer.cookies.CookieState
import com.valbelio.itvplayer.entities.cookies.Cookie
import com.valbelio.itvplayer.ui.R
import kotlinx.parcelize.Parcelize

/**
 * A cookie group as the settings screens show it: its type, title and description, and its state.
 * The older [Cookie] form (an [ApplicationCookies] group) converts both ways; the groups of
 * [ApplicationCookies.allCookies] come in [Type] order.
 */
@Parcelize
data class CookieInfo(
    val type: Type,
    @StringRes val title: Int,
    @StringRes val description: Int,
    var state: State
) : Parcelable {

    constructor(cookie: Cookie, state: CookieState) : this(
        Type.entries[ApplicationCookies().allCookies.indexOf(cookie)],
        State.valueOf(state.name)
    )

    private constructor(type: Type, state: State) : this(type, type.title, type.description, state)

    val cookie: Cookie get() = ApplicationCookies().allCookies[type.ordinal]

    enum class Type(@StringRes val title: Int, @StringRes val description: Int) {
        ESSENTIAL(R.string.cookie_essential_title, R.string.cookie_essential_description),
        PERFORMANCE(R.string.cookie_performance_title, R.string.cookie_performance_description),
        PROMOTIONS(R.string.cookie_promotions_title, R.string.cookie_promotions_description),
    }

    enum class State { ON, OFF, REQUIRED }
}
